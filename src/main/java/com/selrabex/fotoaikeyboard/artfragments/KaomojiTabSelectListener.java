/*
 * Logs an analytics event each time the kaomoji pager lands on a page. The page index is looked up
 * directly in the fragment's kaomoji list, and that entry's category name is stored on the
 * fragment. Only a non-empty name is logged, as a tab click under the kaomoji tag.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Pair;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class KaomojiTabSelectListener extends OnPageChangeCallback {
    public final KaomojiFragment fragment;

    public KaomojiTabSelectListener(KaomojiFragment kaomojiFragment) {
        this.fragment = kaomojiFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        KaomojiFragment kaomojiFragment = this.fragment;
        FragmentActivity activity = kaomojiFragment.getActivity();
        // A detached fragment gets no update and no event.
        if (activity != null) {
            ArrayList arrayList = kaomojiFragment.kaomojiList;
            String category_name = "";
            // A null list or an index out of range leaves the name empty, so no event is logged.
            if (arrayList != null && i >= 0 && i < arrayList.size()) {
                Object obj = arrayList.get(i);
                String str = ((KamojiResponse.KamojiModel) obj).getCategory_name();
                if (str != null) {
                    category_name = str;
                }
            }
            // Written on every selection, so an empty result replaces the earlier category name.
            kaomojiFragment.categoryName = category_name;
            if (kaomojiFragment.categoryName.length() > 0) {
                String tag = ResourceUtils.getString(R.string.tag_kaomoji, activity);
                // The params pair resource ids with values, and the category value is the stored
                // name string.
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_tab_click)), new Pair(Integer.valueOf(R.string.event_key_category), kaomojiFragment.categoryName)), tag);
            }
        }
    }
}
