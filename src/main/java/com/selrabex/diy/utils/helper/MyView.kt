/*
 * A keyboard-theme preview view that draws keys, shows an enlarged popup for a pressed letter key,
 * plays key sounds and animates tap particles and a lens overlay. The setters store a model and
 * rebuild state derived from it (decoded bitmaps, the letter-to-sound map, the media player pool,
 * text paints), then redraw or play a sample. onTouch records the touch point, plays a sound and
 * spawns particles on ACTION_DOWN, and marks the key under the finger until ACTION_UP. onDraw
 * layers the lens, keys, popup and particles, and keeps requesting frames while any of them is
 * animating.
 */
package com.selrabex.diy.utils.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.facebook.appevents.ResourceUtils
import com.selrabex.diy.model.CustomKey
import com.selrabex.diy.model.EffectModel
import com.selrabex.diy.model.LensEffectModel
import com.selrabex.diy.presentation.key.model.KeyModel
import com.selrabex.diy.presentation.sound.model.KeySoundModel
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.config2.EffectParticle
import com.selrabex.fotoaikeyboard.config2.LensHeartEffect
import com.selrabex.fotoaikeyboard.config2.LensParticle
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher
import com.selrabex.fotoaikeyboard.config2.LensFadeAnimator
import com.selrabex.fotoaikeyboard.config2.LensSlideAnimator
import com.selrabex.fotoaikeyboard.config2.LensEffect
import com.selrabex.fotoaikeyboard.download3.CopyModeMap
import com.selrabex.fotoaikeyboard.download3.KeyboardLayoutTask
import com.selrabex.fotoaikeyboard.download3.ResetAndPlayCoroutine
import com.selrabex.fotoaikeyboard.download3.SetDataSourceCoroutine
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.selrabex.fotoaikeyboard.text.StringUtils

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Random

import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.launch

/**
 * An image view that listens to its own touches (registered in init) and keeps every preview
 * setting in mutable fields read by onDraw.
 */
