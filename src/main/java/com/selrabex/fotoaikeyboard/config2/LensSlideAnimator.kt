/*
 * Draws three sliding or scaling lens animations chosen by effectType: rotating flowers, pulsing
 * hearts that change colour, and rolling items. setUpdateCallback prepares any bitmap needed and
 * starts the spawn coroutine for that kind. draw then moves each object by one frame step,
 * recycling objects that leave the view. As in the fade animator, a dispatcher that arrives before
 * init is stored and replayed from the init block.
 */
package com.selrabex.fotoaikeyboard.config2

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.selrabex.diy.customAnimations.FlowerEffect.Flower
import com.selrabex.diy.customAnimations.NeonHeartEffect.NeonHeart
import com.selrabex.diy.customAnimations.ThankfulEffect.ThankFulObject
import com.selrabex.diy.model.LensEffectModel
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlin.random.Random
import kotlin.ranges.IntProgression
import com.selrabex.fotoaikeyboard.scope.CoroutineScopes
import com.selrabex.fotoaikeyboard.ui.AppUtils
import kotlin.math.PI

class LensSlideAnimator(view: View, lensModel: LensEffectModel, val effectType: Int) : LensEffect(view, lensModel) {
    /**
     * Used only by the rolling-item effect. The other two kinds read particles instead.
     */
    val items: ArrayList<ThankFulObject> = arrayListOf()
    private var ready = false
    private lateinit var pendingDispatcher: LambdaDispatcher

    init {
        ready = true
        // Launches the stored dispatcher's coroutine if setUpdateCallback ran before this point.
        if (this::pendingDispatcher.isInitialized) setUpdateCallback(pendingDispatcher)
    }

    override fun draw(canvas: Canvas?) {
        when (effectType) {
            0 -> {
                // Flowers drift right and down. Crossing the right edge is checked first and wraps
                // the flower to the left edge at a random height. Otherwise, crossing the bottom
                // sends it to the top at a random x.
                particles.forEach {
                    it as Flower
                    it.x += it.speedX
                    it.y += it.speedY
                    if (it.x > view.width) {
                        it.x = 0f
                        it.y = AppUtils.helper.nextFloat() * view.height
                    } else if (it.y > view.height) {
                        it.x = AppUtils.helper.nextFloat() * view.width
                        it.y = 0f
                    }
                    it.matrix?.setTranslate(it.x, it.y)
                    // Keep spinning in the current direction by a random step
                    it.rotateSpeed =
                        (if (it.rotateSpeed < 0) it.rotateSpeed - IntRange(2, 6).random(Random) else it.rotateSpeed + IntRange(2, 6).random(Random))
                    // Each flower draws with its own flowerPaint rather than a shared paint.
                    if (lensModel.isRotate) it.matrix?.postRotate(it.rotateSpeed, it.x + it.size / 2f, it.y + it.size / 2f)
                    if (it.bitmap != null && it.matrix != null) {
                        canvas?.drawBitmap(it.bitmap!!, it.matrix!!, it.flowerPaint)
                    }
                }
            }

            1 -> {
                particles.forEach {
                    it as NeonHeart
                    it.x += it.speedX
                    // Scale ramps up to maxScale and then down to minScale, repeating. Each time
                    // the minimum is reached, the heart gets a new random tint applied with
                    // SRC_ATOP.
                    if (it.isScalingIn) {
                        it.scale += it.scaleSpeedIn
                        if (it.scale >= it.maxScale) {
                            it.isScalingIn = false
                        }
                    } else {
                        it.scale -= it.scaleSpeedOut
                        if (it.scale <= it.minScale) {
                            it.isScalingIn = true
                            it.paint.colorFilter = PorterDuffColorFilter(
                                Color.rgb(
                                    AppUtils.helper.nextInt(255),
                                    AppUtils.helper.nextInt(255),
                                    AppUtils.helper.nextInt(255)
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }
                    // Waits until the heart is fully past the right edge, one radius beyond it,
                    // then re-enters one radius off the left edge with a random height and a scale
                    // between minScale and maxScale.
                    if (it.x > view.width + it.radius) {
                        it.x = -it.radius
                        it.y = AppUtils.helper.nextFloat() * view.height
                        it.scale = it.minScale + (AppUtils.helper.nextFloat() * (it.maxScale - it.minScale))
                    }
                    if (it.bitmap != null && it.matrix != null) {
                        canvas?.apply {
                            // save and restore keep this heart's translate and scale from carrying
                            // over to the next particle. Scaling is about (radius, radius) in the
                            // translated frame.
                            save()
                            translate(it.x, it.y)
                            scale(it.scale, it.scale, it.radius, it.radius)
                            drawBitmap(it.bitmap!!, 0f, 0f, it.paint)
                            restore()
                        }
                    }
                }
            }
            else -> {
                items.forEach {
                    // Advances 10 degrees per frame until cAngle reaches fAngle. After that the
                    // matrix is left as it is and the item keeps being drawn in its final pose.
                    if (it.cAngle < it.fAngle) {
                        it.cAngle = it.cAngle + 10f
                        // centerX is the arc length rolled so far, which makes the item roll like
                        // a wheel. With circleRadius 30 and cAngle 90, centerX is 2·π·30·90/360,
                        // about 47.1.
                        it.centerX = (((2 * PI * it.circleRadius) * it.cAngle / 360).toFloat())
                        it.matrix?.setTranslate(it.centerX, it.centerY)
                        it.matrix?.postRotate(it.cAngle, it.centerX + it.circleRadius, it.centerY + it.circleRadius)
                    }
                    canvas?.drawBitmap(it.bitmap!!, it.matrix!!, it.circlePaint)
                }
            }
        }

    }

    override fun setUpdateCallback(lDispatcher: LambdaDispatcher) {
        if (!ready) {
            pendingDispatcher = lDispatcher
            return
        }
        when (effectType) {
            0 -> {
                CoroutineLauncher.launch(CoroutineScopes.ioScope, block = RefreshEffectCoroutine(this, lDispatcher, null))
            }

            1 -> {
                // Picks a random entry of bitmapPath under basePath. It is decoded into bitmap
                // before the spawn coroutine starts, so all hearts share one image.
                val filePath = "${lensModel.basePath}/${lensModel.bitmapPath?.get(AppUtils.helper.nextInt(lensModel.bitmapPath!!.size)) ?: 0}"
                bitmap = BitmapFactory.decodeFile(filePath)
                CoroutineLauncher.launch(CoroutineScopes.ioScope, block = ParticleSpawnMid(this, lDispatcher, null))
            }
            else -> {
                // This spawner gets no dispatcher, unlike the other two kinds.
                CoroutineLauncher.launch(CoroutineScopes.ioScope, block = SpawnParticlesCoroutine(this, null))
            }
        }
    }

}
