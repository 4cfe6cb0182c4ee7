/*
 * A wrapping group of tappable text chips built on the flow layout in a. The nested builder b
 * writes colors, mode, spacing, gravity, text size and typeface straight into a ChipCloud, and b()
 * then creates one TextView chip per label. Click handling repaints chips according to the mode
 * and allowDeselect. The listener hears only selections, identified by label index.
 */
package com.brasatix.theme_keyboard.chipcloud;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class ChipCloud extends a {
    /**
     * SINGLE keeps at most one chip selected, MULTI toggles each chip on its own, and NONE never
     * shows a chip as selected.
     */
    public enum c {SINGLE, MULTI, NONE}

    public interface ChipListener {
        void chipSelected(int index);
    }

    private int selectedColor, selectedFontColor, deselectedColor, deselectedFontColor, textSize;
    private c mode = c.SINGLE;
    private boolean allowDeselect = true;
    private Typeface typeface = Typeface.DEFAULT;
    private ChipListener chipListener;

    public ChipCloud(Context context) {
        super(context);
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChipListener(ChipListener chipListener) {
        this.chipListener = chipListener;
    }

    /**
     * Replaces every existing child. Text size, typeface and padding are read now, so builder
     * calls made after b() do not restyle chips already built; colors, by contrast, are read again
     * on each paint.
     */
    private void addChips(String[] labels) {
        removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            TextView chip = new TextView(getContext());
            chip.setText(labels[i]);
            chip.setTypeface(typeface);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Padding scales with text size: at 30 px, pad is 15, which gives 30 px left and right
            // and 15 px top and bottom.
            int pad = textSize / 2;
            chip.setPadding(pad * 2, pad, pad * 2, pad);
            paint(chip, false);
            chip.setOnClickListener(v -> {
                boolean select = !v.isSelected();
                // With allowDeselect false, tapping an already selected chip changes nothing and
                // notifies nobody.
                if (!select && !allowDeselect) return;
                if (select && mode == c.SINGLE) {
                    for (int j = 0; j < getChildCount(); j++) paint((TextView) getChildAt(j), false);
                }
                // In NONE mode the chip stays unselected, so every tap counts as a new selection
                // and fires the listener again.
                if (mode != c.NONE) paint(chip, select);
                if (select && chipListener != null) chipListener.chipSelected(index);
            });
            addView(chip);
        }
    }

    private void paint(TextView chip, boolean selected) {
        chip.setSelected(selected);
        chip.setBackgroundColor(selected ? selectedColor : deselectedColor);
        chip.setTextColor(selected ? selectedFontColor : deselectedFontColor);
    }

    public static class b {
        private ChipCloud cloud;
        private String[] labels = new String[0];

        /**
         * The color, mode, gravity, spacing, size and typeface setters all write through cloud, so
         * c must be called before any of them or they throw NullPointerException.
         */
        public b c(ChipCloud cloud) {
            this.cloud = cloud;
            return this;
        }

        public b l(int color) {
            cloud.selectedColor = color;
            return this;
        }

        public b m(int color) {
            cloud.selectedFontColor = color;
            return this;
        }

        public b e(int color) {
            cloud.deselectedColor = color;
            return this;
        }

        public b f(int color) {
            cloud.deselectedFontColor = color;
            return this;
        }

        public b k(int selectTransitionMs) {
            return this;
        }

        public b d(int deselectTransitionMs) {
            return this;
        }

        public b h(String[] labels) {
            this.labels = labels;
            return this;
        }

        public b j(c mode) {
            cloud.mode = mode;
            return this;
        }

        public b a(boolean allowDeselect) {
            cloud.allowDeselect = allowDeselect;
            return this;
        }

        public b g(a.b gravity) {
            cloud.gravity = gravity;
            return this;
        }

        public b n(int textSize) {
            cloud.textSize = textSize;
            return this;
        }

        public b p(int verticalSpacing) {
            cloud.verticalSpacing = verticalSpacing;
            return this;
        }

        public b i(int horizontalSpacing) {
            cloud.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public b o(Typeface typeface) {
            cloud.typeface = typeface;
            return this;
        }

        /**
         * Builds the chips from the labels given to h, or builds none if h was never called.
         */
        public void b() {
            cloud.addChips(labels);
        }
    }
}
