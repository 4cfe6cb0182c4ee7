/*
 * Builds keyboard layouts in code and keeps them in static caches shared by every instance.
 * getKeyboard reads the subtype from the EditorState, the height from
 * KeyboardPanelController.instance and the width from the context's display. It lays out rows of
 * Key objects in a KeyboardConfigBuilder and freezes them into a KeyboardLayout keyed by all those
 * inputs. clearCaches empties the layout cache and the theme entries together.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import com.selrabex.fotoaikeyboard.keydraw.KeyStyle;
import com.selrabex.fotoaikeyboard.keyboardparams.KeyboardConfigBuilder;
import com.selrabex.fotoaikeyboard.keyboardparams.ThemeCache;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.text.LocaleUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ViewCache {
    public static final KeyboardLayout[] pool = new KeyboardLayout[4];
    public static final HashMap fontCache = new HashMap();
    public static final ThemeCache themeCache = new ThemeCache();
    public final ContextThemeWrapper context;
    public final EditorState state;

    public ViewCache(ContextThemeWrapper contextThemeWrapper, EditorState editorState) {
        this.context = contextThemeWrapper;
        this.state = editorState;
    }

    /**
     * Both maps are static, so one call drops layouts for every ViewCache instance and the next
     * getKeyboard rebuilds from resources.
     */
    public static void clearCaches() {
        fontCache.clear();
        themeCache.entries.clear();
    }

    /**
     * The keys of the editor's subtype (state.fontSession) for an element: 0 the letters, 1 to 4
     * shifted (upper-case letters). The subtype's layout (its mode) picks its letter rows from
     * predefined_layout_rows, QWERTY when it has none; the number row comes first when the settings
     * show it, then shift and delete around the last letter row, then comma, space, period and
     * enter. Keys share the screen's width (less one-handed mode's strip) in ten columns and the
     * keyboard's height (the default portrait height, or the one the menu's Resize saved).
     * Built layouts stay in fontCache until clearCaches (a settings change) empties it.
     */
    public final KeyboardLayout getKeyboard(int elementId, KeyboardSettings settings) {
        // A null settings counts as showing the number row.
        boolean numberRow = settings == null || settings.showNumberRow;
        // The key holds every input the layout depends on, so a change in height, width,
        // one-handed mode or number row builds a new layout rather than reusing one;
        // KeyboardPanelController.instance must be set before this runs.
        String cacheKey = state.fontSession.locale + ":" + state.fontSession.mode + ":" + elementId + ":" + numberRow + ":" + KeyboardPanelController.isOneHanded + ":" + KeyboardPanelController.instance.keyboardHeight + ":" + context.getResources().getDisplayMetrics().widthPixels;
        KeyboardLayout cached = (KeyboardLayout) fontCache.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        Resources resources = context.getResources();
        // indexOf gives -1 for a mode not in predefined_layouts, and Math.max turns that into
        // entry 0 of the row table; both arrays must list layouts in the same order.
        int layoutIndex = Arrays.asList(resources.getStringArray(R.array.predefined_layouts)).indexOf(state.fontSession.mode);
        // Rows within one entry are separated by single spaces.
        String[] rows = resources.getStringArray(R.array.predefined_layout_rows)[Math.max(layoutIndex, 0)].split(" ");
        boolean shifted = elementId > 0 && elementId < 5;
        int rowCount = rows.length + (numberRow ? 2 : 1);
        int width = resources.getDisplayMetrics().widthPixels - (KeyboardPanelController.isOneHanded ? resources.getDimensionPixelSize(R.dimen.one_handed_strip) : 0);
        // Integer division drops leftover pixels: a height of 1000 over 3 letter rows plus the
        // number and bottom rows gives 1000 / 5 = 200, while 1000 over 6 rows gives 166 and leaves
        // 4 pixels unused.
        int rowHeight = KeyboardPanelController.instance.keyboardHeight / rowCount;
        float unit = width / 10f;
        KeyboardConfigBuilder builder = new KeyboardConfigBuilder();
        int y = 0;
        if (numberRow) {
            addRow(builder, "1234567890", 0, y, unit, rowHeight, false);
            y += rowHeight;
        }
        for (int i = 0; i < rows.length; i++, y += rowHeight) {
            String letters = shifted ? rows[i].toUpperCase(LocaleUtils.parseLocale(state.fontSession.locale)) : rows[i];
            // Centers shorter rows in the ten columns: a 9-letter row gets side 0.5, so with width
            // 1080 (unit 108) it starts at 54 pixels; a 10-letter row has side 0.
            float side = (10 - letters.length()) / 2f;
            if (i < rows.length - 1) {
                addRow(builder, letters, side * unit, y, unit, rowHeight, true);
            } else {
                // Shift fills the left margin of the last letter row, so its width is side times
                // unit and is 0 when that row has ten letters.
                builder.items.add(new Key(-1, "\u21e7", null, 0, 0xC0, 2, shifted ? 4 : 3, null, 0, y, (int) (side * unit), rowHeight));
                addRow(builder, letters, side * unit, y, unit, rowHeight, true);
                // Delete runs from the letters' right edge to the full width, absorbing the
                // rounding left over by the truncated unit.
                builder.items.add(new Key(-5, "\u232b", null, 0, 0xC0, 2, 7, null, (int) ((10 - side) * unit), y, width - (int) ((10 - side) * unit), rowHeight));
            }
        }
        // The bottom row spans units 0 to 1.5, 1.5 to 7, 7 to 8.5 and 8.5 to the end for comma,
        // space, period and enter, with enter taking whatever width remains.
        builder.items.add(new Key(',', ",", null, 0, 0x40, 0, 9, null, 0, y, (int) (1.5f * unit), rowHeight));
        builder.items.add(new Key(' ', "", null, 0, 0xC0, 2, 6, null, (int) (1.5f * unit), y, (int) (5.5f * unit), rowHeight));
        builder.items.add(new Key('.', ".", null, 0, 0x40, 0, 8, null, (int) (7 * unit), y, (int) (1.5f * unit), rowHeight));
        builder.items.add(new Key('\n', "\u23ce", null, 0, 0xC0, 2, 5, null, (int) (8.5f * unit), y, width - (int) (8.5f * unit), rowHeight));
        builder.rowConfig = new RowLayout(state.fontSession, elementId, false);
        // maxWidth gets the total height of all rows (y now points at the bottom row) and pageSize
        // the width; KeyboardLayout reads maxWidth as the occupied height.
        builder.maxWidth = y + rowHeight;
        builder.pageSize = width;
        builder.padding = rowHeight;
        builder.columns = 10;
        builder.style = new KeyStyle();
        builder.gridWidth = 32;
        builder.gridHeight = 16;
        KeyboardLayout keyboard = new KeyboardLayout(builder);
        fontCache.put(cacheKey, keyboard);
        return keyboard;
    }

    /**
     * Each key's width is the next key's truncated left edge minus its own, so neighbouring keys
     * meet with no gap or overlap; e.g. unit 107.5 from left 0 gives a key at 0 of width 107, then
     * one at 107 of width 108. letters picks 0 for letter keys and 1 for the number row in that
     * argument.
     */
    private static void addRow(KeyboardConfigBuilder builder, String keys, float left, int y, float unit, int height, boolean letters) {
        for (int i = 0; i < keys.length(); i++) {
            int x = (int) (left + i * unit);
            builder.items.add(new Key(keys.charAt(i), String.valueOf(keys.charAt(i)), null, 0, 0x40, 0, letters ? 0 : 1, null, x, y, (int) (left + (i + 1) * unit) - x, height));
        }
    }
}
