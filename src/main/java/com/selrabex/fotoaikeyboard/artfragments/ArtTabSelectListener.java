/*
 * Logs an analytics event each time the text-arts pager lands on a page. The fragment's label is
 * set to the category name at that index in the first response's data. Only a non-empty name is
 * logged, as a tab click under the text-arts tag.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Pair;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class ArtTabSelectListener extends OnPageChangeCallback {
    public final TextArtsFragment fragment;

    public ArtTabSelectListener(TextArtsFragment textArtsFragment) {
        this.fragment = textArtsFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        TextArtsFragment textArtsFragment = this.fragment;
        FragmentActivity activity = textArtsFragment.getActivity();
        // When the fragment is detached the label keeps its old value and nothing is logged.
        if (activity != null) {
            String categoryName = "";
            boolean hasItems = true ^ textArtsFragment.items.isEmpty();
            String string = categoryName;
            if (hasItems) {
                // Only the first response is read, and the page index is used as an index into its
                // data list.
                ArrayList<ArtmojiResponse.ArtMainModel> data = ((ArtmojiResponse) textArtsFragment.items.get(0)).getData();
                // A null list or an index outside it leaves the name empty, and so does a null
                // category name below.
                if (data != null && i >= 0 && i < data.size()) {
                    ArtmojiResponse.ArtMainModel artMainModel = data.get(i);
                    String str = artMainModel.getCategory_name();
                    if (str != null) {
                        string = str;
                    }
                }
            }
            // Overwritten on every selection, so a page with no name clears a label left from an
            // earlier page.
            textArtsFragment.label = string;
            if (textArtsFragment.label.length() > 0) {
                String tag = ResourceUtils.getString(R.string.tag_text_arts, activity);
                // The action pair maps two resource ids, while the category pair maps a resource
                // id to the label text itself.
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_tab_click)), new Pair(Integer.valueOf(R.string.event_key_category), textArtsFragment.label)), tag);
            }
        }
    }
}
