/*
 * Draws its trimmed text as horizontally centred lines straight onto the view's canvas. Explicit
 * newlines decide the lines; without any, the text wraps greedily to the width between the
 * paddings. The setters change the text, typeface, colour or size and ask for a redraw. onDraw
 * records how many lines it drew for getTotalLineNumber, and on the first draw only it runs the
 * listener set through setOnItemDraw. The line count is therefore only accurate after at least one
 * draw.
 */
package com.selrabex.emoji.utils.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selrabex.fotoaikeyboard.callback3.Task2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomImageView extends View {

    /**
     * Set on the first onDraw and never reset, so the listener fires at most once per view
     * instance, even if setText is called later.
     */
    public boolean hasDrawn;

    public Task2 drawListener;

    public String text = "";

    /**
     * Kept in sp; it reaches the paint only in the constructor and in setTextSizeInSp, which
     * convert it to pixels.
     */
    public float textSize = 11.0F;

    public final Paint paint;

    /**
     * Stays 1 until the first draw, then holds the line count of the most recent draw.
     */
    public int lineCount;

    public CustomImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // The 11sp default follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
        // Opaque black as an ARGB int (0xFF000000).
        textPaint.setColor(-16777216);
        this.paint = textPaint;
        // The minimum height is one line at the construction size; setTextSizeInSp does not update
        // it.
        setMinimumHeight((int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent));
        this.lineCount = 1;
    }

    /**
     * Reports the lines of the latest onDraw, so a caller reading it before the view is drawn gets
     * the initial 1.
     */
    public final int getTotalLineNumber() {
        return this.lineCount;
    }

    public final void setOnItemDraw(@NotNull Task2 mUserDrawParent) {
        Intrinsics.checkNotNullParameter(mUserDrawParent, "mUserDrawParent");
        this.drawListener = mUserDrawParent;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        String trimmed = StringUtils.trim(text).toString();
        int start = 0;
        boolean hasLineBreaks = StringUtils.contains(trimmed, "\n", false);
        List lines;
        if (hasLineBreaks) {
            // Each explicit line is drawn as it is, with no wrapping, so a long line can run past
            // the view's edges.
            lines = StringUtils.split(StringUtils.trim(text).toString(), new String[]{"\n"}, 0, 6);
        } else {
            // No explicit line breaks: wrap the text into lines that fit the width between the paddings
            String content = StringUtils.trim(text).toString();
            float maxWidth = (float) getWidth() - getPaddingLeft() - getPaddingRight();
            ArrayList<String> wrappedLines = new ArrayList<>();
            int end;
            for (; start < content.length(); start = end) {
                // breakText counts how many characters from start fit in maxWidth, and adding
                // start turns that count into an end index. For example, with "abcdef" and room
                // for 4 characters, end is 4 and the next pass starts at "ef".
                end = paint.breakText(content, start, content.length(), true, maxWidth, null) + start;
                // When nothing fits (width 0 before layout, or a glyph wider than maxWidth), step
                // one code point so the loop always advances and never splits a surrogate pair.
                if (end == start)
                    end = start + Character.charCount(content.codePointAt(start));
                String line = content.substring(start, end);
                wrappedLines.add(line);
            }
            lines = wrappedLines;
        }
        this.lineCount = lines.size();

        float lineHeight = paint.descent() - paint.ascent();
        // y is the first baseline, so glyph ascent extends above this
        // 10dp offset.
        float y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, getResources().getDisplayMetrics());
        // Raw pixels, not dp, so the gap does not scale with density.
        int spaceBetweenLines = 10;
        int centerX = getWidth() / 2;
        for (String line : (List<String>) lines) {
            // Centres each line. For example, a 200 px wide view and an 80 px line give x = 100 -
            // 40 = 60.
            float x = centerX - paint.measureText(line) / 2;
            canvas.drawText(line, x, y, paint);
            y += lineHeight + spaceBetweenLines;
        }

        canvas.drawText("", 100.0F, y + 50, paint);

        // The listener runs after the text is on the canvas, so it sees the lineCount that was
        // just computed.
        if (!this.hasDrawn) {
            this.hasDrawn = true;
            Task2 listener = drawListener;
            if (listener != null)
                listener.run();
        }
    }

    public final void setText(@NotNull String text) {

        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        // requestLayout because the text change can affect measurement; invalidate makes sure
        // onDraw runs again.
        requestLayout();
        invalidate();
    }

    public final void setTextStyle(@NotNull Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "textColor");
        this.paint.setTypeface(typeface);
        invalidate();
    }

    public final void setTextColor(int textColor) {
        this.paint.setColor(textColor);
        invalidate();
    }

    public final void setTextSizeInSp(float textSize) {
        this.textSize = textSize;
        // Converts with the current display metrics. For example, 14sp at font scale 1 and density
        // 2 becomes 28 px.
        this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getContext().getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }
}
