/*
 * Animates falling or drifting bitmap particles for a lens effect, and effectType picks one of
 * three particle kinds. The spawn coroutine chosen in setUpdateCallback is given this animator and
 * the dispatcher, and each draw call moves every entry in particles by one step and paints it.
 * Particles that leave the view are recycled to a random spot on an edge, so the set of objects is
 * reused across frames. A dispatcher passed in before the init block has run is held in
 * pendingDispatcher and replayed from init.
 */
package com.selrabex.fotoaikeyboard.config2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.selrabex.diy.customAnimations.AutumnEffect.AutumnsData
import com.selrabex.diy.customAnimations.DiamondEffect.DiamondsData
import com.selrabex.diy.customAnimations.ShootingStarEffect.MeteoroidData
import com.selrabex.diy.model.LensEffectModel
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlin.random.Random
import kotlin.ranges.IntProgression
import com.selrabex.fotoaikeyboard.scope.CoroutineScopes
import com.selrabex.fotoaikeyboard.ui.AppUtils

class LensFadeAnimator(view: View, lensModel: LensEffectModel, val effectType: Int) : LensEffect(view, lensModel) {

    val items: ArrayList<Any> = arrayListOf()
    /**
     * Shared by all three particle kinds when drawing bitmaps.
     */
    val paint = Paint().apply {
        color = Color.RED
        isAntiAlias = true
    }
    /**
     * Stays false until init runs, so a setUpdateCallback call that comes earlier, such as one
     * from the superclass constructor, is stored rather than launched.
     */
    private var ready = false
    private lateinit var pendingDispatcher: LambdaDispatcher

    init {
        ready = true
        // Replays a dispatcher that arrived before init, launching its coroutine once.
        if (this::pendingDispatcher.isInitialized) setUpdateCallback(pendingDispatcher)
    }

    override fun draw(canvas: Canvas?) {
        when (effectType) {
            0 -> {
                // Autumn particles fall straight down at speedY. One that passes the right or
                // bottom edge restarts at the top at a random x.
                particles.forEach {
                    it as AutumnsData
                    it.y += it.speedY
                    if (it.x > view.width || it.y > view.height) {
                        it.x = AppUtils.helper.nextFloat() * view.width
                        it.y = 0f
                    }
                    it.matrix?.setTranslate(it.x, it.y)
                    // Keep spinning in the current direction, faster for bigger leaves
                    it.r = (if (it.r < 0) it.r - (it.size / 25) else it.r + (it.size / 25))
                    // r keeps accumulating even when rotation is off. It is only applied about the
                    // bitmap centre when isRotate is set.
                    if (lensModel.isRotate) it.matrix?.postRotate(it.r, it.x + it.size / 2f, it.y + it.size / 2f)
                    if (it.bitmap != null && it.matrix != null) {
                        canvas?.drawBitmap(it.bitmap!!, it.matrix!!, paint)
                    }
                }
            }

            1 -> {
                particles.forEach {
                    it as DiamondsData
                    it.y += it.speedY
                    if (it.x > view.width || it.y > view.height) {
                        it.x = AppUtils.helper.nextFloat() * view.width
                        it.y = 0f
                    }
                    it.matrix?.setTranslate(it.x, it.y)
                    it.starMatrix?.setTranslate(it.x + AppUtils.getCachedValue(5), it.y + AppUtils.getCachedValue(5))
                    // The step is a random whole number from 0 to 4 inclusive, so a diamond may
                    // hold its angle for a frame.
                    it.r = (if (it.r < 0) it.r - IntRange(0, 4).random(Random) else it.r + IntRange(0, 4).random(Random))
                    if (lensModel.isRotate) it.matrix?.postRotate(it.r, it.x + it.size / 2f, it.y + it.size / 2f)
                    if (it.bitmap != null && it.matrix != null) {
                        canvas?.drawBitmap(it.bitmap!!, it.matrix!!, paint)
                    }
                }
            }

            else -> {
                // Meteoroids move left and down. Leaving past the left edge is checked first and
                // restarts the particle at the right edge at a random height. Otherwise, passing
                // the bottom restarts it at the top at a random x.
                particles.forEach {
                    it as MeteoroidData
                    it.x -= it.speedX
                    it.y += it.speedY
                    if (it.x < 0f) {
                        it.x = view.width.toFloat()
                        it.y = AppUtils.helper.nextFloat() * view.height
                    } else if (it.y > view.height) {
                        it.x = AppUtils.helper.nextFloat() * view.width
                        it.y = 0f
                    }
                    it.matrix?.setTranslate(it.x, it.y)

                    if (it.bitmap != null && it.matrix != null) {
                        canvas?.drawBitmap(it.bitmap!!, it.matrix!!, paint)
                    }
                }
            }
        }
    }

    override fun setUpdateCallback(lDispatcher: LambdaDispatcher) {
        if (!ready) {
            pendingDispatcher = lDispatcher
            return
        }
        // The coroutine matches the particle kind that draw casts to, so effectType has to stay
        // the same for the animator's life.
        when (effectType) {
            0 -> {
                CoroutineLauncher.launch(CoroutineScopes.ioScope, block = ParticleSpawnShort(this, lDispatcher, null))
            }
            1 -> {
                CoroutineLauncher.launch(CoroutineScopes.ioScope, block = ParticleSpawnLong(this, lDispatcher, null))
            }
            else -> {
                CoroutineLauncher.launch(CoroutineScopes.ioScope, block = LaunchParticlesCoroutine(this, lDispatcher, null))
            }
        }
    }

}
