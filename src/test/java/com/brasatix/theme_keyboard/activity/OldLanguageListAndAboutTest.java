/*
 * Two screen checks. The language list must have more than five adapter rows and more than five
 * laid-out child views, and the about screen must show the version label followed by " : 1.0".
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(OldAppTestRunner.class)
public class OldLanguageListAndAboutTest {
    @Test
    public void languageListShowsItsRowsDownTheScreen() {
        LanguageListActivity a = Robolectric.setupActivity(LanguageListActivity.class);
        // Idling lets the ListView lay out; getChildCount counts only the row views actually
        // created, while the adapter count counts the data.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = a.findViewById(R.id.lv_languages);
        assertTrue(list.getAdapter().getCount() > 5);
        assertTrue(list.getChildCount() > 5);
    }

    @Test
    public void aboutShowsTheManifestVersion() {
        // close() is called on the returned client, so this line throws if no provider is
        // registered under that authority.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.brasatix.theme_keyboard.com.squareup.picasso").close();
        AboutKeyboardActivity a = Robolectric.setupActivity(AboutKeyboardActivity.class);
        assertEquals(a.getString(R.string.version) + " : 1.0", ((TextView) a.findViewById(R.id.txt_version)).getText().toString());
    }
}
