/*
 * Exercises the DIY theme list, its delete dialog, the preview screen and the editor's tabs and
 * back handling under Robolectric. Two helpers also serve the other DIY tests. tap clicks the
 * first child of a layout, and diy builds a new-theme editor and lets its startup work run. The
 * list tests first rebuild the theme folder on disk, because the list reads its items from there.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.pg.ActivityLauncher;
import com.brasatix.theme_keyboard.pg.DiyTabFragment;
import com.brasatix.theme_keyboard.pg.EmojiTabFragment;
import com.brasatix.theme_keyboard.pg.StickerTabFragment;
import com.brasatix.theme_keyboard.pg.ThemeTabFragment;
import com.brasatix.theme_keyboard.utility.Utils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(OldAppTestRunner.class)
public class OldDiyScreensTest {
    /**
     * Several buttons are layouts whose first child takes the click; this throws if v is not a
     * ViewGroup or has no children.
     */
    static void tap(android.view.View v) {
        ((android.view.ViewGroup) v).getChildAt(0).performClick();
    }

    @Test
    public void diyListShowsSavedThemeAndBackCloses() throws Exception {
        File dir = new File(PathConstants.basePath + "DiyDefaultTheme/Mine");
        // Deleting the parent DiyDefaultTheme folder, not just Mine, leaves the first list with no
        // DIY folder at all.
        kotlin.io.FilesKt.deleteRecursively(dir.getParentFile());
        // A fresh install has no DIY folder yet and no applied theme: the list still loads.
        Utils.currentTheme = null;
        DiyThemeListActivity fresh = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        OldDiyCatalogTest.await(() -> fresh.loadingBar.getVisibility() == View.GONE);
        // mkdirs and createNewFile return true here only because the folder was just deleted.
        // Mine.png and DiyBg.png are empty files, and the test expects one item named after the
        // folder.
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "Mine.png").createNewFile());
        assertTrue(new File(dir, "DiyBg.png").createNewFile());
        DiyThemeListActivity a = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        // Polls up to 50 times until the adapter is set, each time sleeping 20 ms of real time and
        // then draining the main looper, about one second in all.
        for (int k = 0; k < 50 && a.adapter == null; k++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, a.recyclerView.getAdapter().getItemCount());
        assertEquals("Mine", a.themeItems.get(0).name);
        // measure(0, 0) passes UNSPECIFIED specs, and the 2000-pixel-high layout gives room for
        // the first holder to be created.
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 480, 2000);
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Back closes the list even while the item's option dialog is showing.
        tap(a.backLayout);
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteDialogCancelKeepsTheThemeAndDeleteRemovesIt() throws Exception {
        File dir = new File(DiyThemeListActivity.THEMES_FOLDER + "Mine");
        // The whole THEMES_FOLDER is cleared, so Mine is the only theme and sits at position 0.
        kotlin.io.FilesKt.deleteRecursively(dir.getParentFile());
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "Mine.png").createNewFile());
        assertTrue(new File(dir, "DiyBg.png").createNewFile());
        DiyThemeListActivity a = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        OldDiyCatalogTest.await(() -> a.adapter != null);
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 480, 2000);
        // Cancel runs first, so the theme survives and can be opened again for the Delete pass; in
        // the other order the second pass would find no item.
        for (int button : new int[]{R.id.cancel_layout, R.id.delete_layout}) {
            a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The dialog's content holds one ViewGroup of options, and its fourth child is
            // asserted to be the Delete button.
            ViewGroup options = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            Button delete = (Button) options.getChildAt(3);
            assertEquals("Delete", delete.getText().toString());
            delete.performClick();
            // One second of looper time lets the confirmation dialog come up before its buttons
            // are tapped.
            OldDiyTabsTest.idle(1000);
            tap(a.deleteDialog.findViewById(button));
            assertFalse(a.deleteDialog.isShowing());
            // After Cancel the folder stays and the list holds 1 item; after Delete both are gone
            // and the list holds 0.
            assertEquals(button == R.id.cancel_layout, dir.exists());
            assertEquals(button == R.id.cancel_layout ? 1 : 0, a.recyclerView.getAdapter().getItemCount());
        }
        // Only the Delete pass is expected to show the deletion message.
        assertEquals(a.getString(R.string.themedeletemsg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewTellsWhereTheThemeWasApplied() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Diy_Preview_Activity.class).putExtra("from_applied", 3);
        Diy_Preview_Activity a = Robolectric.buildActivity(Diy_Preview_Activity.class, i).setup().get();
        // The toast is checked after 1600 ms of looper time, so a toast posted with a delay of up
        // to that long is still caught.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(a.getString(R.string.from_applied_3_message), ShadowToast.getTextOfLatestToast());
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Builds a new-theme editor rather than an edit of a saved one, with isAvaiableDiffKey passed
     * as the string "0". Two seconds of looper time let the editor's startup work run before it is
     * returned.
     */
    static CustomDiyActivity diy() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CustomDiyActivity.class)
                .putExtra("thmeEdit", false).putExtra("fromDiyList", false).putExtra("isAvaiableDiffKey", "0");
        CustomDiyActivity a = Robolectric.buildActivity(CustomDiyActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        return a;
    }

    @Test
    public void customDiyOpensItsTabsAndBackClosesIt() {
        CustomDiyActivity a = diy();
        assertEquals(5, a.pager.getAdapter().getCount());
        // The static flag is reset first, so a later true value can only come from the back click.
        AppConstants.diyClosed = false;
        a.findViewById(R.id.ivBackCD1).performClick();
        assertTrue(AppConstants.diyClosed);
        assertTrue(a.dialog.isShowing());
        tap(a.dialog.findViewById(R.id.btn_positive));
        // Draining the looper after the dialog's positive button lets the finish run before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void diyPagesShowTheirLists() {
        CustomDiyActivity a = diy();
        Set<Class<?>> shown = new HashSet<>();
        // Each of the five pages is shown in turn. A set is used because the ViewPager also keeps
        // the fragments of neighbouring pages, so one class can be seen on several passes.
        for (int k = 0; k < 5; k++) {
            a.pager.setCurrentItem(k, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f.getView() != null && f.getView().findViewById(R.id.diy_tab_list) != null) shown.add(f.getClass());
        }
        assertEquals(new HashSet<>(Arrays.asList(EmojiTabFragment.class, StickerTabFragment.class, ThemeTabFragment.class, ActivityLauncher.class, DiyTabFragment.class)), shown);
        // the keyboard preview and its effect layer share one box, so the tab lists start on the screen
        assertTrue(a.pager.getGlobalVisibleRect(new Rect()));
    }
}
