package com.selrabex.fotoaikeyboard.config2

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View

import com.selrabex.diy.customAnimations.HeartBlinkEffect.HeartBlink
import com.selrabex.diy.model.LensEffectModel
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.animation.BlinkUpdateListener
import com.selrabex.emojikeyboard.MyApp
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.lenseffects.ParticleDropper
import com.selrabex.fotoaikeyboard.listeners.ListCallback

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlinx.coroutines.Job

/**
 * Lens effect that drifts blinking heart bitmaps across the view.
 */
class LensHeartEffect(view: View, lensModel: LensEffectModel) :
    LensEffect(view, lensModel), ParticleDropper {
    private val blinks: MutableList<HeartBlink> = ArrayList<HeartBlink>()
    private var job: Job? = null
    // Each heart's blink, by identity, so that draw can stop it when it drops the heart.
    private val blinkAnimators = java.util.IdentityHashMap<HeartBlink, ValueAnimator>()

    override fun spawn(x: Float, y: Float, temp: Boolean, callback: ListCallback) = spawnHeart(x, y, temp) { callback.invoke(it) }

    // Adds a heart of random size at (x, y), using a random bitmap of the model or the
    // default particle when it cannot be loaded, and starts its alpha blink.
    fun spawnHeart(x: Float, y: Float, temp: Boolean, callback: (List<HeartBlink>) -> Unit) {
        val model = lensModel
        val w = AppUtils.helper.nextInt(40, 70).toFloat()
        // Width and height are equal, so every heart is square.
        val h = w
        val blinkSpeed = AppUtils.helper.nextFloat() * 8 + 1
        val heart = HeartBlink(x, y, w, h, blinkSpeed, false)
        if (temp) heart.isTemp = true
        val bmp: Bitmap? = try {
            // A missing or unreadable file makes decodeFile return null and the scaling throws, so
            // the unscaled default particle is used instead.
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeFile(
                    model.basePath + "/" + (model.bitmapPath?.get(
                        AppUtils.helper
                            .nextInt(model.bitmapPath!!.size)
                    ) ?: 0)
                ),
                heart.w.toInt(), heart.h.toInt(), false
            )
        } catch (e: Exception) {
            BitmapFactory.decodeResource(
                MyApp.instance.getResources(),
                R.drawable.default_particle
            )
        }
        heart.bitmap = bmp
        blinks.add(heart)
        // The callback gets a copy, so later removals in draw do not change the list it was given.
        callback(blinks.toList())

        // Runs from 70 to 255 and back, 1000 ms each way, without end; the value never drops below
        // 70.
        // A temporary heart's blink ends when draw drops the heart.
        val animator = ValueAnimator.ofInt(70, 255)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addUpdateListener(BlinkUpdateListener(1, heart, animator))
        animator.setDuration(1000L)
        animator.start()
        blinkAnimators[heart] = animator
    }

    override fun draw(canvas: Canvas?) {
        // Walks backwards so that removeAt(i) does not shift the hearts not yet visited.
        var i = blinks.size - 1
        while (i >= 0) {
            val b = blinks.get(i)
            b.x = b.x + b.xSpeed
            b.y = b.y + b.ySpeed
            // Off screen: restart from the top, temporary hearts are dropped
            if (b.y > view.getHeight() || b.x > view.getWidth()) {
                b.x = AppUtils.helper.nextFloat() * view.getWidth()
                b.y = -20f
                if (b.isTemp) {
                    blinks.removeAt(i)
                    blinkAnimators.remove(b)?.cancel()
                }
            }
            i--
        }
        for (m in particles) {
            val b = m as HeartBlink
            if (b.bitmap != null && canvas != null) {
                canvas.drawBitmap(b.bitmap!!, b.x, b.y, b.heartPaint)
            }
        }
    }

    override fun setUpdateCallback(callback: LambdaDispatcher) {
        // Cancels the previous loop so only one replay runs per callback set.
        job?.cancel(null)
        job = CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, block = PulseEffectCoroutine(this, callback, null))
        job?.start()
    }
}
