/*
 * Makes a downloaded font the keyboard's current font, then marks its row as applied. invoke first
 * saves the font's item type and id through FontDataStore on the calling thread. It then hands
 * updateAppliedState for position to ConfigRepository.runOnMain, so the row changes only after
 * both saves have been issued.
 */
package com.selrabex.fotoaikeyboard.ui;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run off the main thread once a pro theme's font is downloaded: it becomes the keyboard's font and its row shows applied. */
public final class FontTask implements Function0 {
    public final ProThemeDetailActivity activity;
    public final ItemInstaFont font;
    public final int position;
    public final int kind;

    public FontTask(ProThemeDetailActivity activity, ItemInstaFont font, int position, int kind) {
        this.activity = activity;
        this.font = font;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FontDataStore.saveItemType(activity, font.getItemType());
        FontDataStore.saveFancyFontId(activity, font.get_id());
        // The view update is routed to the main thread because invoke itself may run elsewhere,
        // and views may only be touched on the main thread.
        ConfigRepository.runOnMain(() -> {
            activity.updateAppliedState(position, true, true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
