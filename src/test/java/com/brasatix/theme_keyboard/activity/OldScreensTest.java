/*
 * Small settings screens, one test each: the notification checkbox toggle saved in prefs, the
 * emoji hint pager with four pages moved by advancePage, a voice typing language row that saves
 * its code, and a fancy font row that shows an "already downloaded" toast, plus the back button
 * finishing that screen.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.adapter.LanguageListAdapter;
import com.brasatix.theme_keyboard.model.FancyFontModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(OldAppTestRunner.class)
public class OldScreensTest {
    @Test
    public void notificationToggleFlipsTheSetting() {
        NotificationOnOffActivity a = Robolectric.setupActivity(NotificationOnOffActivity.class);
        // Notifications start on; clicking the toggle row's first child must write false. The read
        // uses default true, so a missing key would not pass.
        assertTrue(((CheckBox) a.findViewById(R.id.cb_notification)).isChecked());
        ((ViewGroup) a.findViewById(R.id.layout_notification_toggle)).getChildAt(0).performClick();
        assertFalse(PrefsHelper.getBoolean(a, PrefKeys.notificationEnabledKey, true));
        assertFalse(((CheckBox) a.findViewById(R.id.cb_notification)).isChecked());
    }

    @Test
    public void emojiHintShowsFourSteps() {
        EmojiHintActivity a = Robolectric.setupActivity(EmojiHintActivity.class);
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("STEP 1 OF 4", ((TextView) pager.getChildAt(0).findViewById(R.id.tvNumber)).getText().toString());
        // Here two calls land on item 1. The next test resets the static current page to 0 first
        // and reaches item 2 after three calls.
        a.advancePage();
        a.advancePage();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void emojiHintTurnsAPageOnEveryTick() {
        EmojiHintActivity.setCurrentPage(0);
        EmojiHintActivity a = Robolectric.setupActivity(EmojiHintActivity.class);
        ViewPager pager = a.findViewById(R.id.viewPager);
        a.advancePage();
        a.advancePage();
        a.advancePage();
        assertEquals(2, pager.getCurrentItem());
        // Resets the static page so that later tests start from 0.
        EmojiHintActivity.setCurrentPage(0);
    }

    @Test
    public void voiceLanguageRowSavesTheChoice() {
        VoiceTypingLangsListActivity a = Robolectric.setupActivity(VoiceTypingLangsListActivity.class);
        ListView list = a.findViewById(R.id.language_list);
        // Replaces the adapter with two codes and "en-US" preselected. getView builds row 1
        // without layout; its label shows the display name for "fr-FR", and a click stores the raw
        // code under "lang_pos".
        list.setAdapter(new LanguageListAdapter(a, new ArrayList<>(Arrays.asList("en-US", "fr-FR")), "en-US"));
        CheckedTextView row = (CheckedTextView) list.getAdapter().getView(1, null, list);
        assertEquals("French (France)", row.getText().toString());
        row.performClick();
        assertEquals("fr-FR", PrefsHelper.getString(a, "lang_pos", ""));
    }

    @Test
    public void fancyFontRowOpensTheDownload() {
        FancyFontDownActivity a = Robolectric.setupActivity(FancyFontDownActivity.class);
        // One font whose third constructor flag is true; tapping its row shows the
        // already-downloaded toast.
        a.fontModels.add(new FancyFontModel("Bubble", "bubble.txt", true));
        // Without this notification the adapter would not know about the added font.
        a.fontAdapter.notifyDataSetChanged();
        a.fontAdapter.getView(0, null, a.fontListView).performClick();
        assertEquals(a.getString(R.string.already_downloaded), ShadowToast.getTextOfLatestToast());
        ((ViewGroup) a.findViewById(R.id.fancy_font_back)).getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }
}
