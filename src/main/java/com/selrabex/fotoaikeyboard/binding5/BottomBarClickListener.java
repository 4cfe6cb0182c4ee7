/*
 * Routes a tap on a bottom-bar button to the matching keyboard panel, chosen by the tabIndex fixed
 * at construction. All work goes through the shared EmojiPanelController and the LatinIME it
 * holds. Most panel branches follow one order: pass their own string resource to applyPreference
 * and log analytics, mark the tab with updateTabSelection, size a panel to the main keyboard's
 * width and a multiple of its height, inflate its ViewStub and build its panel object on the first
 * visit only, push theme colours from ime.themeModel into the panel and its adapters, then hide
 * the other panel views and show their own. The five controller panel view fields are the
 * visibility state shared between branches. Data is either bound at once from lists already held
 * or loaded in the background through PurchaseSyncLauncher.
 */
package com.selrabex.fotoaikeyboard.binding5;

import com.google.android.material.tabs.TabLayout;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emoji.artemoji.ArtmojiCategoryAdapter;
import com.selrabex.emoji.artemoji.ArtMojiManager;
import com.selrabex.emoji.kamoji.KamojiPageAdapter;
import com.selrabex.emoji.kamoji.KamojiPanel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.artemojidata.ArtEmojiCategoryViewModel;
import com.selrabex.fotoaikeyboard.emojiload.ArtmojiPanelCallback;
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.completion.CompletionCallback;
import com.selrabex.fotoaikeyboard.appinit.DeferredCallback;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.gifadapters.GifPageAdapter;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler;
import com.selrabex.fotoaikeyboard.themes.ThemeUtils;
import com.selrabex.fotoaikeyboard.kaomoji.KamojiActionHandler;
import com.selrabex.fotoaikeyboard.kaomoji.NormalKaomojiStore;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.keys.KeyDetectorGeometry;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import androidx.lifecycle.LifecycleRegistry;
import com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding;
import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.StickerPanelBinding;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;
import com.selrabex.fotoaikeyboard.utility.ComponentFactory;
import com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter;
import com.selrabex.fotoaikeyboard.sticker.ItemListView;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.aisticker.StickerRepository;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.util6.AndroidUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Holds only the two final fields set in the constructor, so everything a tap changes lives on the
 * EmojiPanelController or on the LatinIME reached through it.
 */
