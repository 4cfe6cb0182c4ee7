/*
 * Checks the intro flow when both remote flags for intro pages are on. It expects two pages, each
 * showing its own title and text strings; the next button moves through them and, on the last
 * page, starts HomeActivity. Utils.config.values is shared static state, so flagsOff clears it
 * after each test.
 */
package com.brasatix.theme_keyboard.introScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.introScreen.activity.MainIntroActivity;
import com.brasatix.theme_keyboard.utility.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(OldAppTestRunner.class)
public class OldIntroPagesTest {
    @After
    public void flagsOff() {
        Utils.config.values.clear();
    }

    /**
     * Idles first so the page's content fragment has its view, then reads the TextView with the
     * given id from that view.
     */
    static String text(MainIntroActivity a, int page, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) a.pages.get(page).content.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void introPagesShowTheirTextsWhenTheRemoteFlagsAreOnThenHomeFollows() {
        Utils.config.values.put(AdConstants2.FIRST_INTRO_PAGE, "true");
        Utils.config.values.put(AdConstants2.SECOND_INTRO_PAGE, "true");
        // visible() attaches the activity's window so the pager lays out its pages.
        MainIntroActivity a = Robolectric.buildActivity(MainIntroActivity.class).setup().visible().get();
        // One page for each flag that is on, so two here.
        assertEquals(2, a.pages.size());
        assertEquals(a.getString(R.string.intro_first_title), text(a, 0, R.id.intro_title));
        assertEquals(a.getString(R.string.intro_first_text), text(a, 0, R.id.intro_text));
        a.nextButton.performClick();
        assertEquals(1, a.pager.getCurrentItem());
        assertEquals(a.getString(R.string.intro_second_title), text(a, 1, R.id.intro_title));
        assertEquals(a.getString(R.string.intro_second_text), text(a, 1, R.id.intro_text));
        a.nextButton.performClick();
        // Idles so the launch posted by the last click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
