/*
 * Robolectric tests that start the keyboard service over a chat field and check its sticker, GIF
 * and clipboard panels end to end against a local stub server. startKeyboard must run first in
 * every test: it starts the server, stores a theme, builds the harness and swaps in an input
 * connection that records each committed content URI in committed. Each test then opens a panel by
 * its toolbar buttons or menu, uses waitFor to let the panel's background loads finish, reaches a
 * laid-out list row through row, taps it and checks what was committed, pasted or kept. tearDown
 * stops the server and the global Koin context so the next test starts fresh.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import com.brasatix.theme_keyboard.OldAppStart;
import com.google.gson.Gson;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.emojikeyboard.keyboardBase.latin.KeyboardJobsTest;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.sticker.activity.StickerPackJobsTest;
import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelJobsTest;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.gifdownload.FileDownloadHelper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PanelJobsTest {
    /**
     * h, ime and keys stay null until startKeyboard sets them, so a test that touches them before
     * calling it fails with a NullPointerException.
     */
    ImeHarness h;
    LatinIME ime;
    MainKeyboardBinding keys;
    /**
     * Set by startKeyboard; tearDown stops it only when it was set.
     */
    StubServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Koin's global context outlives a single test, so it is stopped here to leave the next
        // test's harness a fresh one.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The keyboard over a text field, with the theme the app saved when one was applied. */
    void startKeyboard() throws Exception {
        // Serves the files under stubs/server-data on StubServer.PORT for the whole test; tearDown
        // stops it.
        server = StubServer.start(new File("stubs/server-data"), StubServer.PORT);
        // FileProvider keeps each authority's roots statically; every test has its own data folder.
        ((java.util.Map) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // The theme is built in code and saved as JSON under pref_key_theme_model in the
        // emoji_keyboard preferences before the harness exists, so the keyboard finds it already
        // applied when it starts.
        ThemeInfoModel theme = new ThemeInfoModel();
        theme.setTheme_type("default");
        ThemeInfoModel.KeyboardColorData colors = theme.getKeyboard_color_data();
        colors.setBackground_color("#263238");
        colors.setPrimary_color("#7B2FF7");
        colors.setSecondary_color("#37474F");
        colors.setSecondary_varient("#455A64");
        colors.setSelected_item_tint("#FFFFFF");
        colors.setUnselected_item_tint("#B0BEC5");
        theme.getKeyboard_key_data().setKey_font_color("#FFFFFF");
        theme.getKeyboard_key_data().setKey_popup_text_color("#FFFFFF");
        theme.getKeyboard_key_data().setSymbol_popup_bg_color("#37474F");
        // commit writes synchronously, so the saved theme is in place before ImeHarness is
        // constructed on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("emoji_keyboard", 0).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.pref_key_theme_model), new Gson().toJson(theme)).commit();
        h = new ImeHarness();
        ime = h.ime;
        // The binding holder holds the main keyboard's binding once the harness has started, which
        // gives the tests its toolbar buttons.
        keys = (MainKeyboardBinding) ime.keyboardManager.bindingHolder.binding;
        // A chat field that takes images; its connection records what is committed.
        EditorInfo info = ime.getCurrentInputEditorInfo();
        info.packageName = "com.example.chat";
        // The field declares that it accepts PNG and GIF content, the two kinds the sticker and
        // GIF tests send.
        info.contentMimeTypes = new String[]{"image/png", "image/gif"};
        // InputMethodService hands out mStartedInputConnection when it is set, so the keyboard's
        // calls go through this wrapper; every call except commitContent passes to the original
        // connection.
        ReflectionHelpers.setField(ime, "mStartedInputConnection", new InputConnectionWrapper(ime.getCurrentInputConnection(), false) {
            @Override
            public boolean commitContent(InputContentInfo content, int flags, Bundle opts) {
                // committed is a field initialised when the test object is built, so it already
                // exists here even though it is declared further down.
                committed.add(content.getContentUri());
                // Returning true reports the content as accepted, so the keyboard goes on as if
                // the chat had taken it.
                return true;
            }
        });
        // Restarting the input view after the edits makes the keyboard read the new package, MIME
        // types and connection.
        ime.onStartInputView(info, true);
        // Runs everything the start posted to the main looper before the test taps anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row at position of a list (a ViewPager2's pages are the rows of its inner list), once it is there. */
    static View row(Object list, int position) throws InterruptedException {
        // A ViewPager2's first child is its internal RecyclerView, so both kinds of list are
        // handled as one RecyclerView.
        RecyclerView rows = (RecyclerView) (list instanceof ViewPager2 ? ((ViewPager2) list).getChildAt(0) : list);
        // Scrolling makes the layout bind a holder for the position; without it an off-screen row
        // would never appear.
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        // If the row is still missing when waitFor gives up, this lookup returns null and the test
        // fails with a NullPointerException here.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Filled in send order by the wrapper's commitContent; tests check it for emptiness, size and
     * the first URI.
     */
    final List<Uri> committed = new ArrayList<>();

    /** Runs the main looper while background work (the panels' loads) finishes, at most ~10 s. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each pass moves the main looper's clock 100 ms and sleeps 100 ms of real time so
        // background threads can post results; after at most 100 passes it returns without
        // failing, leaving the caller's next assertion to catch a timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // A final idle runs whatever the last finished job posted before the caller reads the
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void stickerButtonShowsTheDownloadedPackAndSendsThePickedSticker() throws Exception {
        startKeyboard();
        // The server's Cats pack, downloaded on its preview.
        OldAppStart.online();
        AppStart.device();
        // Opens the server's sticker1 pack through the sticker pack test's helpers and downloads
        // it, so the panel has a downloaded pack to list.
        StickerPackJobsTest.download(StickerPackJobsTest.open("sticker1"));
        // imageTwenty opens the sticker panel; the following lines assert that panel's view
        // becomes visible.
        keys.imageTwenty.performClick();
        EffectUpdateState stickers = ime.keyboardInputController.effectState;
        // More than one pack means the downloaded pack has loaded, because index 0 always holds
        // the Recent entry checked just below.
        waitFor(() -> stickers.getPacks().size() > 1);
        assertEquals(View.VISIBLE, ime.keyboardInputController.rapidFirePanelView.getVisibility());
        assertEquals("Recent", stickers.getPacks().get(0).getStickerName());
        assertEquals("Cats", stickers.getPacks().get(1).getStickerName());
        assertEquals(3, stickers.getPacks().get(1).getStickerList().size());
        // The first open shows the downloaded pack's page; its second sticker is tapped.
        View page = row(stickers.binding.stickerViewPager, 1);
        // Position 1 of the page's list is the pack's second sticker, the same one compared
        // against at the end of the test.
        row(page.findViewById(R.id.stickerRecyclerView), 1).findViewById(R.id.stickerImage).performClick();
        waitFor(() -> !committed.isEmpty());
        assertEquals(1, committed.size());
        // The sticker list holds File objects; the committed URI ending in that file's name shows
        // the keyboard sent that very file.
        assertTrue(committed.get(0).toString().endsWith(((File) stickers.getPacks().get(1).getStickerList().get(1)).getName()));
    }

    @Test
    public void gifTabLoadsACategoryFromTheServerAndSendsThePickedGif() throws Exception {
        startKeyboard();
        keys.imageTwenty.performClick();
        // From the sticker panel, imageTwo switches to the GIF panel, whose kamojiPanelView is
        // asserted visible next.
        keys.imageTwo.performClick();
        GifPanel gifs = ime.keyboardInputController.candidateSearch;
        assertEquals(View.VISIBLE, ime.keyboardInputController.kamojiPanelView.getVisibility());
        // The tabs fill in only after the categories arrive from the server, so more than one tab
        // means they are loaded.
        waitFor(() -> gifs.binding.tabLayout.getTabCount() > 1);
        gifs.binding.tabLayout.getTabAt(2).view.performClick();
        // gifCategories uses the same indexes as the tabs, so index 2 is the category whose tab
        // was just clicked.
        GifMainModel happy = (GifMainModel) gifs.gifCategories.get(2);
        // The category's GIF list fills in asynchronously after its tab is selected.
        waitFor(() -> !happy.getMListGifs().isEmpty());
        assertEquals("Happy", happy.getMTitlePage());
        String url = ((GifTenorResponse.TenorGifModel) happy.getMListGifs().get(0)).getMedia_formats().getTinygif().getUrl();
        assertTrue(url.endsWith("happy.gif"));
        // Page 2 of the pager, then the first GIF of that page's list: the happy.gif whose URL was
        // checked above.
        row(row(gifs.binding.pager, 2).findViewById(R.id.rv_gif), 0).findViewById(R.id.ivGIF).performClick();
        waitFor(() -> !committed.isEmpty());
        assertTrue(committed.get(0).toString().endsWith("happy.gif"));
        // The sent GIF heads the recents the panel's first page shows.
        assertTrue(((String) gifs.getRecentGifs().get(0)).endsWith("Gifs/happy.gif"));
    }

    @Test
    public void aGifSentWithTwentyRecentsKeepsItsFileAndDropsTheOldest() throws Exception {
        startKeyboard();
        // Twenty GIFs sent before, newest first.
        List<String> old = new ArrayList<>();
        // Empty files are enough, since only their existence is checked later; the list is in send
        // order, newest first, so old19 is the oldest.
        for (int i = 0; i < 20; i++) {
            File gif = new File(FileDownloadHelper.getGifDirectory(ime), "old" + i + ".gif");
            gif.createNewFile();
            old.add(gif.getPath());
        }
        // PreferenceStore.put takes the value first and the key second; the recents are stored as
        // a JSON array of paths.
        PreferenceStore.put(new Gson().toJson(old), ime.getString(R.string.pref_key_recent_gif));
        keys.imageTwenty.performClick();
        keys.imageTwo.performClick();
        GifPanel gifs = ime.keyboardInputController.candidateSearch;
        waitFor(() -> gifs.binding.tabLayout.getTabCount() > 1);
        gifs.binding.tabLayout.getTabAt(2).view.performClick();
        waitFor(() -> !((GifMainModel) gifs.gifCategories.get(2)).getMListGifs().isEmpty());
        row(row(gifs.binding.pager, 2).findViewById(R.id.rv_gif), 0).findViewById(R.id.ivGIF).performClick();
        // Waits until the sent GIF heads the recents, which shows the list has been rewritten.
        waitFor(() -> ((String) gifs.getRecentGifs().get(0)).endsWith("Gifs/happy.gif"));
        List recents = gifs.getRecentGifs();
        // Twenty before and one added still gives twenty: the new path goes to the front and one
        // entry is dropped.
        assertEquals(20, recents.size());
        assertTrue(new File((String) recents.get(0)).exists());
        // The dropped entry is old19, the oldest one, and its file is deleted along with it.
        assertTrue(!recents.contains(old.get(19)) && !new File(old.get(19)).exists());
    }

    @Test
    public void menuClipboardShowsTheClipsAndPastesThePickedOne() throws Exception {
        startKeyboard();
        // The app has its database open by the time the keyboard is used.
        RoomAppSingleton.getInstance(ime).getOpenHelper().getWritableDatabase();
        EmojiPanelJobsTest.tapMenuEntry(h, ime.getString(R.string.clipboard));
        ClipboardPanel clips = ime.keyboardManager.clipboardPanel;
        // Waits until the panel has loaded its first items before checking that it is shown.
        waitFor(() -> !clips.items.isEmpty());
        assertEquals(View.VISIBLE, clips.viewStubLayoutBinding.getRoot().getVisibility());
        // Two texts copied while the keyboard runs show under the Recents header; the tapped one is pasted.
        ClipboardManager board = (ClipboardManager) ime.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy is waited for before the next one, so both clips arrive in order and the
        // positions checked below are fixed.
        for (String text : new String[]{"Hello there", "See you at noon"}) {
            board.setPrimaryClip(ClipData.newPlainText(null, text));
            waitFor(() -> clips.items.stream().anyMatch(item -> text.equals(((NewClipboardItem) item).getContent())));
        }
        RecyclerView list = clips.viewStubLayoutBinding.recyclerView;
        // Position 0 is the Recents header; the earlier copy sits at 1 and the later one at 2.
        assertEquals("Recents", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Hello there", ((TextView) row(list, 1).findViewById(R.id.tvOptions)).getText().toString());
        View picked = row(list, 2);
        assertEquals("See you at noon", ((TextView) picked.findViewById(R.id.tvOptions)).getText().toString());
        picked.performClick();
        // Tapping the row pastes its text into the harness's field, which held nothing before.
        assertEquals("See you at noon", h.text());
    }

    @Test
    public void clipboardAddPinsATextTypedOnTheKeysInItsDialog() throws Exception {
        startKeyboard();
        RoomAppSingleton.getInstance(ime).getOpenHelper().getWritableDatabase();
        EmojiPanelJobsTest.tapMenuEntry(h, ime.getString(R.string.clipboard));
        ClipboardPanel clips = ime.keyboardManager.clipboardPanel;
        // The add icon opens the pin dialog; its display is waited for on the next line.
        clips.viewStubLayoutBinding.addIcon.performClick();
        waitFor(() -> clips.getPinDialog() != null && clips.getPinDialog().isShowing());
        // The keys come up in the panel's place, so the text can be typed on them.
        assertTrue(keys.keyboardView.isShown() && !clips.viewStubLayoutBinding.getRoot().isShown());
        // The keys type into the dialog's field, not the editor's.
        for (char c : "hi".toCharArray()) {
            // Each character is tapped on the keyboard through the keyboard test's helper.
            KeyboardJobsTest.tap(ime, c);
        }
        // The editor stays empty, which shows the taps went to the dialog's field.
        assertEquals("", h.text());
        clips.getPinDialog().findViewById(R.id.tvSave).performClick();
        // Flag 1 marks a pinned clip; waiting for one confirms Save stored the text.
        waitFor(() -> clips.items.stream().anyMatch(item -> ((NewClipboardItem) item).getFlag() == 1));
        assertTrue(!clips.getPinDialog().isShowing());
        // The list shows it under the Pinned header.
        int at = clips.items.indexOf(clips.items.stream().filter(item -> ((NewClipboardItem) item).getFlag() == 1).findFirst().get());
        RecyclerView list = clips.viewStubLayoutBinding.recyclerView;
        assertEquals("Pinned", ((TextView) row(list, at).findViewById(R.id.tvTitle)).getText().toString());
        // Lowercased so the check holds whether or not the keys typed the first letter as a
        // capital.
        assertEquals("hi", ((TextView) row(list, at + 1).findViewById(R.id.tvOptions)).getText().toString().toLowerCase());
    }
}