public final class BottomBarClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 through 8 each have their own case, and any other
     * value, including a negative one, runs the default art-emoji branch. The updateTabSelection
     * index a branch passes is a different number: 6 passes 4 and 8 passes 3.
     */
    public final int tabIndex;
    /**
     * Controller shared with the rest of the panel code. Its panel views, panel objects, tint
     * fields and bindings are read and replaced here, so a panel one tap builds is reused by later
     * taps on any listener holding the same controller.
     */
    public final EmojiPanelController panel;

    /**
     * No range check: an index outside 0 to 8 is accepted and later handled by the default branch.
     */
    public BottomBarClickListener(EmojiPanelController panel, int index) {
        tabIndex = index;
        this.panel = panel;
    }

    /**
     * Every case ends in return, so no branch falls through to another. The only exception
     * handling is around the tab removal in the GIF branch.
     */
    @Override
    public final void onClick(View view) {
        // Read once up front. The kaomoji, GIF and art branches call getInstance on it for their
        // Firebase logging.
        ComponentFactory factory = AnalyticsLogger.componentFactory;
        EmojiPanelController controller = panel;
        // Only the GIF branch's tab loop uses this counter. It starts at 0 because that loop
        // declares no index of its own.
        int i = 0;
        switch (tabIndex) {
            // Emoji tab. Unlike the other panel tabs, it shows the keyboard manager's emoji view
            // rather than a controller panel view, and it sizes that view at 1.2 times the
            // keyboard height instead of 1.5.
            case 0:
                {
                    LatinIME ime = controller.ime;
                    // Passes this branch's string resource to applyPreference together with the
                    // IME. Each panel branch makes the same call first, each with its own
                    // resource.
                    AndroidUtils.applyPreference(R.string.keyboard_bottom_emoji, ime);
                    // Selection index 1 marks the emoji tab. The other panel branches use 2
                    // through 5.
                    controller.updateTabSelection(1);
                    // The params object is fetched once and changed in place, so the next lines
                    // alter the emoji view's live layout. Example: a 600 px keyboard gives a 720
                    // px tall emoji view, and 601 px gives 721, because the (int) cast truncates
                    // 721.2.
                    ViewGroup.LayoutParams layoutParams = ime.keyboardManager.getEmojiView().getLayoutParams();
                    KeyboardPanelController keyboardPanel = ime.keyboardManager;
                    layoutParams.height = (int) (keyboardPanel.getMainKeyboardView().getHeight() * 1.2);
                    keyboardPanel.getEmojiView().getLayoutParams().width = keyboardPanel.getMainKeyboardView().getWidth();
                    keyboardPanel.getEmojiView().setVisibility(View.VISIBLE);
                    // Each of the five controller panel views is hidden only if it has been
                    // inflated (non-null), which leaves the emoji view as the only panel showing.
                    View view1 = controller.gifPanelView;
                    if (view1 != null) {
                        view1.setVisibility(View.GONE);
                    }
                    View view2 = controller.textArtPanelView;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    View view3 = controller.advancedKamojiPanelView;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    View view4 = controller.kamojiPanelView;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                    View view5 = controller.rapidFirePanelView;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    return;
                }
            // Text-bomb tab. It logs kb_emoji_tb and hands everything else to showAdvancedKamoji,
            // with no sizing or visibility work here.
            case 1:
                {
                    LatinIME ime = controller.ime;
                    AndroidUtils.applyPreference(R.string.keyboard_bottom_text_bomb, ime);
                    EventLogger.logEvent(ime, R.string.kb_emoji_tb, null);
                    controller.showAdvancedKamoji();
                    return;
                }
            // Delegates wholly to the controller. No preference or analytics call is made for this
            // index.
            case 2:
                controller.showKeyboardOnStartup();
                return;
            // Hides the main keyboard and shows the top menu in every case. The pager-and-list
            // swap and the layout refresh happen only when gifRoot exists.
            case 3:
                {
                    // Empties the search box of secondaryTabStyle first, so the panel reopens
                    // without leftover query text.
                    controller.secondaryTabStyle.searchInput.getEditableText().clear();
                    LatinIME ime = controller.ime;
                    ime.keyboardManager.getMainKeyboardView().setVisibility(View.GONE);
                    View view1 = controller.gifRoot;
                    KeyboardPanelController keyboardPanel = ime.keyboardManager;
                    // While gifRoot is null, only the keyboard hide above and the top-menu show
                    // below take effect.
                    if (view1 != null) {
                        ime.clearEditorInfo();
                        keyboardPanel.refreshKeyboardLayout();
                        keyboardPanel.getTertiaryStub().setVisibility(View.GONE);
                        controller.gifTabBinding.pager.setVisibility(View.VISIBLE);
                        controller.gifTabBinding.recyclerFirst.setVisibility(View.GONE);
                    }
                    // Runs whether or not gifRoot existed.
                    keyboardPanel.getTopMenuLayout().setVisibility(View.VISIBLE);
                    return;
                }
            // Changes no panel visibility and records no preference or analytics; the key event
            // below is the only effect.
            case 4:
                {
                    int flags = LatinIME.defaultFlags;
                    // Simulated key press forwarded to the IME
                    KeyDetectorGeometry keyEvent = new KeyDetectorGeometry(1, null, -1, -5, -1, -1, 2);
                    controller.ime.handleKeyEvent(keyEvent);
                    return;
                }
            // Mirrors index 3 for the other search panel. It clears primaryTabStyle's input,
            // checks gifSearchRoot, hides the advanced stub, and swaps textArtTabBinding's pager
            // and resultList instead.
            case 5:
                {
                    controller.primaryTabStyle.searchInput.getEditableText().clear();
                    LatinIME ime = controller.ime;
                    ime.keyboardManager.getMainKeyboardView().setVisibility(View.GONE);
                    View view1 = controller.gifSearchRoot;
                    KeyboardPanelController keyboardPanel = ime.keyboardManager;
                    if (view1 != null) {
                        ime.clearEditorInfo();
                        keyboardPanel.refreshKeyboardLayout();
                        keyboardPanel.getAdvancedStub().setVisibility(View.GONE);
                        controller.textArtTabBinding.pager.setVisibility(View.VISIBLE);
                        controller.textArtTabBinding.resultList.setVisibility(View.GONE);
                    }
                    keyboardPanel.getTopMenuLayout().setVisibility(View.VISIBLE);
                    return;
                }
            // Kaomoji tab. The inflated kamojiStub is stored in textArtPanelView and the
            // KamojiPanel is bound to emojiTabBinding, so those are the fields other branches hide
            // and this one shows.
            case 6:
                {
                    LatinIME ime = controller.ime;
                    AndroidUtils.applyPreference(R.string.keyboard_bottom_kaomoji, ime);
                    // Two analytics calls record the same kb_emoji_kamoji name: first a Firebase
                    // event with parameters built from the IME, then a simple event with an empty
                    // Bundle. The bare getInstance call between them has a result that is not
                    // used.
                    AnalyticsLogger logger = factory.getInstance();
                    String string = ime.getString(R.string.kb_emoji_kamoji);
                    logger.logFirebaseEvent(EventLogger.buildEventParams(ime), string);
                    factory.getInstance();
                    String string1 = ime.getString(R.string.kb_emoji_kamoji);
                    AnalyticsLogger.logEventSimple(new Bundle(), string1);
                    // Selection index 4.
                    controller.updateTabSelection(4);
                    // Sizes the stub on every visit. On the first visit this happens before the
                    // inflate below, and inflating hands the stub's params to the new view.
                    // Example: a 400 px keyboard gives a 600 px tall panel, and the width always
                    // matches the keyboard.
                    KeyboardPanelController keyboardPanel = ime.keyboardManager;
                    ((MainKeyboardBinding) keyboardPanel.mainBinding.value).kamojiStub.getLayoutParams().height = (int) (keyboardPanel.getMainKeyboardView().getHeight()
                            * 1.5);
                    ((MainKeyboardBinding) keyboardPanel.mainBinding.value).kamojiStub.getLayoutParams().width = keyboardPanel.getMainKeyboardView().getWidth();
                    // A ViewStub leaves its parent once inflated, so a non-null parent means this
                    // stub has not been inflated yet. Inflating it a second time would throw, and
                    // this guard also keeps KamojiPanel from being built more than once for the
                    // stub.
                    if (((MainKeyboardBinding) keyboardPanel.mainBinding.value).kamojiStub.getParent() != null) {
                        ((MainKeyboardBinding) keyboardPanel.mainBinding.value).kamojiStub.setOnInflateListener(new ViewStubBinder(controller, 1));
                        // The inflate listener is set before inflate so that ViewStubBinder
                        // observes this inflation. The returned view is the one the visibility
                        // block below shows.
                        controller.textArtPanelView = ((MainKeyboardBinding) keyboardPanel.mainBinding.value).kamojiStub.inflate();
                        TabsPagerBinding kamojiBinding = controller.emojiTabBinding;
                        LatinIME panelIme = controller.ime;
                        LifecycleRegistry lifecycle = panelIme.lifecycleRegistry;
                        GifSearchAction searchCallback = new GifSearchAction(controller, 1);
                        AnalyticsHandler handler = new AnalyticsHandler(5);
                        // Built with the IME's lifecycle, emojiTabBinding, a GifSearchAction with
                        // 1 as its second argument and an AnalyticsHandler with 5. Later taps
                        // reuse this instance.
                        controller.kamojiPanel = new KamojiPanel(panelIme, kamojiBinding, lifecycle, searchCallback, handler);
                    }
                    // Theming runs on every visit, not only the first, so a change in
                    // ime.themeModel is picked up the next time this tab opens.
                    controller.emojiTabBinding.header.setBackgroundColor(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_color()));
                    controller.emojiTabBinding.actionButton.getBackground()
                            .setTint(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_varient()));
                    // The action button keeps the secondary-variant background, but its icon takes
                    // the controller's unselected tint.
                    controller.emojiTabBinding.actionButton.getDrawable().setTint(controller.unselectedTint);
                    ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data().getSecondary_color());
                    // KamojiPanel keeps the indicator colour as tabBackgroundColor and builds its page adapter
                    // with startIndex as the text colour and spanCount as the background colour.
                    controller.kamojiPanel.setTabBackgroundColor(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getPrimary_color()));
                    KamojiPanel tintPanel = controller.kamojiPanel;
                    // Copies the controller's two tints into the panel so the tab colours below
                    // match the other tabs.
                    int selected = controller.selectedTint;
                    int unselected = controller.unselectedTint;
                    tintPanel.selectedTint = selected;
                    tintPanel.unselectedTint = unselected;
                    tintPanel.setSpanCount(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_color()));
                    KamojiPanel themedPanel = controller.kamojiPanel;
                    themedPanel.setStartIndex(controller.unselectedTint);
                    // Selected is listed first because a ColorStateList takes the first matching
                    // entry and the empty state array matches every view. Reversed, every tab
                    // would get the unselected tint. Example: the selected tab shows selectedTint
                    // and all others show unselectedTint.
                    int[] colors = new int[2];
                    int[][] states = {{android.R.attr.state_selected}, new int[0]};
                    colors[0] = themedPanel.selectedTint;
                    colors[1] = themedPanel.unselectedTint;
                    ColorStateList list = new ColorStateList(states, colors);
                    // When the indicator drawable is null, its colour is simply left unchanged.
                    GradientDrawable drawable = themedPanel.getTabIndicatorDrawable();
                    if (drawable != null) {
                        drawable.setColor(themedPanel.getTabBackgroundColor());
                    }
                    TabsPagerBinding tabBinding = themedPanel.binding;
                    // The loop below visits positions 0 through tabCount inclusive.
                    // TabLayout.getTabAt returns null for the position equal to the count, so the
                    // null checks make the last pass do nothing. With 3 tabs it visits 0, 1 and 2
                    // and then skips 3.
                    int tabCount = tabBinding.tabLayout.getTabCount();
                    // Apply the selected/unselected colours to every tab's custom view
                    if (tabCount >= 0) {
                        int position = 0;
                        while (true) {
                            // Tabs without a custom view, or whose view lacks tvTabName or
                            // ivTabIcon, are left alone. A view of another class under those ids
                            // would fail the AppCompat cast.
                            TabLayout.Tab tab = tabBinding.tabLayout.getTabAt(position);
                            if (tab != null) {
                                View tabView = tab.getCustomView();
                                if (tabView != null) {
                                    TextView nameView = (AppCompatTextView) tabView.findViewById(R.id.tvTabName);
                                    if (nameView != null) {
                                        nameView.setTextColor(list);
                                    }
                                }
                            }
                            if (tab != null) {
                                View tabView = tab.getCustomView();
                                if (tabView != null) {
                                    ImageView iconView = (AppCompatImageView) tabView.findViewById(R.id.ivTabIcon);
                                    if (iconView != null) {
                                        iconView.setImageTintList(list);
                                    }
                                }
                            }
                            // The exit test comes after the body, which is why tabCount itself is
                            // a visited position.
                            if (position == tabCount) {
                                break;
                            }
                            position++;
                        }
                    }
                    // The adapter may be null. When present, it takes spanCount (the secondary
                    // colour set above) as its background and startIndex (the unselected tint) as
                    // its text colour, and is then redrawn.
                    KamojiPageAdapter adapter = themedPanel.getKamojiAdapter();
                    if (adapter != null) {
                        adapter.backgroundColor = themedPanel.getSpanCount();
                    }
                    if (adapter != null) {
                        adapter.textColor = themedPanel.getStartIndex();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Hides the emoji view, and also the overlay view when it is VISIBLE (0), so
                    // no other surface covers this panel.
                    keyboardPanel.getEmojiView().setVisibility(View.GONE);
                    if (keyboardPanel.getOverlayView().getVisibility() == 0) {
                        keyboardPanel.getOverlayView().setVisibility(View.GONE);
                    }
                    View view1 = controller.kamojiPanelView;
                    if (view1 != null) {
                        view1.setVisibility(View.GONE);
                    }
                    View view2 = controller.gifPanelView;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    View view3 = controller.advancedKamojiPanelView;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    // Of the five controller panel views, only textArtPanelView, which holds the
                    // kaomoji panel, is made visible.
                    View view4 = controller.textArtPanelView;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    View view5 = controller.rapidFirePanelView;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    // The panel receives the current InputConnection on every visit, because the
                    // editor bound to the IME can differ between taps.
                    KamojiPanel activePanel = controller.kamojiPanel;
                    InputConnection currentInputConnection = ime.getCurrentInputConnection();
                    activePanel.inputConnection = currentInputConnection;
                    TabsPagerBinding activeBinding = activePanel.binding;
                    // The loading view is shown first. On the cached path it is hidden again at
                    // once; on the load path this method leaves it showing.
                    ViewUtils.showView(activeBinding.loadingView);
                    // An empty kaomojiList starts a background load: the view model goes to
                    // TaskDispatcher with 20, and loadCallback goes to DeferredCallback with 3 and
                    // true.
                    if (activePanel.viewModel.kaomojiList.isEmpty()) {
                        KamojiActionHandler loadCallback = new KamojiActionHandler(activePanel, 0);
                        NormalKaomojiStore viewModel = activePanel.viewModel;
                        PurchaseSyncLauncher.launchSync(new TaskDispatcher(viewModel, 20),
                                new DeferredCallback(3, loadCallback, true));
                    } else {
                        ViewUtils.hideView(activeBinding.loadingView);
                        // With data already present, the panel binds it directly and no background
                        // work starts.
                        activePanel.bindData();
                    }
                    return;
                }
            // Sticker tab. The whole branch depends on getMainKeyboardView returning non-null;
            // otherwise the tap does nothing, not even the preference call.
            case 7:
                {
                    LatinIME ime = controller.ime;
                    if (ime.keyboardManager.getMainKeyboardView() != null) {
                        AndroidUtils.applyPreference(R.string.keyboard_bottom_face_sticker, ime);
                        KeyboardPanelController keyboardPanel = ime.keyboardManager;
                        // suppressStickerLog is a one-shot switch. When it is set, this visit
                        // skips the kb_emoji_sticker event and clears the flag, so the next visit
                        // logs again.
                        if (!keyboardPanel.suppressStickerLog) {
                            EventLogger.logEvent(ime, R.string.kb_emoji_sticker, null);
                        } else {
                            keyboardPanel.suppressStickerLog = false;
                        }
                        // Selection index 2.
                        controller.updateTabSelection(2);
                        // Computed once and shared by the stub and the sticker container. Example:
                        // a 500 px keyboard gives 750 px, and 501 px gives 751, because 751.5 is
                        // truncated.
                        int height = (int) (keyboardPanel.getMainKeyboardView().getHeight() * 1.5);
                        int width = keyboardPanel.getMainKeyboardView().getWidth();
                        ((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubThree.getLayoutParams().height = height;
                        ((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubThree.getLayoutParams().width = width;
                        // The sticker container is resized only while it is VISIBLE (0); a hidden
                        // container keeps its old size.
                        if (keyboardPanel.getStickerContainer().getVisibility() == 0) {
                            keyboardPanel.getStickerContainer().getLayoutParams().height = height;
                            keyboardPanel.getStickerContainer().getLayoutParams().width = width;
                        }
                        // This runs on the first visit only, as with the other stubs. It inflates
                        // rapidFirePanelView and builds effectState with the two
                        // StickerSearchAction variants and the service lifecycle.
                        if (((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubThree.getParent() != null) {
                            ((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubThree.setOnInflateListener(new ViewStubBinder(controller, 2));
                            // The inflated view is kept in rapidFirePanelView, the field the
                            // visibility block at the end of this branch shows.
                            controller.rapidFirePanelView = ((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubThree.inflate();
                            StickerPanelBinding stickerBinding = controller.gifTabBinding;
                            // The scroll listener receives the tapped view as well as the
                            // controller, with 17 as its first argument.
                            NestedScrollChangeListener scrollListener = new NestedScrollChangeListener(17, controller, view);
                            StickerSearchAction firstCallback = new StickerSearchAction(controller, 0);
                            StickerSearchAction secondCallback = new StickerSearchAction(controller, 1);
                            LatinIME panelIme = controller.ime;
                            LifecycleRegistry lifecycle = panelIme.lifecycleRegistry;
                            controller.effectState = new EffectUpdateState(panelIme, stickerBinding, scrollListener,
                                    firstCallback, secondCallback, lifecycle);
                        }
                        // Runs on every visit. If packs is non-empty, they go straight into the
                        // view pager with false. If packs is null or empty, the page adapter is
                        // set to null and loadCategories is called.
                        EffectUpdateState stickerState = controller.effectState;
                        EffectUpdateState.log("initializeOnEveryTime: ");
                        ArrayList list = stickerState.getPacks();
                        if (list != null && !list.isEmpty()) {
                            stickerState.setupDataIntoViewPager(false);
                        } else {
                            stickerState.setPageAdapter(null);
                            stickerState.loadCategories();
                        }
                        // For DIY themes, the bitmap path is theme_path joined directly with the
                        // convenient_bg name, with no separator added, so theme_path must already
                        // end with one. Any other theme type sets the background bitmap to null.
                        if (ThemeUtils.equalsResource(ime, R.string.diy_theme_type, ime.themeModel.getTheme_type())) {
                            controller.effectState.setBackgroundBitmap(ResourceUtils.loadBitmapDrawable(ime,
                                    ime.themeModel.getTheme_path()
                                    + ime.themeModel.getKeyboar_background_data().getConvenient_bg()));
                        } else {
                            controller.effectState.setBackgroundBitmap(null);
                        }
                        // Theme colours are parsed again on each visit and stored on effectState.
                        // The apply step below reads them back from those fields rather than from
                        // the theme.
                        controller.effectState.unselectedItemTint = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getUnselected_item_tint());
                        controller.gifTabBinding.root.setBackgroundColor(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getSecondary_color()));
                        controller.gifTabBinding.iconFourth.getBackground()
                                .setTint(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getSecondary_varient()));
                        controller.gifTabBinding.iconFourth.getDrawable().setTint(controller.unselectedTint);
                        controller.effectState.secondaryColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getSecondary_color());
                        controller.effectState.primaryColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getPrimary_color());
                        controller.effectState.setBackgroundColor(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getBackground_color()));
                        EffectUpdateState tintState = controller.effectState;
                        int selected = controller.selectedTint;
                        int unselected = controller.unselectedTint;
                        tintState.selectedTint = selected;
                        tintState.unselectedTint = unselected;
                        // adapterBackgroundColor takes the secondary colour, while the panel
                        // background set above takes background_color.
                        tintState.adapterBackgroundColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getSecondary_color());
                        EffectUpdateState iconState = controller.effectState;
                        iconState.iconTint = controller.unselectedTint;
                        iconState.secondaryVariantColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getSecondary_varient());
                        EffectUpdateState themedState = controller.effectState;
                        EffectUpdateState.log("applyThemeColors:");
                        // Each colour is copied into the page adapter only if the adapter exists,
                        // and the adapter is then redrawn. The text takes iconTint (the unselected
                        // tint), the background takes the secondary colour, the accent takes the
                        // primary colour and the items take the selected tint.
                        StickerPageAdapter stickerAdapter = themedState.getPageAdapter();
                        if (stickerAdapter != null) {
                            stickerAdapter.mTextColor = themedState.iconTint;
                        }
                        if (stickerAdapter != null) {
                            stickerAdapter.mBackgroundColor = themedState.adapterBackgroundColor;
                        }
                        if (stickerAdapter != null) {
                            stickerAdapter.mAccentColor = themedState.primaryColor;
                        }
                        if (stickerAdapter != null) {
                            stickerAdapter.mItemColor = themedState.selectedTint;
                        }
                        if (stickerAdapter != null) {
                            stickerAdapter.notifyDataSetChanged();
                        }
                        // The tab list gets both tints and the current selection, but it is
                        // redrawn only when its items collection is non-empty.
                        ItemListView tabAdapter = themedState.getItemListView();
                        if (tabAdapter != null) {
                            int tabSelected = themedState.selectedTint;
                            int tabUnselected = themedState.unselectedTint;
                            tabAdapter.selectedTint = tabSelected;
                            tabAdapter.unselectedTint = tabUnselected;
                        }
                        if (tabAdapter != null) {
                            tabAdapter.selection = themedState.selection;
                        }
                        if (tabAdapter != null && !((Collection) tabAdapter.items).isEmpty()) {
                            tabAdapter.notifyDataSetChanged();
                        }
                        EffectUpdateState.log("applyThemeColors: Tab Adapter was notified for color change");
                        // The tab background drawable takes the primary colour when present, the
                        // same role the primary colour plays for the kaomoji indicator.
                        GradientDrawable drawable = themedState.getTabBackground();
                        if (drawable != null) {
                            drawable.setColor(themedState.primaryColor);
                        }
                        // iconTint and unselectedTint were both set from controller.unselectedTint
                        // above, so every icon filter and label colour here resolves to that one
                        // value. The root and toolbar backgrounds use the secondary colours
                        // instead.
                        StickerPanelBinding themedBinding = themedState.binding;
                        themedBinding.iconThird.setColorFilter(themedState.iconTint);
                        themedBinding.iconFirst.setColorFilter(themedState.iconTint);
                        themedBinding.labelFourth.setTextColor(themedState.iconTint);
                        themedBinding.labelSecond.setTextColor(themedState.unselectedTint);
                        themedBinding.labelFifth.setTextColor(themedState.unselectedTint);
                        themedBinding.labelFirst.setTextColor(themedState.unselectedTint);
                        themedBinding.root.setBackgroundColor(themedState.secondaryColor);
                        AppCompatImageView searchIcon = themedBinding.iconFourth;
                        searchIcon.getBackground().setTint(themedState.secondaryVariantColor);
                        searchIcon.setColorFilter(themedState.unselectedTint);
                        themedBinding.toolbar.getBackground().setTint(themedState.secondaryVariantColor);
                        themedBinding.iconSecond.setColorFilter(themedState.iconTint);
                        themedBinding.labelThird.setTextColor(themedState.iconTint);
                        EffectUpdateState.log("onRefreshDatabaseData");
                        // One of three follow-ups runs. A true profile-sticker-updated preference
                        // triggers a repository refresh. Otherwise the tab is switched by
                        // redirection id, unless skipRedirection is set.
                        LatinIME stateIme = themedState.getContext();
                        LinkedHashMap map = PreferenceStore.cache;
                        String key = ResourceUtils.getString(R.string.pref_key_profile_sticker_updated, stateIme);
                        // The preference is read through PreferenceStore with Boolean.FALSE as the
                        // default, so a missing key takes one of the other two paths.
                        if ((Boolean) PreferenceStore.get(Boolean.FALSE, key)) {
                            com.facebook.appevents.OyIbF7L6XB.OoooOO0(stateIme, false);
                            EffectUpdateState.log("onRefreshDatabaseData: sticker updated in profile section");
                            StickerRepository repository = themedState.repository;
                            // The refresh runs through PurchaseSyncLauncher with the repository
                            // and 22 and finishes in CompletionCallback(10). This method does not
                            // wait for it.
                            PurchaseSyncLauncher.launchSync(new TaskDispatcher(repository, 22),
                                    new CompletionCallback(10));
                        } else if (!themedState.skipRedirection) {
                            EffectUpdateState.log("onRefreshDatabaseData: changeTabAccordingToRedirectionId");
                            themedState.changeTabAccordingToRedirectionId();
                        } else {
                            themedState.skipRedirection = false;
                        }
                        // Uses the same hide pattern as the other panel tabs, with
                        // rapidFirePanelView as the view made visible.
                        keyboardPanel.getEmojiView().setVisibility(View.GONE);
                        if (keyboardPanel.getOverlayView().getVisibility() == 0) {
                            keyboardPanel.getOverlayView().setVisibility(View.GONE);
                        }
                        View view2 = controller.kamojiPanelView;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                        }
                        View view3 = controller.gifPanelView;
                        if (view3 != null) {
                            view3.setVisibility(View.GONE);
                        }
                        View view4 = controller.advancedKamojiPanelView;
                        if (view4 != null) {
                            view4.setVisibility(View.GONE);
                        }
                        View view5 = controller.textArtPanelView;
                        if (view5 != null) {
                            view5.setVisibility(View.GONE);
                        }
                        View view6 = controller.rapidFirePanelView;
                        if (view6 != null) {
                            view6.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
            // GIF tab. The inflated view goes into kamojiPanelView, and the panel object goes into
            // candidateSearch, a GifPanel bound to textArtTabBinding.
            case 8:
                {
                    LatinIME ime = controller.ime;
                    AndroidUtils.applyPreference(R.string.keyboard_bottom_gif, ime);
                    // kb_emoji_gif is logged to Firebase with null parameters, unlike the kaomoji
                    // and art branches, which build parameters from the IME.
                    factory.getInstance().logFirebaseEvent(null, ime.getString(R.string.kb_emoji_gif));
                    // Selection index 3.
                    controller.updateTabSelection(3);
                    KeyboardPanelController keyboardPanel = ime.keyboardManager;
                    // Example: a 640 px keyboard gives a 960 px tall suggestion stub, as wide as
                    // the keyboard.
                    keyboardPanel.getSuggestionStub().getLayoutParams().height = (int) (keyboardPanel.getMainKeyboardView().getHeight() * 1.5);
                    keyboardPanel.getSuggestionStub().getLayoutParams().width = keyboardPanel.getMainKeyboardView().getWidth();
                    // The first inflation also resets candidateSearch to null, which forces a new
                    // GifPanel to be built below against the freshly inflated views.
                    if (keyboardPanel.getSuggestionStub().getParent() != null) {
                        keyboardPanel.getSuggestionStub().setOnInflateListener(new ViewStubBinder(controller, 3));
                        controller.kamojiPanelView = keyboardPanel.getSuggestionStub().inflate();
                        controller.candidateSearch = null;
                    }
                    // Visibility is switched before the GifPanel is built, so on a first visit
                    // kamojiPanelView is already showing when the panel is constructed.
                    keyboardPanel.getEmojiView().setVisibility(View.GONE);
                    if (keyboardPanel.getOverlayView().getVisibility() == 0) {
                        keyboardPanel.getOverlayView().setVisibility(View.GONE);
                    }
                    View view1 = controller.gifPanelView;
                    if (view1 != null) {
                        view1.setVisibility(View.GONE);
                    }
                    View view2 = controller.textArtPanelView;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    View view3 = controller.advancedKamojiPanelView;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    View view4 = controller.kamojiPanelView;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    View view5 = controller.rapidFirePanelView;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    // Built only while absent. The API key is read from the remote config's common
                    // details at that moment and is not re-read on later taps.
                    if (controller.candidateSearch == null) {
                        EmojiPanelBinding gifBinding = controller.textArtTabBinding;
                        LatinIME panelIme = controller.ime;
                        LifecycleRegistry lifecycle = panelIme.lifecycleRegistry;
                        ActionCallback actionCallback = new ActionCallback(controller, 0);
                        AnalyticsHandler handler = new AnalyticsHandler(6);
                        String gif_api_key = RemoteConfigUtils.fetchCommonDetails().getGif_api_key();
                        controller.candidateSearch = new GifPanel(panelIme, gifBinding, lifecycle, actionCallback, handler,
                                gif_api_key);
                    }
                    controller.candidateSearch.unselectedItemTint = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getUnselected_item_tint());
                    // DIY themes set only backgroundDrawable and leave backgroundColor at its
                    // previous value. Other themes set backgroundColor and clear the drawable.
                    if (ThemeUtils.equalsResource(ime, R.string.diy_theme_type, ime.themeModel.getTheme_type())) {
                        controller.candidateSearch.backgroundDrawable = ResourceUtils.loadBitmapDrawable(ime,
                                ime.themeModel.getTheme_path()
                                + ime.themeModel.getKeyboar_background_data().getConvenient_bg());
                    } else {
                        controller.candidateSearch.backgroundColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                                .getBackground_color());
                        controller.candidateSearch.backgroundDrawable = null;
                    }
                    // variantColor and accentColor both come from secondary_varient. accentColor
                    // tints the content area, search icon and toolbar below, and variantColor is
                    // passed to the new page adapter.
                    controller.candidateSearch.variantColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_varient());
                    controller.candidateSearch.secondaryColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_color());
                    controller.candidateSearch.accentColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_varient());
                    controller.textArtTabBinding.header.setBackgroundColor(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_color()));
                    ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data().getSecondary_color());
                    controller.candidateSearch.primaryColor = ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data().getPrimary_color());
                    GifPanel tintPanel = controller.candidateSearch;
                    int selected = controller.selectedTint;
                    int unselected = controller.unselectedTint;
                    tintPanel.selectedTint = selected;
                    tintPanel.unselectedTint = unselected;
                    // iconTint is the unselected tint here too, so icons and unselected labels
                    // share one colour.
                    tintPanel.iconTint = unselected;
                    // Redraws whatever adapter the panel holds at this point, skipping it when
                    // null. It is replaced by a new GifPageAdapter further down.
                    RecyclerView.Adapter adapter = tintPanel.gifAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    GifPanel themedPanel = controller.candidateSearch;
                    // Same state order as the kaomoji branch: selected first, then the empty
                    // catch-all state.
                    int[] colors = new int[2];
                    int[][] states = {{android.R.attr.state_selected}, new int[0]};
                    colors[0] = themedPanel.selectedTint;
                    colors[1] = themedPanel.unselectedTint;
                    ColorStateList list = new ColorStateList(states, colors);
                    EmojiPanelBinding themedBinding = themedPanel.binding;
                    int tabCount = themedBinding.tabLayout.getTabCount();
                    // Apply the selected/unselected colours to every tab's custom view
                    if (tabCount >= 0) {
                        // Uses the method-level i from 0 and, like the other tab loops, also
                        // visits position tabCount, where getTabAt returns null and nothing
                        // happens.
                        while (true) {
                            TabLayout.Tab tab = themedBinding.tabLayout.getTabAt(i);
                            if (tab != null) {
                                View tabView = tab.getCustomView();
                                if (tabView != null) {
                                    TextView nameView = (AppCompatTextView) tabView.findViewById(R.id.tvTabName);
                                    if (nameView != null) {
                                        nameView.setTextColor(list);
                                    }
                                }
                            }
                            if (tab != null) {
                                View tabView = tab.getCustomView();
                                if (tabView != null) {
                                    ImageView iconView = (AppCompatImageView) tabView.findViewById(R.id.ivTabIcon);
                                    if (iconView != null) {
                                        iconView.setImageTintList(list);
                                    }
                                }
                            }
                            if (i == tabCount) {
                                break;
                            }
                            i++;
                        }
                    }
                    // contentArea, iconSecond and toolbar are tinted through their backgrounds
                    // without null checks, so each must have a background drawable.
                    themedBinding.contentArea.getBackground().setTint(themedPanel.accentColor);
                    themedBinding.iconFourth.setColorFilter(themedPanel.iconTint);
                    themedBinding.iconFirst.setColorFilter(themedPanel.iconTint);
                    themedBinding.labelSixth.setTextColor(themedPanel.iconTint);
                    themedBinding.labelFourth.setTextColor(themedPanel.unselectedTint);
                    themedBinding.labelThird.setTextColor(themedPanel.unselectedTint);
                    themedBinding.labelSecond.setTextColor(themedPanel.unselectedTint);
                    themedBinding.header.setBackgroundColor(themedPanel.secondaryColor);
                    AppCompatImageView searchIcon = themedBinding.iconSecond;
                    searchIcon.getBackground().setTint(themedPanel.accentColor);
                    searchIcon.setColorFilter(themedPanel.unselectedTint);
                    themedBinding.toolbar.getBackground().setTint(themedPanel.accentColor);
                    themedBinding.iconThird.setColorFilter(themedPanel.iconTint);
                    themedBinding.labelFifth.setTextColor(themedPanel.iconTint);
                    // The indicator takes the primary colour when present.
                    GradientDrawable drawable = themedPanel.indicatorDrawable;
                    if (drawable != null) {
                        drawable.setColor(themedPanel.primaryColor);
                    }
                    // The GIF tabs are rebuilt on every visit. A new GifSearchAction becomes the
                    // panel's controller, the existing tabs are removed, and a fresh
                    // GifPageAdapter replaces the old one.
                    GifPanel searchPanel = controller.candidateSearch;
                    GifSearchAction searchCallback = new GifSearchAction(controller, 2);
                    EmojiPanelBinding searchBinding = searchPanel.binding;
                    searchPanel.controller = searchCallback;
                    // A failure while removing tabs is printed and ignored, so the adapter rebuild
                    // and the posted runnable still go ahead.
                    try {
                        searchBinding.tabLayout.removeAllTabs();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The new adapter gets the icon tint and variant colour set above, together
                    // with the panel's current categoryList object as it stands.
                    int iconTint = searchPanel.iconTint;
                    int variantColor = searchPanel.variantColor;
                    ArrayList categoryList = searchPanel.categoryList;
                    com.selrabex.fotoaikeyboard.coroutine4.SearchCallback itemCallback = new com.selrabex.fotoaikeyboard.coroutine4.SearchCallback(searchPanel, 4);
                    SwitchCallback switchCallback = new SwitchCallback(searchPanel, 14);
                    LatinIME panelIme = searchPanel.latinIme;
                    searchPanel.gifAdapter = new GifPageAdapter(panelIme, iconTint, variantColor, categoryList, itemCallback,
                            switchCallback);
                    // View.post queues the runnable on the pager's UI thread to run after this
                    // click returns. By then the new adapter is already assigned, and the runnable
                    // receives both the panel and the new search callback.
                    searchBinding.pager.post(new SpawnRunnable(24, searchPanel, searchCallback));
                    return;
                }
            // Art-emoji tab, also reached by any tabIndex outside 0 to 8. It uses stubFour, stores
            // the inflated view in gifPanelView and the panel in artemojiPanel, and binds it to
            // kamojiTabBinding.
            default:
                {
                    LatinIME ime = controller.ime;
                    AndroidUtils.applyPreference(R.string.keyboard_bottom_text_art, ime);
                    AnalyticsLogger logger = factory.getInstance();
                    String string = ime.getString(R.string.kb_emoji_art);
                    logger.logFirebaseEvent(EventLogger.buildEventParams(ime), string);
                    factory.getInstance();
                    String string1 = ime.getString(R.string.kb_emoji_art);
                    AnalyticsLogger.logEventSimple(new Bundle(), string1);
                    // Selection index 5.
                    controller.updateTabSelection(5);
                    KeyboardPanelController keyboardPanel = ime.keyboardManager;
                    ((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubFour.getLayoutParams().height = (int) (keyboardPanel.getMainKeyboardView().getHeight()
                            * 1.5);
                    ((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubFour.getLayoutParams().width = keyboardPanel.getMainKeyboardView().getWidth();
                    // On the first visit, besides inflating and building ArtMojiManager, a
                    // category load starts at once with the flag false.
                    if (((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubFour.getParent() != null) {
                        ((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubFour.setOnInflateListener(new ViewStubBinder(controller, 0));
                        controller.gifPanelView = ((MainKeyboardBinding) keyboardPanel.mainBinding.value).stubFour.inflate();
                        LatinIME panelIme = controller.ime;
                        LifecycleRegistry lifecycle = panelIme.lifecycleRegistry;
                        TabsPagerBinding artBinding = controller.kamojiTabBinding;
                        GifSearchAction searchCallback = new GifSearchAction(controller, 0);
                        ActionDispatcher dispatcher = new ActionDispatcher(controller, 3);
                        ArtMojiManager artPanel = new ArtMojiManager(panelIme, lifecycle, artBinding, searchCallback, dispatcher);
                        controller.artemojiPanel = artPanel;
                        ArtmojiPanelCallback loadCallback = new ArtmojiPanelCallback(artPanel, 0);
                        ArtEmojiCategoryViewModel viewModel = artPanel.viewModel;
                        PurchaseSyncLauncher.launchSync(new TaskDispatcher(viewModel, 18),
                                new DeferredCallback(2, loadCallback, false));
                    }
                    controller.kamojiTabBinding.header.setBackgroundColor(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_color()));
                    controller.kamojiTabBinding.actionButton.getBackground()
                            .setTint(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_varient()));
                    controller.kamojiTabBinding.actionButton.getDrawable().setTint(controller.unselectedTint);
                    ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data().getBackground_color());
                    // The tab indicator colour becomes the primary colour. gridRows is then set to
                    // the secondary colour and gridColumns to the unselected item tint, and the
                    // adapter lines below read both back.
                    controller.artemojiPanel.setTabBgColor(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data().getPrimary_color()));
                    ArtMojiManager tintPanel = controller.artemojiPanel;
                    int selected = controller.selectedTint;
                    int unselected = controller.unselectedTint;
                    tintPanel.selectedTint = selected;
                    tintPanel.unselectedTint = unselected;
                    tintPanel.setGridRows(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getSecondary_color()));
                    // The unselected item tint becomes the adapter's text colour, and the
                    // secondary colour becomes its tint (ArtMojiManager builds the adapter with gridColumns and gridRows).
                    controller.artemojiPanel.setGridColumns(ResourceUtils.parseColor(ime.themeModel.getKeyboard_color_data()
                            .getUnselected_item_tint()));
                    ArtMojiManager themedPanel = controller.artemojiPanel;
                    // The adapter may be null; a present adapter is redrawn after its two colours
                    // change.
                    ArtmojiCategoryAdapter artAdapter = themedPanel.artmojiAdapter;
                    if (artAdapter != null) {
                        artAdapter.textColor = themedPanel.getGridColumns();
                    }
                    if (artAdapter != null) {
                        artAdapter.tintColor = themedPanel.getGridRows();
                    }
                    if (artAdapter != null) {
                        artAdapter.notifyDataSetChanged();
                    }
                    // Built inline with the same order as the other branches: the selected tint
                    // first, then the catch-all unselected tint.
                    int[][] states = {{android.R.attr.state_selected}, new int[0]};
                    int[] colors = {themedPanel.selectedTint, themedPanel.unselectedTint};
                    ColorStateList list = new ColorStateList(states, colors);
                    GradientDrawable drawable = themedPanel.tabIndicator;
                    if (drawable != null) {
                        drawable.setColor(themedPanel.getTabBgColor());
                    }
                    // Same inclusive loop as the other tab lists; the pass at tabCount finds no
                    // tab.
                    TabsPagerBinding tabBinding = themedPanel.getLayoutArtmojiBinding();
                    int tabCount = tabBinding.tabLayout.getTabCount();
                    // Apply the selected/unselected colours to every tab's custom view
                    if (tabCount >= 0) {
                        int position = 0;
                        while (true) {
                            TabLayout.Tab tab = tabBinding.tabLayout.getTabAt(position);
                            if (tab != null) {
                                View tabView = tab.getCustomView();
                                if (tabView != null) {
                                    TextView nameView = (AppCompatTextView) tabView.findViewById(R.id.tvTabName);
                                    if (nameView != null) {
                                        nameView.setTextColor(list);
                                    }
                                }
                            }
                            if (tab != null) {
                                View tabView = tab.getCustomView();
                                if (tabView != null) {
                                    ImageView iconView = (AppCompatImageView) tabView.findViewById(R.id.ivTabIcon);
                                    if (iconView != null) {
                                        iconView.setImageTintList(list);
                                    }
                                }
                            }
                            if (position == tabCount) {
                                break;
                            }
                            position++;
                        }
                    }
                    // Hides the emoji view and any visible overlay, then leaves gifPanelView,
                    // which holds the art panel, as the only controller panel view shown.
                    keyboardPanel.getEmojiView().setVisibility(View.GONE);
                    if (keyboardPanel.getOverlayView().getVisibility() == 0) {
                        keyboardPanel.getOverlayView().setVisibility(View.GONE);
                    }
                    View view1 = controller.kamojiPanelView;
                    if (view1 != null) {
                        view1.setVisibility(View.GONE);
                    }
                    View view2 = controller.textArtPanelView;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    View view3 = controller.advancedKamojiPanelView;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    View view4 = controller.gifPanelView;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    View view5 = controller.rapidFirePanelView;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    // Same connection hand-off and loading-view pattern as the kaomoji branch.
                    ArtMojiManager activePanel = controller.artemojiPanel;
                    InputConnection currentInputConnection = ime.getCurrentInputConnection();
                    activePanel.inputConnection = currentInputConnection;
                    TabsPagerBinding activeBinding = activePanel.getLayoutArtmojiBinding();
                    ViewUtils.showView(activeBinding.loadingView);
                    // If categories is still empty, for instance when the load started at
                    // inflation has not finished, another load is launched with the flag true.
                    // Otherwise the loading view is hidden and the held categories are shown
                    // through setDataView.
                    if (activePanel.viewModel.categories.isEmpty()) {
                        ArtmojiPanelCallback loadCallback = new ArtmojiPanelCallback(activePanel, 0);
                        ArtEmojiCategoryViewModel viewModel = activePanel.viewModel;
                        PurchaseSyncLauncher.launchSync(new TaskDispatcher(viewModel, 18),
                                new DeferredCallback(2, loadCallback, true));
                    } else {
                        ViewUtils.hideView(activeBinding.loadingView);
                        activePanel.setDataView();
                    }
                    return;
                }
        }
    }
}
