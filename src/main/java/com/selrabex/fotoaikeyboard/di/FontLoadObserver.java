/*
 * Waits on the injected component's fontLoadLiveData for the font whose id matches fontId, then
 * hands that font's name, type and data to a FontLoadCallback. Emissions that are null or carry
 * another id are ignored, and the observer detaches itself on the first match, so the callback
 * fires at most once.
 */
package com.selrabex.fotoaikeyboard.di;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.MyApp;
import androidx.lifecycle.Observer;

public final class FontLoadObserver implements Observer {

    public final String fontId;
    public final MyApp application;
    public final com.selrabex.fotoaikeyboard.fonts.FontLoadCallback fontListener;

    public FontLoadObserver(
            String fontId,
            MyApp application,
            com.selrabex.fotoaikeyboard.fonts.FontLoadCallback fontListener)
    {
        this.fontId = fontId;
        this.application = application;
        this.fontListener = fontListener;
    }

    @Override
    public final void onChanged(Object font) {
        ItemInstaFont font2 = (ItemInstaFont) font;
        if (font2 == null) {
            return;
        }

        // Ids are compared by their toString() text, so fontId must be given in that same text
        // form.
        if (font2.get_id().toString().equals(fontId)) {

            // Name and type are passed as null when absent, rather than as the text "null".
            final String fontName = (font2.getFontName() != null) ? (font2.getFontName()).toString() : null;
            final String fontType = (font2.getItemType() != null) ? (font2.getItemType()).toString() : null;
            final String[] fontData = font2.getFontData();

            // Removing the observer before the callback means a later emission, even of the same
            // font, does not reach the listener again.
            application.getInjectedComponent().fontLoadLiveData.removeObserver(this);

            fontListener.invoke(
                    fontName,
                    fontType,
                    fontData
            );
        }
    }
}
