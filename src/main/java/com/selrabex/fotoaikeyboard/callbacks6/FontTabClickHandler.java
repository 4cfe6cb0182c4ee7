/*
 * Handles a click on one of the three tab headers of EkFontsFragment: it records an analytics
 * event naming the tapped tab, then asks the fragment to switch to that tab.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FontTabClickHandler implements Function1 {
    /**
     * The fragment whose tab is changed. Its activity supplies the context and strings for the
     * event.
     */
    public final EkFontsFragment fragment;
    public final int variant;

    public FontTabClickHandler(EkFontsFragment ekFontsFragment, int i) {
        this.variant = i;
        this.fragment = ekFontsFragment;
    }

    /**
     * Every branch first requires a non-null View argument and returns Unit. The event is logged
     * only while the fragment is attached to an activity, but the tab is selected either way. All
     * three branches log under the same event name, event_home_cool_font. They differ only in the
     * category value, which is the tag string of the tapped tab. The action entry pairs two
     * resource ids.
     */
    @Override
    public final Object invoke(Object obj) {
        int i4 = this.variant;
        View view = (View) obj;
        EkFontsFragment ekFontsFragment = this.fragment;
        // 0 = cool fonts tab, 1 = text art tab, anything else = kaomoji tab
        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentActivity activity = ekFontsFragment.getActivity();
                if (activity != null) {
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click)), new Pair(Integer.valueOf(R.string.event_key_category), ResourceUtils.getString(R.string.tag_cool_fonts, activity))}), ResourceUtils.getString(R.string.event_home_cool_font, activity));
                }
                ekFontsFragment.selectTab(FontTab.COOL_FONTS);
                return Unit.INSTANCE;
            // For example, a tap on the text-art header (variant 1) logs category tag_text_arts
            // and then calls selectTab with TEXT_ART, which does nothing new if that tab is
            // already current.
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentActivity activity2 = ekFontsFragment.getActivity();
                if (activity2 != null) {
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity2, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click)), new Pair(Integer.valueOf(R.string.event_key_category), ResourceUtils.getString(R.string.tag_text_arts, activity2))}), ResourceUtils.getString(R.string.event_home_cool_font, activity2));
                }
                ekFontsFragment.selectTab(FontTab.TEXT_ART);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentActivity activity3 = ekFontsFragment.getActivity();
                if (activity3 != null) {
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity3, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click)), new Pair(Integer.valueOf(R.string.event_key_category), ResourceUtils.getString(R.string.tag_kaomoji, activity3))}), ResourceUtils.getString(R.string.event_home_cool_font, activity3));
                }
                ekFontsFragment.selectTab(FontTab.KAOMOJI);
                return Unit.INSTANCE;
        }
    }
}
