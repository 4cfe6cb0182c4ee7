/*
 * TextView that paints a white stroked copy of its text and then the normal text over it, giving
 * the glyphs an outline.
 */
package com.selrabex.fotoaikeyboard.telemetry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

public final class OutlinedTextView extends AppCompatTextView {
    public final Paint outlinePaint;

    public OutlinedTextView(Context context) {
        super(context, null);
        // Copying the view's own paint keeps font and size matched while the stroke settings stay
        // off the fill paint; -1 is opaque white.
        Paint paint = new Paint(getPaint());
        this.outlinePaint = paint;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4.0f);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        String charSequence = getText().toString();
        Paint paint = this.outlinePaint;
        // Centers only horizontally: a 200 px wide view with 80 px of text starts the outline at x
        // = 60.
        float width = (getWidth() - paint.measureText(getText().toString())) / 2.0f;
        float baseline = getBaseline();
        canvas.drawText(charSequence, width, baseline, paint);
        // super runs after the stroke so the filled text lies on top of it.
        super.onDraw(canvas);
    }
}
