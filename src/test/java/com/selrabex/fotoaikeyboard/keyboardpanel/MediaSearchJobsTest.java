/*
 * Drives the sticker search and the GIF panel of a PanelJobsTest keyboard whose server stub,
 * k.server, answers the requests and whose committed list records what the keyboard commits.
 * searchedForLove is the shared path: the toolbar's sticker icon, a wait for the page adapter, the
 * search button, then the word love submitted, then a wait for results. Other tests cover a
 * download the server fails, an offline search, a GIF search and the GIF panel's first pages. Each
 * check follows an await on state that loading sets.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.gifdownload.FileDownloadHelper;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** The keyboard's sticker search and the GIF panel's first pages (PanelJobsTest's keyboard over a chat field). */
@RunWith(RobolectricTestRunner.class)
public class MediaSearchJobsTest {
    /**
     * Built per test instance; its tearDown runs after each test.
     */
    private final PanelJobsTest k = new PanelJobsTest();

    @After
    public void tearDown() {
        k.tearDown();
    }

    @Test
    public void stickerSearchAsksTheServerAndSendsThePickedResult() throws Exception {
        k.startKeyboard();
        EffectUpdateState stickers = searchedForLove();
        // The server's one GIF tagged love, in the panel's results grid
        assertEquals(1, stickers.getGifModel().getMListGifs().size());
        assertEquals(View.VISIBLE, stickers.binding.rvGifs.getVisibility());
        assertEquals(View.VISIBLE, k.ime.keyboardInputController.rapidFirePanelView.getVisibility());
        // The click goes to the row's ivGIF image, not to the row itself.
        PanelJobsTest.row(stickers.binding.rvGifs, 0).findViewById(R.id.ivGIF).performClick();
        // Sending happens after the GIF is fetched, so the test waits for the first commit.
        await(() -> !k.committed.isEmpty());
        // The committed item names the downloaded love.gif.
        assertTrue(k.committed.get(0).toString().endsWith("love.gif"));
    }

    @Test
    public void aPickedResultTheServerFailsToGiveIsNotSent() throws Exception {
        k.startKeyboard();
        // A one-element array so the handler lambda can set a flag the test reads.
        boolean[] asked = new boolean[1];
        k.server.on("files/gifs/love.gif", ex -> {
            asked[0] = true;
            // The server answers this file's request with status 503 instead of the GIF.
            ex.error(503, "busy");
        });
        EffectUpdateState stickers = searchedForLove();
        PanelJobsTest.row(stickers.binding.rvGifs, 0).findViewById(R.id.ivGIF).performClick();
        // Waits until the failing request has actually been made.
        await(() -> asked[0]);
        // Ten rounds of main-looper work with 100 ms sleeps give about a second for any late
        // commit or file write to appear before the test asserts that none did.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // The error answer is neither sent nor kept as the GIF's file.
        assertTrue(k.committed.isEmpty());
        // The error body must not be saved under the GIF's name.
        assertFalse(new File(FileDownloadHelper.getGifDirectory(k.ime), "love.gif").exists());
    }

    /** Opens the keyboard's sticker search and waits for the server's results for "love". */
    private EffectUpdateState searchedForLove() throws Exception {
        k.keys.imageTwenty.performClick();
        EffectUpdateState stickers = k.ime.keyboardInputController.effectState;
        // The search button is clicked only after the sticker pages are in place.
        await(() -> stickers.getPageAdapter() != null);
        stickers.binding.actionButton.performClick();
        k.ime.keyboardInputController.secondaryTabStyle.searchInput.setText("love");
        // Submitting with IME_ACTION_SEARCH runs the search as the search key would.
        k.ime.keyboardInputController.secondaryTabStyle.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Returns only once the results for love have arrived.
        await(() -> !stickers.getGifModel().getMListGifs().isEmpty());
        return stickers;
    }

    @Test
    public void stickerSearchOfflineShowsItsNoInternetRow() throws Exception {
        k.startKeyboard();
        k.keys.imageTwenty.performClick();
        EffectUpdateState stickers = k.ime.keyboardInputController.effectState;
        await(() -> stickers.getPageAdapter() != null);
        stickers.binding.actionButton.performClick();
        // The device goes offline after the panel has loaded and before the search, so only the
        // search sees no network.
        shadowOf((ConnectivityManager) k.ime.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        k.ime.keyboardInputController.secondaryTabStyle.searchInput.setText("love");
        k.ime.keyboardInputController.secondaryTabStyle.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The no-internet row shows while the loading row stays hidden and the model is not left
        // loading.
        assertEquals(View.VISIBLE, stickers.binding.noInternetLayout.getVisibility());
        assertEquals(View.GONE, stickers.binding.loadingLayout.getVisibility());
        assertFalse(stickers.getGifModel().isLoading());
    }

    @Test
    public void gifSearchFindsTheTypedWord() throws Exception {
        k.startKeyboard();
        k.keys.imageTwenty.performClick();
        // imageTwo opens the GIF panel from the media panel.
        k.keys.imageTwo.performClick();
        GifPanel gifs = k.ime.keyboardInputController.candidateSearch;
        // Waits until the categories have added tabs beyond the first.
        await(() -> gifs.binding.tabLayout.getTabCount() > 1);
        // ivRight opens the GIF search field.
        gifs.binding.ivRight.performClick();
        k.ime.keyboardInputController.primaryTabStyle.searchInput.setText("sad");
        k.ime.keyboardInputController.primaryTabStyle.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> !gifs.currentModel.getMListGifs().isEmpty());
        // The word sad yields one GIF, shown as one grid item.
        assertEquals(1, gifs.currentModel.getMListGifs().size());
        assertEquals(1, gifs.gifBinding.getItemCount());
        assertEquals(View.VISIBLE, gifs.binding.gridView.getVisibility());
    }

    @Test
    public void gifPanelLoadsEachCategorysFirstPageAndShowsTrending() throws Exception {
        k.startKeyboard();
        k.keys.imageTwenty.performClick();
        k.keys.imageTwo.performClick();
        GifPanel gifs = k.ime.keyboardInputController.candidateSearch;
        // Category 1 is Trending, and the wait ends when its first page holds the server's two
        // GIFs.
        await(() -> ((GifMainModel) gifs.gifCategories.get(1)).getMListGifs().size() == 2);
        // No recents yet: the panel opens on Trending, whose page lists the server's two trending GIFs
        assertEquals("Trending", ((GifMainModel) gifs.gifCategories.get(1)).getMTitlePage());
        // With no recents, the pager opens on item 1, Trending, rather than on item 0.
        assertEquals(1, gifs.binding.pager.getCurrentItem());
        RecyclerView grid = PanelJobsTest.row(gifs.binding.pager, 1).findViewById(R.id.rv_gif);
        // The page's own grid must list those two GIFs too.
        await(() -> grid.getAdapter().getItemCount() == 2);
        // Category 4's first page is loaded as well; its first GIF's tinygif URL is checked.
        String url = ((GifTenorResponse.TenorGifModel) ((GifMainModel) gifs.gifCategories.get(4)).getMListGifs().get(0)).getMedia_formats().getTinygif().getUrl();
        assertTrue(url.endsWith("sad.gif"));
    }
}
