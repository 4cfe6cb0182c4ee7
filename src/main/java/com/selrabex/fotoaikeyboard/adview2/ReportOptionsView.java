/*
 * Builds the body of the ad report dialog as a vertical list: one centered, clickable text row per
 * option pair, a 5 dp spacer, then a Cancel button. Row labels come from each pair's first
 * element, and each row gets its own listener built from its pair. The button's listener is built
 * from this view instead. Padding and sizes use the first Dimensions converter; the second is only
 * kept in the dimensions field.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.internal.Oooo000;
import com.five_corp.ad.AdReportDialogActivity;
import com.selrabex.fotoaikeyboard.ad.Dimensions;

import java.util.ArrayList;

public final class ReportOptionsView extends LinearLayout {
    public final Dimensions dimensions;

    public ReportOptionsView(AdReportDialogActivity adReportDialogActivity, ArrayList arrayList, Dimensions converter, Dimensions converter2) {
        super(adReportDialogActivity);
        this.dimensions = converter2;
        setOrientation(LinearLayout.VERTICAL);
        int dp = converter.dp(8);
        setPadding(dp, dp, dp, dp);
        // -1 is opaque white as an ARGB color int.
        setBackgroundColor(-1);
        // One clickable row per report option
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            // With an empty list no rows are added, and only the spacer and Cancel button appear.
            String str = (String) pair.first;
            Oooo000 optionListener = new Oooo000(pair, 8);
            TextView textView = new TextView(adReportDialogActivity);
            int verticalPadding = converter.dp(8);
            int horizontalPadding = converter.dp(16);
            // setPadding takes left, top, right, bottom, so rows get 16 dp at the sides and 8 dp
            // above and below.
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            textView.setText(str);
            textView.setTextColor(-16777216);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(optionListener);
            textView.setClickable(true);
            textView.setFocusable(true);
            // With a null mask the ripple is clipped to the rectangle layer, whose paint is set to
            // white on the next line so the row background is white.
            RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(-3355444), new ShapeDrawable(new RectShape()), null);
            ((ShapeDrawable) rippleDrawable.getDrawable(0)).getPaint().setColor(-1);
            textView.setBackground(rippleDrawable);
            addView(textView);
        }
        View view = new View(adReportDialogActivity);
        // -1 is MATCH_PARENT, so the spacer spans the full width and is 5 dp tall.
        view.setLayoutParams(new LayoutParams(-1, converter.dp(5)));
        addView(view);
        // Uses the platform's Cancel string, so the label follows the device language.
        String string = adReportDialogActivity.getString(android.R.string.cancel);
        Oooo000 cancelListener = new Oooo000(this, 9);
        Button button = new Button(adReportDialogActivity);
        button.setText(string);
        button.setTextColor(-16777216);
        button.setOnClickListener(cancelListener);
        // Clearing the state list animator and elevation keeps the button flat, with no raised
        // shadow when pressed.
        button.setStateListAnimator(null);
        button.setElevation(0.0f);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A rectangle, rounded by the 8 dp corner radius and outlined
        // with a 2 dp gray stroke.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius((float) converter.dp(8));
        gradientDrawable.setStroke(converter.dp(2), -3355444);
        // The gray ripple is drawn over the rounded, outlined rectangle.
        button.setBackground(new RippleDrawable(ColorStateList.valueOf(-3355444), gradientDrawable, null));
        addView(button);
    }
}
