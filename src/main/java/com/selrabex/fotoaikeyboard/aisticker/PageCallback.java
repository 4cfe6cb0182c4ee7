package com.selrabex.fotoaikeyboard.aisticker;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the sticker pack at a position: kind 0 is the top tab strip's click, kind 1 the page
 * adapter's factory, whose (redirect, extra) call opens the app at the stickers section.
 */
public final class PageCallback implements Function1, StickerHolderFactory {
    public final EffectUpdateState panel;
    public final int kind;

    public PageCallback(EffectUpdateState panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        panel.getLayoutAiStickerBinding().stickerViewPager.setCurrentItem(position, false);
        EffectUpdateState.setSelectedTab(panel, position);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object redirect, Object extra) {
        panel.getContext().keyboardManager.handleRedirect((String) redirect, extra != null ? (String) extra : "");
        return Unit.INSTANCE;
    }
}
