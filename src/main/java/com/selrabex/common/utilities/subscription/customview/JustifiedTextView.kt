/*
 * A text view that stretches each wrapped line to the view's width by inserting hair spaces at
 * random gaps between words. On draw, if the shown text differs from the last justified result, it
 * measures the width inside the padding, runs justifyText and replaces the text with the padded
 * version. justifyText fills currentLine word by word using fitsWidth. It sends full lines through
 * justifyLine and paragraph-ending lines through addWord, and collects them in justifiedLines.
 * These buffers are shared instance state and are cleared after a successful pass, so the next
 * pass starts empty.
 */
package com.selrabex.common.utilities.subscription.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.brasatix.theme_keyboard.R
import com.brasatix.theme_keyboard.fontconfig.FontProvider
import java.util.Random

class JustifiedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    lateinit var fontProvider: FontProvider
    /**
     * Width inside the horizontal padding; onDraw sets it before justifyText runs, and fitsWidth
     * compares against it.
     */
    private var availableWidth = 0
    private val hairSpace = "\u200A"
    private val space = " "
    private val justifiedLines = ArrayList<String>()
    private val currentLine = ArrayList<String>()
    private val spacedWords: MutableList<String> = ArrayList()
    private var justifiedText = ""
    private val random = Random()

    init {
        fontProvider = FontProvider(context).also { it.prepare() }
        try {
            if (!isInEditMode) applyFont()
        } catch (e: Exception) { e.message }
    }

    private fun applyFont() {
        val typeface: Typeface = resolveFont()
        setTypeface(typeface, this.typeface?.style ?: 0)
    }

    fun resolveFont(): Typeface {
        val currentSettings = FontProvider.Config.settings.current()
        val fontDrawable = if (fontProvider.isAllowed(currentSettings)) {
            null
        } else {
            ResourcesCompat.getFont(context, R.font.roboto_regular)!!
        }
        return fontDrawable ?: Typeface.DEFAULT
    }

    fun addWord(word: String, endOfLine: Boolean) {
        currentLine.add(word)

        // A paragraph-ending line goes through joinLine unpadded, so it stays ragged instead of
        // being stretched.
        if (endOfLine) {
            justifiedLines.add(joinLine(currentLine))
            currentLine.clear()
        }
    }

    // Pads the line with hair spaces at random gaps until it fills the available width
    fun justifyLine(line: MutableList<String>): String {
        spacedWords.clear()

        // A lone word gets only its trailing space and no padding.
        if (line.size > 1) {
            for (word in line) {
                spacedWords.add(word)
                spacedWords.add(space)
            }

            // Each pass adds one hair space while the line plus one more still stays under the
            // width, so the result stops just short of the edge.
            while (fitsWidth(hairSpace, spacedWords, false)) {
                // nextRandom gives 1 to size-2, so no hair space goes before the first word, and
                // the last word and its trailing space stay at the end. For [a, " ", b, " "] the
                // index is 1 or 2.
                val firstSpaceIndex = nextRandom(spacedWords.size - 2)
                spacedWords.add(firstSpaceIndex, hairSpace)
            }
        } else {
            for (word in line) {
                spacedWords.add(word)
                spacedWords.add(space)
            }
        }

        return joinWords(spacedWords, false)
    }

    fun fitsWidth(
        strWord: String,
        currentLine: List<String>,
        includeLastSpace: Boolean,
    ): Boolean {
        val strLine = joinWords(currentLine, includeLastSpace) + strWord
        // The check is strict: a line exactly as wide as availableWidth does not fit.
        return paint.measureText(strLine) < availableWidth
    }

    fun justifyText(text: String): String {
        val words = text.split(space)

        for (word in words) {
            // A word holding a newline or carriage return closes its line through addWord.
            val isLastInParagraph = word.contains("\n") || word.contains("\r")

            if (fitsWidth(word, currentLine, true)) {
                addWord(word, isLastInParagraph)
            } else {
                // The word that overflowed starts the next line after the full one is padded.
                justifiedLines.add(justifyLine(currentLine))
                currentLine.clear()

                addWord(word, isLastInParagraph)
            }
        }

        if (currentLine.size > 0) {
            justifiedLines.add(joinWords(currentLine, true))
        }

        // Lines are joined with no separators, since each already carries its own spaces.
        return joinWords(justifiedLines, false)
    }

    fun nextRandom(range: Int): Int {
        // Shifts nextInt's 0 until range up by one, giving 1 to range; range must be positive.
        return random.nextInt(range) + 1
    }

    fun joinWords(words: List<String>, includeLastSpace: Boolean): String {
        val res = StringBuilder()
        for (word in words) {
            res.append(word)
            if (includeLastSpace) {
                res.append(space)
            }
        }
        return res.toString()
    }

    fun joinLine(line: List<String>): String {
        val res = StringBuilder()
        for (word in line) {
            res.append(word)
            // A word holding a line break gets no trailing space after it.
            if (!word.contains("\n") && !word.contains("\r")) {
                res.append(space)
            }
        }
        return res.toString()
    }

    override fun onDraw(canvas: Canvas) {
        if (justifiedText != text.toString()) {
            val developedText = text.toString()
            availableWidth =
                measuredWidth - (paddingLeft + paddingRight)
            // Wrap-content width, no room, or empty text skip justifying and draw normally.
            if ((layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) && (availableWidth > 0) && developedText.isNotEmpty()) {
                justifiedText = justifyText(developedText)
                if (justifiedText.isNotEmpty()) {
                    // No super.onDraw runs in this pass. Setting the text leads to another draw,
                    // where the text matches justifiedText and is drawn through super.onDraw.
                    text = justifiedText
                    justifiedLines.clear()
                    currentLine.clear()
                }
            } else {
                super.onDraw(canvas)
            }
        } else {
            super.onDraw(canvas)
        }
    }
}
