/*
 * Builds an AlertDialog around one picker and an optional hex field, but unlike the library it
 * offers no lightness or alpha slider and only one colour slot.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Replacement for the colorpicker library (served only on JitPack): the members the app calls.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final LinearLayout container;
    private final ColorPickerView colorPickerView;
    private final EditText colorEdit;
    private boolean showColorEdit;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        colorPickerView = new ColorPickerView(context);
        container.addView(colorPickerView);
        colorEdit = new EditText(context);
        colorEdit.setSingleLine();
        builder.setView(container);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        colorPickerView.setInitialColor(initialColor);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        // The type is ignored here, while the library picks the FLOWER or CIRCLE renderer from it.
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.setOnColorSelectedListener(color -> {
            colorEdit.setText(String.format("%08X", color));
            listener.onColorSelected(color);
        });
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(int textId, ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(textId, (dialog, which) -> {
            int color = colorPickerView.getSelectedColor();
            // Only the selected colour fills allColors, while the library passes one entry per
            // picker slot.
            onClickListener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(textId, onClickListener);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean showEdit) {
        showColorEdit = showEdit;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int argb) {
        colorEdit.setTextColor(argb);
        return this;
    }

    public AlertDialog build() {
        if (showColorEdit) {
            colorEdit.setText(String.format("%08X", colorPickerView.getSelectedColor()));
            colorEdit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    try {
                        colorPickerView.setInitialColor(Color.parseColor("#" + s));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            });
            container.addView(colorEdit);
        }
        return builder.create();
    }
}