class MyView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs),
    View.OnTouchListener {
    /**
     * Set true on ACTION_DOWN and false on ACTION_UP; onDraw draws the key popup only while it is
     * true.
     */
    var touchPressed = false
    /**
     * touchX and touchY hold the last touch point, and setEffectModel and setSoundModel also set
     * them to random points so sample particles and sounds have a position.
     */
    var touchY = 0f
    var touchX = 0f
    @JvmField var defaultKeyBitmap: Bitmap? = null
    @JvmField var pressedKeyBitmap: Bitmap? = null
    @JvmField var popupBitmap: Bitmap? = null
    @JvmField var keyboardBitmap: Bitmap? = null
    @JvmField var spaceBitmap: Bitmap? = null
    @JvmField var enterBitmap: Bitmap? = null

    /**
     * Prefers the pre-decoded effectBitmaps, shuffling the shared list in place and taking its
     * first entry; only when that list is null or empty does it decode a random file under
     * effectModel.basePath, which needs a non-null effectModel with a non-empty bitmapPath.
     */
    private fun getEffectBitmap(): Bitmap {

        var target: Bitmap

        val bitmaps = effectBitmaps
        if (!bitmaps.isNullOrEmpty()) {
            Collections.shuffle(bitmaps)
            target = bitmaps[0]!!
        } else
            target =
                BitmapFactory.decodeFile(
                    effectModel!!.basePath.toString() + "/" + effectModel!!.bitmapPath!![Random().nextInt(
                        effectModel!!.bitmapPath!!.size
                    )]
                )

        return target
    }

    /**
     * Decodes every bitmap path into a fresh effectBitmaps list, then shows a sample of three
     * particle bursts at random points inside bounds; passing null clears the bitmaps and any live
     * particles.
     */
    fun setEffectModel(effectModel: EffectModel?) {
        this.effectModel = effectModel
        if (effectModel != null) {
            effectBitmaps =
                ArrayList<Bitmap?>()
            for (i in 0 until (effectModel.bitmapPath?.size ?: 0)) {
                effectBitmaps?.add(
                    BitmapFactory.decodeFile(
                        effectModel.basePath + "/" + (effectModel.bitmapPath?.get(i) ?: 0)
                    )
                )
            }

            val safeWidth = bounds.width().coerceAtLeast(0)
            val safeHeight = bounds.height().coerceAtLeast(0)

            // Random.nextInt(0) throws, so an empty bounds gets a single burst at the origin
            // instead of three random ones.
            if (safeHeight == 0 || safeWidth == 0) {
                touchX = 0f
                touchY = 0f
                spawnParticles()
                postInvalidateOnAnimation()
                return
            }


            // For bounds 1080 by 600, each burst lands at x in 0..1079 and y in 0..599.
            touchX = Random().nextInt(safeWidth).toFloat()
            touchY = Random().nextInt(safeHeight).toFloat()
            spawnParticles()
            touchX = Random().nextInt(safeWidth).toFloat()
            touchY = Random().nextInt(safeHeight).toFloat()
            spawnParticles()
            touchX = Random().nextInt(safeWidth).toFloat()
            touchY = Random().nextInt(safeHeight).toFloat()
            spawnParticles()
            postInvalidateOnAnimation()
        } else {
            effectBitmaps?.clear()
            particles.clear()
        }
    }

    /**
     * Adds effectModel.particleCount particles at the current touch point, each with its own pick
     * from getEffectBitmap; a null model or a zero count adds nothing. onDraw removes each
     * particle once its drawFrame returns true.
     */
    fun spawnParticles() {
        repeat(effectModel?.particleCount ?: 0) {
            particles.add(
                EffectParticle(
                    context,
                    effectModel,
                    getEffectBitmap(),
                    touchX,
                    touchY
                )
            )
        }
    }

    /**
     * Applies the font to both key and popup text; a font file that fails to load falls back to
     * Typeface.DEFAULT. A null or missing file resets to DEFAULT and blanks the font name in
     * keyModel, but leaves fontFileName as it was.
     */
    fun setKeyboardFont(fontFile: File?) {
        if (fontFile != null && fontFile.exists() && fontFile.absolutePath.isNotEmpty()) {
            fontFileName = fontFile.name
            keyModel?.keyboard_key_data?.keyboard_font_name = fontFile.name
            val tf = try {
                Typeface.createFromFile(fontFile) ?: Typeface.DEFAULT
            } catch (e: Exception) {
                Typeface.DEFAULT
            }
            keyTextPaint.typeface = tf
            popupTextPaint.typeface = tf
        } else {
            keyModel?.keyboard_key_data?.keyboard_font_name = ""
            keyTextPaint.typeface = Typeface.DEFAULT
            popupTextPaint.typeface = Typeface.DEFAULT
        }
        invalidate()
    }

    /**
     * Builds soundMap for all 52 ASCII letters, with upper and lower case sharing one file, so 'q'
     * and 'Q' both map to basePath + "/" + Q. Any other character maps to the function sound,
     * which is also kept as soundPath. Null releases the players and clears the map and paths.
     */
    fun setSoundModel(soundModel: KeySoundModel?) {

        this.soundDataModel = soundModel
        if (soundModel != null) {
            soundBasePath = soundModel.basePath + "/"
            soundPath = soundBasePath + soundModel.multiple_sound_list?.function
            soundMap =
                ('A'..'Z').plus('a'..'z').associateWith {
                    soundBasePath + when (it.uppercase()) {
                        "A" -> soundModel.multiple_sound_list?.A
                        "B" -> soundModel.multiple_sound_list?.B
                        "C" -> soundModel.multiple_sound_list?.C
                        "D" -> soundModel.multiple_sound_list?.D
                        "E" -> soundModel.multiple_sound_list?.E
                        "F" -> soundModel.multiple_sound_list?.F
                        "G" -> soundModel.multiple_sound_list?.G
                        "H" -> soundModel.multiple_sound_list?.H
                        "I" -> soundModel.multiple_sound_list?.I
                        "J" -> soundModel.multiple_sound_list?.J
                        "K" -> soundModel.multiple_sound_list?.K
                        "L" -> soundModel.multiple_sound_list?.L
                        "M" -> soundModel.multiple_sound_list?.M
                        "N" -> soundModel.multiple_sound_list?.N
                        "O" -> soundModel.multiple_sound_list?.O
                        "P" -> soundModel.multiple_sound_list?.P
                        "Q" -> soundModel.multiple_sound_list?.Q
                        "R" -> soundModel.multiple_sound_list?.R
                        "S" -> soundModel.multiple_sound_list?.S
                        "T" -> soundModel.multiple_sound_list?.T
                        "U" -> soundModel.multiple_sound_list?.U
                        "V" -> soundModel.multiple_sound_list?.V
                        "W" -> soundModel.multiple_sound_list?.W
                        "X" -> soundModel.multiple_sound_list?.X
                        "Y" -> soundModel.multiple_sound_list?.Y
                        "Z" -> soundModel.multiple_sound_list?.Z
                        else -> soundModel.multiple_sound_list?.function
                    }
                }
            // Old players are released before the pool of ten is rebuilt, so changing models does
            // not leak native players.
            mediaPlayers.forEach { it.release() }
            mediaPlayers.clear()
            repeat(10) {
                mediaPlayers.add(MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    )
                })
            }
            // coerceAtLeast(1) keeps nextInt from throwing on an empty bounds; the sample sound is
            // then played as if the touch were at the origin.
            touchX = Random().nextInt(bounds.width().coerceAtLeast(1)).toFloat()
            touchY = Random().nextInt(bounds.height().coerceAtLeast(1)).toFloat()
            playKeySound()
        } else {
            mediaPlayers.forEach { it.release() }
            mediaPlayers.clear()
            (soundMap as MutableMap<Char, String>).clear()
            soundBasePath = null
            soundPath = null
        }
    }

    /**
     * Parses animationType and maps it through CopyModeMap.modeMap to a selector from 1 to 7 that
     * chooses an animator class and its variant argument; type 0 becomes -1. Any selector outside
     * 1..7 leaves lensEffect null and fills lensParticles instead, which onDraw then draws. Null
     * resets the type, animator and particles.
     */
    fun setLensEffect(lens: LensEffectModel?) {
        lensModel = lens
        if (lens != null) {
            lensAnimationType = LayoutInflaterUtils.parseAnimationType(lens.animationType!!)
            val v = if (lensAnimationType == 0) -1 else
                CopyModeMap.modeMap[com.selrabex.fotoaikeyboard.enums.EnumOrdinals.ordinal(lensAnimationType)]
            lensEffect = when (v) {
                1 -> LensFadeAnimator(this, lens, 0)
                2 -> LensFadeAnimator(this, lens, 1)
                3 -> LensSlideAnimator(this, lens, 0)
                4 -> LensSlideAnimator(this, lens, 1)
                5 -> {
                    LensHeartEffect(this, lens)
                }
                6 -> LensFadeAnimator(this, lens, 2)
                7 -> LensSlideAnimator(this, lens, 2)
                else -> {
                    // No animator: individual bitmap particles are drawn instead
                    lensParticles.clear()

                    // Each particle gets a random bitmap scaled to a 20sdp square; a file that
                    // fails to decode hits return@repeat, which skips only that particle, so the
                    // list can hold fewer than particleCount.
                    repeat(lens.particleCount) {
                        lensParticles.add(
                            LensParticle(
                                lensModel!!,
                                Bitmap.createScaledBitmap(
                                    BitmapFactory.decodeFile(lensModel!!.basePath!! + "/" + (lensModel!!.bitmapPath?.get(
                                        Random().nextInt(lensModel!!.bitmapPath?.size ?: 0)
                                    ) ?: 0)) ?: return@repeat,
                                    resources.getDimension(R.dimen._20sdp).toInt(),
                                    resources.getDimension(R.dimen._20sdp).toInt(),
                                    false
                                ), this.width, this.height
                            )
                        )
                    }


                    null
                }
            }

            invalidate()
        } else {
            lensAnimationType = 0
            lensEffect = null
            lensParticles.clear()
        }
    }

    /**
     * Runs only when DeviceInfoUtils.hasEnoughRam(4, context) holds and a sound model is set. In
     * multi-sound mode the key under the touch is looked up by the first character of its text:
     * "a" plays the A file, while "?123" starts with a non-letter and plays the function sound.
     * Other models are handed to PurchaseSyncLauncher.launchSync.
     */
    fun playKeySound() {
        if (DeviceInfoUtils.hasEnoughRam(4, context)) {
            val model = soundDataModel ?: return
            if (model.is_multiple_sound) {
                // With overlapping key rectangles, the first key in the list wins.
                val hoveredKey = keys.find { it.rectF.contains(touchX, touchY) }
                if (hoveredKey == null || hoveredKey.text == "") {
                    if (soundPath != null)
                        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, block = ResetAndPlayCoroutine(this, null))
                } else {
                    // Only the first character counts, so a label such as "English" plays the E
                    // sound.
                    val char = hoveredKey.text[0]
                    if (char.isLetter()) {
                        val path = soundMap[char]
                        if (path != null) {
                            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope,
                                block = SetDataSourceCoroutine(this, path, null)
                            )
                        }

                    } else
                        if (soundPath != null)
                            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, block = ResetAndPlayCoroutine(this, null))
                }
            } else
                PurchaseSyncLauncher.launchSync (
                    TaskDispatcher(this, 15),
                    ProviderSwitch( 26 )
                )
        }
    }

    /**
     * Read by setEffectModel and setSoundModel to pick random sample points; when it is empty,
     * both fall back to the origin.
     */
    @JvmField val bounds = Rect()
    @JvmField val keys: ArrayList<CustomKey> = ArrayList()
    @JvmField val keyRows = arrayOf(
        arrayOf("q", "w", "e", "r", "t", "y", "u", "i", "o", "p"),
        arrayOf("a", "s", "d", "f", "g", "h", "j", "k", "l"),
        arrayOf("z", "x", "c", "v", "b", "n", "m")
    )
    /**
     * Pool of players rebuilt by setSoundModel and released in onDetachedFromWindow.
     */
    val mediaPlayers: java.util.ArrayList<MediaPlayer> = ArrayList()
    val lock = Any()
    /**
     * The 0.5 default is replaced in init by the cached preference value.
     */
    @JvmField var mediaVolume: Float = 0.5f

    /**
     * Plays a sound straight away, so a new volume is heard as soon as it is set.
     */
    fun setMediaVolume(volume: Float) {
        mediaVolume = volume
        playKeySound()
    }

    /**
     * Decoded once at construction; it and shiftKeyBitmap are the starting values of the keyBitmap
     * and shiftBitmap fields.
     */
    @JvmField val normalKeyBitmap: Bitmap =
        BitmapFactory.decodeResource(getResources(), R.drawable.normal_key)
    @JvmField val shiftKeyBitmap: Bitmap =
        BitmapFactory.decodeResource(getResources(), R.drawable.shift_key_normal)
    /**
     * Passed to every key's draw call in onDraw.
     */
    var keyAlpha = 255

    var keyModel: KeyModel? = null
    var soundDataModel: KeySoundModel? = null
    private var effectModel: EffectModel? = null
    var effectBitmaps: java.util.ArrayList<Bitmap?>? = null
    var lensModel: LensEffectModel? = null
    var mediaPlayer: MediaPlayer? = null
    @JvmField var pressedKey: CustomKey? = null
    /**
     * Empty until setSoundModel fills it; playKeySound looks up letters here.
     */
    var soundMap: Map<Char, String> = LinkedHashMap()
    var soundPath: String? = null
    var soundBasePath: String? = null
    var fontFileName: String? = null
    var lensAnimationType = 0
    var lensEffect: LensEffect? = null

    @JvmField val appContext: Context? = context

    /**
     * Declared before keyTextPaint because Kotlin runs property initializers in declaration order,
     * so it is already white when that paint reads it.
     */
    private var fontColor: Int = Color.WHITE

    /**
     * Stores the colour in the key model as uppercase #AARRGGBB; for example Color.RED, which is
     * -65536, formats as "#FFFF0000" because %X prints the int's two's-complement bits.
     */
    fun setFontColor(color: Int) {
        keyTextPaint.color = color
        fontColor = color
        keyModel?.keyboard_key_data?.key_font_color = String.format("#%08X", color)
        invalidate()
    }

    /**
     * The outline paint passed to every key's draw call.
     */
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 5f
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    val popupPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Centre alignment makes the x passed to drawText the horizontal centre of the text.
     */
    val keyTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen._17sdp)
        color =
            fontColor
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT
    }
    val popupTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen._20sdp)
        color =
            Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT
    }
    /**
     * Live tap particles; onDraw walks this list, and recycles and removes each particle when its
     * drawFrame returns true.
     */
    val particles: ArrayList<EffectParticle> = ArrayList()
    /**
     * Used by onDraw only while lensEffect is null.
     */
    val lensParticles: ArrayList<LensParticle> = ArrayList()


    @JvmField var keyBitmapA: Bitmap = normalKeyBitmap
    @JvmField var keyBitmapB: Bitmap = normalKeyBitmap
    @JvmField var keyBitmapC: Bitmap = normalKeyBitmap
    @JvmField var keyBitmapD: Bitmap = normalKeyBitmap
    @JvmField var keyBitmapE: Bitmap = normalKeyBitmap
    @JvmField var keyBitmapF: Bitmap = normalKeyBitmap
    @JvmField var keyBitmapG: Bitmap = normalKeyBitmap
    @JvmField var keyBitmapH: Bitmap = normalKeyBitmap
    @JvmField var keyBitmapI: Bitmap = normalKeyBitmap
    @JvmField var shiftBitmapA: Bitmap = shiftKeyBitmap
    @JvmField var shiftBitmapB: Bitmap = shiftKeyBitmap
    @JvmField var shiftBitmapC: Bitmap = shiftKeyBitmap
    @JvmField var deleteKey: CustomKey? = null
    @JvmField var shiftKey: CustomKey? = null
    @JvmField var emojiKey: CustomKey? = null
    @JvmField var spaceKey: CustomKey? = null
    @JvmField var enterKey: CustomKey? = null
    @JvmField var symbolKey: CustomKey? = null
    @JvmField var extraKey: CustomKey? = null
    @JvmField var shiftBitmapD: Bitmap = shiftKeyBitmap


    /**
     * KeyboardLayoutTask is posted to the view's message queue, so it runs on the UI thread after
     * construction, not during it.
     */
    init {
        setOnTouchListener(this)
        scaleType = ImageView.ScaleType.CENTER_CROP

        mediaVolume =
            (PreferenceStore.getCached(
                0.5f,
                ResourceUtils.getString(R.string.pref_key_keypress_sound_volume, context)
            ) as Float)

        post(KeyboardLayoutTask(this, 0))

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }






    /**
     * Always returns true, which consumes the whole gesture so ACTION_UP arrives after
     * ACTION_DOWN; ACTION_MOVE only updates touchX and touchY, which moves the popup drawn by
     * onDraw.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        touchX = event!!.x
        touchY = event.y

        if (event.action == MotionEvent.ACTION_DOWN) {

            if (soundDataModel != null)
                playKeySound()
            if (effectModel != null)
                spawnParticles()

            //heart
            if (lensAnimationType == 10) {
                val heart = lensEffect as? LensHeartEffect
                heart?.let {
                    for (i in 0 until 5) {
                        // cos and sin take radians, and dx and dy use separate random values, so
                        // each of the five hearts lands within 100 px of the touch on each axis
                        // rather than on a circle.
                        val dx = cos(AppUtils.helper.nextInt(360).toFloat()) * 100f
                        val dy = sin(AppUtils.helper.nextInt(360).toFloat()) * 100f
                        heart.spawnHeart(event.x + dx, event.y + dy, true, LambdaDispatcher(0) as (List<com.selrabex.diy.customAnimations.HeartBlinkEffect.HeartBlink>) -> Unit)
                    }
                }
            }

            touchPressed = true
            // Only the first key containing the touch is marked as pressed.
            keys.find { it.rectF?.contains(touchX, touchY) == true }?.let {
                it.isNormalKey = false
                invalidate()
            }


        } else if (event.action == MotionEvent.ACTION_UP) {

            touchPressed = false
            var needsInvalidate = false
            // Every pressed key is reset on release, with a single invalidate call only if
            // something changed.
            keys.forEach {
                if (!it.isNormalKey) {
                    it.isNormalKey = true
                    needsInvalidate = true
                }
            }
            if (needsInvalidate)
                invalidate()


        }

        return true
    }


    /**
     * Releases the native players on detach; a later setSoundModel call builds a new pool.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mediaPlayers.forEach { it.release() }
        mediaPlayers.isEmpty()
        mediaPlayers.clear()
    }

    /**
     * Layers from bottom to top: the image, the lens, the keys, the popup, then the tap particles.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        if (DeviceInfoUtils.hasEnoughRam(4, context) && lensModel != null) {
            if (lensEffect != null)
                lensEffect!!.draw(canvas)
            else
                lensParticles.forEach { it.draw(canvas) }
            // Requests a new frame on every draw while a lens model is set, so the lens keeps
            // animating.
            postInvalidateOnAnimation()
        }

        //---------draw all key keys------------------
        keys.forEach { key ->
            key.draw(canvas, strokePaint, keyTextPaint, keyAlpha)
        }

        if (touchPressed) {

            // While pressed, each key passed before a match calls invalidate, so the popup keeps
            // redrawing as the finger moves; the loop stops at the first matching key.
            for (index in keys.indices) {
                popupTextPaint.textSize =
                    if ((keys[index].text == "English") || (keys[index].text == "?123"))
                        resources.getDimension(R.dimen._13sdp)
                    else
                        resources.getDimension(R.dimen._20sdp)

                // A popup appears only for non-empty keys whose text is all letters, other than
                // "English"; "a" qualifies, and "?123" fails the letter test.
                if (keys[index].rectF?.contains(touchX, touchY) == true
                    && !StringUtils.matches(keys[index].text, "English", false)
                    && keys[index].text != ""
                    && keys[index].text.all { it.isLetter() }
                ) {
                    val popupRect = RectF(keys[index].rectF)
                    // Moves the popup up by its own height plus 35 px; a key with top 400 and
                    // height 120 gets a popup from 245 to 365, ending 35 px above the key.
                    popupRect.offset(0f, -popupRect.height() - 35)
                    keys[index].bPopup?.let { canvas.drawBitmap(it, popupRect.left, popupRect.top, popupPaint) }
                    // Adding half the text size to centerY puts the baseline low enough that the
                    // letter sits roughly centred in the popup.
                    canvas.drawText(
                        keys[index].text,
                        popupRect.centerX(),
                        popupRect.centerY() + popupTextPaint.textSize / 2,
                        popupTextPaint
                    )
                    break
                }
                invalidate()
            }
        }

        if (DeviceInfoUtils.hasEnoughRam(4, context)) {
            if (effectModel != null)
                // The loop runs backwards so removeAt(i) does not shift indices that have not been
                // visited yet; once the list is empty, no more frames are requested.
                for (i in particles.size - 1 downTo 0) {
                    if (particles[i].drawFrame(canvas)) {
                        particles[i].bitmap.recycle()
                        particles.removeAt(i)
                    }
                    postInvalidateOnAnimation()
                }


        }
    }


    /**
     * Ignores the measure specs and always takes the full screen width, plus a share of the screen
     * height from the my_view_height resource, which must parse as an integer. With a 2400 px
     * screen and 29, integer maths gives 2400 * 29 / 100 = 696 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredWidth = resources.displayMetrics.widthPixels
        val desiredHeight = resources.displayMetrics.heightPixels

        var heightPercentage = if (appContext != null) ResourceUtils.getString(
            R.string.my_view_height,
            appContext
        ).toInt() else 29
        setMeasuredDimension(
            desiredWidth,
            (desiredHeight * heightPercentage / 100)
        )
    }

    companion object {
        const val UNUSED_INDEX = 0
    }
}
