/*
 * Routes three-argument callbacks to theme, sticker, font, ad, analytics and coroutine targets,
 * choosing the behaviour by an integer case fixed at construction. A caller creates one dispatcher
 * per target and hands it out as a Function3. Each invoke casts the untyped arguments and the
 * stored target to the types its case expects, null-checks the required ones, and forwards the
 * call. Ad cases pass a loaded or failed ad to a list adapter at a position, either through the
 * adapter's afterAdLoadedOrFailed or by storing it directly after a range check. Other cases log
 * analytics events, build a saved-theme dialog, route a downloaded theme according to keyboard
 * setup, or release a semaphore.
 */
package com.selrabex.fotoaikeyboard.theme;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.SavedThemeEntity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontPreviewActivity;
import com.selrabex.emojikeyboard.presentation.home.view.fragments.AdContent;
import com.selrabex.emojikeyboard.presentation.sticker.adapter.StickerListAdapter;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelAdapter;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelAdapter;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.adapter.LambdaHandler;
import com.selrabex.fotoaikeyboard.adapter.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.analytics2.JsonEventLogger;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListAdapter;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListFragment;
import com.selrabex.fotoaikeyboard.callbacks6.DialogDismissHandler;
import com.selrabex.fotoaikeyboard.callbacks6.StickerFragment;
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.sync.Semaphore;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.fotoaikeyboard.stickers.StickerIndexUpdater;
import com.selrabex.fotoaikeyboard.stickers.DownloadedStickersViewModel;
import com.selrabex.fotoaikeyboard.themes.CustomThemesFragment;
import com.selrabex.fotoaikeyboard.themes.DownloadedThemesFragment;
import com.selrabex.fotoaikeyboard.themes.ThemeDialogAction;
import com.selrabex.fotoaikeyboard.themes.ThemeLoadTask;
import com.selrabex.fotoaikeyboard.themes.ThemesFragmentAction;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.utility.ComponentFactory;
import com.selrabex.fotoaikeyboard.adscroll.ThemePageFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance pairs one case with one target for its whole life. A target whose type does not
 * match what its case casts to fails with ClassCastException on the first invoke, not at
 * construction.
 */
public final class ActionDispatcher implements Function3, com.selrabex.fotoaikeyboard.listeners.PaywallListener {
    /**
     * Selects the branch in invoke. Values 0 and 2 through 16 have their own branch, while 1 and
     * every other value fall through to the default branch.
     */
    public final int caseId;
    /**
     * Receiver of the forwarded call. Its expected type depends on caseId, for example a
     * ThemeAdapter for case 0 or a Semaphore for case 16.
     */
    public final Object target;

    /**
     * The argument order (target, case) is the reverse of the field order.
     */
    public ActionDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Arguments arrive untyped and are cast per case, so passing a Long where an Integer is
     * expected throws ClassCastException. Arguments unboxed with intValue or booleanValue, or
     * touched with getClass, throw NullPointerException when null.
     */
    @Override // com.selrabex.fotoaikeyboard.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.caseId) {
            // Theme list ad callback: position, ad content and flag go unchanged to
            // ThemeAdapter.afterAdLoadedOrFailed.
            case 0:
                int intValue = ((Integer) p0).intValue();
                ThemeResponse.AdContent adContentNew = (ThemeResponse.AdContent) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                // checkNotNullParameter throws before the adapter is reached if the ad content is
                // null.
                Intrinsics.checkNotNullParameter(adContentNew, "adContentNew");
                ((ThemeAdapter) this.target).afterAdLoadedOrFailed(intValue, adContentNew, booleanValue);
                return Unit.INSTANCE;
            // Requests an ad for the home screen. Event key and ad type must be non-null, and the
            // screen name comes from the activity_home string. The fourth argument is fixed at
            // false and the callback's boolean goes last.
            case 2:
                String str3 = (String) p0;
                String str4 = (String) p1;
                boolean booleanValue2 = ((Boolean) p2).booleanValue();
                int i2 = MainScreenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str3, "eventKey");
                Intrinsics.checkNotNullParameter(str4, "adType");
                MainScreenActivity mainScreenActivity = (MainScreenActivity) this.target;
                AdManager.loadAdByTypeWithDefaults(mainScreenActivity, ResourceUtils.getString(R.string.activity_home, mainScreenActivity), str3, str4, false, booleanValue2);
                return Unit.INSTANCE;
            // Logs one event twice. First logFirebaseEvent receives the caller's bundle under the
            // name first string + "_" + second string, so "open" and "emoji" give "open_emoji".
            // Then sendEvent receives a new bundle under the bare first string, holding the second
            // string under the tag_cat key.
            case 3:
                String str5 = (String) p0;
                String str6 = (String) p1;
                Bundle bundle = (Bundle) p2;
                EmojiPanelController emojiPanelController = (EmojiPanelController) this.target;
                emojiPanelController.getClass();
                ComponentFactory componentFactory = AnalyticsLogger.componentFactory;
                componentFactory.getInstance().logFirebaseEvent(bundle, str5 + "_" + str6);
                Bundle bundle2 = new Bundle();
                bundle2.putString(emojiPanelController.ime.getString(R.string.tag_cat), str6);
                componentFactory.getInstance();
                AnalyticsLogger.sendEvent(bundle2, str5);
                // Unlike every other branch this returns null, so a caller that uses the result
                // gets null rather than Unit.
                return null;
            // Price callback: all three strings must be non-null, but only the price and the trial
            // period reach onPriceLoaded, in that order.
            case 4:
                String str7 = (String) p0;
                String str8 = (String) p1;
                String str9 = (String) p2;
                int i3 = EKInstaFontPreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(str7, "price");
                Intrinsics.checkNotNullParameter(str8, "duration");
                Intrinsics.checkNotNullParameter(str9, "trialPeriod");
                ((EKInstaFontPreviewActivity) this.target).onPriceLoaded(str7, str9);
                return Unit.INSTANCE;
            case 5:
                int intValue2 = ((Integer) p0).intValue();
                AdContent adContentNew2 = (AdContent) p1;
                ((Boolean) p2).getClass();
                Intrinsics.checkNotNullParameter(adContentNew2, "adContentNew");
                CoolFontsListAdapter coolFontsListAdapter = (CoolFontsListAdapter) this.target;
                coolFontsListAdapter.getClass();
                // Positions outside 0..size-1 are dropped without error. With 10 items, position
                // 10 or -1 changes nothing, while position 3 stores the ad and redraws only row 3.
                if (intValue2 >= 0 && intValue2 < coolFontsListAdapter.items.size()) {
                    coolFontsListAdapter.fontDownloadStates.put(Integer.valueOf(intValue2), adContentNew2);
                    coolFontsListAdapter.notifyItemChanged(intValue2);
                }
                return Unit.INSTANCE;
            case 6:
                int intValue3 = ((Integer) p0).intValue();
                AdContent adContentNew3 = (AdContent) p1;
                ((Boolean) p2).getClass();
                Intrinsics.checkNotNullParameter(adContentNew3, "adContentNew");
                // Same as case 5, but the adapter is reached through the fragment. A null adapter
                // drops the ad, so a callback that arrives before the fragment has an adapter is
                // lost.
                CoolFontsListAdapter coolFontsListAdapter2 = ((CoolFontsListFragment) this.target).adapter;
                if (coolFontsListAdapter2 != null && intValue3 >= 0 && intValue3 < coolFontsListAdapter2.items.size()) {
                    coolFontsListAdapter2.fontDownloadStates.put(Integer.valueOf(intValue3), adContentNew3);
                    coolFontsListAdapter2.notifyItemChanged(intValue3);
                }
                return Unit.INSTANCE;
            case 7:
                int intValue4 = ((Integer) p0).intValue();
                ItemEmojiStickerResponse.AdContent adContentNew4 = (ItemEmojiStickerResponse.AdContent) p1;
                ((Boolean) p2).getClass();
                Intrinsics.checkNotNullParameter(adContentNew4, "adContentNew");
                // Sticker fragment variant: the ad is stored in adsByPosition under the same range
                // check, and dropped when the fragment has no adapter.
                StickerListAdapter stickerListAdapter = ((StickerFragment) this.target).stickerAdapter;
                if (stickerListAdapter != null && intValue4 >= 0 && intValue4 < stickerListAdapter.items.size()) {
                    stickerListAdapter.adsByPosition.put(Integer.valueOf(intValue4), adContentNew4);
                    stickerListAdapter.notifyItemChanged(intValue4);
                }
                return Unit.INSTANCE;
            // Runs when a sticker pack rearrangement finishes. The two integers and the new list
            // go to a StickerIndexUpdater launched through the view model.
            case 8:
                int intValue5 = ((Integer) p0).intValue();
                int intValue6 = ((Integer) p1).intValue();
                List list = (List) p2;
                StickersFragment stickersFragment = (StickersFragment) this.target;
                Context context = stickersFragment.getContext();
                // getContext is null while the fragment is detached, and then this step is
                // skipped.
                if (context != null) {
                    OyIbF7L6XB.OoooOO0(context, true);
                }
                // The fragment keeps the list as a mutable list, and the updater receives that
                // field rather than the raw argument. A null list stays null.
                stickersFragment.stickers = list != null ? ListUtils.toMutableList((Collection) list) : null;
                DownloadedStickersViewModel stickersViewModel = (DownloadedStickersViewModel) ((Lazy) stickersFragment.viewModel).getValue();
                List list2 = stickersFragment.stickers;
                stickersViewModel.getClass();
                // The index update runs in a coroutine started on the view model rather than
                // inline here.
                CoroutineLauncher.launch(stickersViewModel, null, null, new StickerIndexUpdater(list2, intValue5, intValue6, stickersViewModel, null), 3);
                StickerPackAdapter stickerPackAdapter = stickersFragment.adapter;
                if (stickerPackAdapter != null) {
                    // The rearranging flag is cleared after the update has been launched. If there
                    // is no adapter, this step is skipped.
                    stickerPackAdapter.isRearranging = false;
                }
                return Unit.INSTANCE;
            case 9:
                // Opens the options dialog for a saved custom theme. The two integers are only
                // null-checked.
                SavedThemeEntity savedThemeEntity = (SavedThemeEntity) p0;
                ((Integer) p1).getClass();
                ((Integer) p2).getClass();
                Intrinsics.checkNotNullParameter(savedThemeEntity, "themeModel");
                CustomThemesFragment customThemesFragment = (CustomThemesFragment) this.target;
                customThemesFragment.getClass();
                ResourceUtils.getString(R.string.saved, RemoteConfigUtils.requireContext(customThemesFragment.getContext()));
                String themeId = savedThemeEntity.getThemeId();
                String themeName = savedThemeEntity.getThemeName();
                String themePath = savedThemeEntity.getThemePath();
                // Handler for the dialog's dismissal, attached by the dismiss listener below.
                ThemesFragmentAction onDeleteClick = new ThemesFragmentAction(customThemesFragment, 4);
                DialogProfileThemeBinding binding = DialogProfileThemeBinding.inflate(LayoutInflater.from(RemoteConfigUtils.requireContext(customThemesFragment.getContext())));
                // The dialog uses platformDialogTheme and, with the two cancel flags, closes on
                // back or on a touch outside it.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(RemoteConfigUtils.requireContext(customThemesFragment.getContext()), R.style.platformDialogTheme));
                builder.setView(binding.rootView);
                AlertDialog create = builder.create();
                create.setCancelable(true);
                create.setCanceledOnTouchOutside(true);
                Window window = create.getWindow();
                // checkNotNull throws if the dialog has no window. The transparent background is
                // set before show.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                create.show();
                // The listener is attached after show and covers every later close: the close
                // icon, back, or an outside touch.
                create.setOnDismissListener(new DismissDispatcher(onDeleteClick, 13));
                ViewUtils.setOnSafeClickListener((AppCompatImageView) binding.textView2, new DialogDismissHandler(create, 1));
                ViewUtils.hide((LinearLayout) binding.editButton);
                ((AppCompatTextView) binding.labelView).setText(themeName);
                // The banner path is the theme folder, then "/", then the small_banner_file_name
                // string. For example "/files/t7" becomes "/files/t7/" followed by that name, and
                // it is loaded at size 512.
                String formattedPath = TextHelper.concatThree(themePath, "/", ResourceUtils.getString(R.string.small_banner_file_name, RemoteConfigUtils.requireContext(customThemesFragment.getContext())));
                ImageLoader.load((AppCompatImageView) binding.imageView, formattedPath, 512);
                Context themeContext = RemoteConfigUtils.requireContext(customThemesFragment.getContext());
                Intrinsics.checkNotNullParameter(themeId, "themeId");
                // The check icon is selected only when this theme id matches the applied id,
                // ignoring case, so "Neon" against "neon" counts as applied.
                boolean equalsIgnoreCase = themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(themeContext));
                ((AppCompatImageView) binding.detailView).setSelected(equalsIgnoreCase);
                // The label starts as the applied text and is nulled when the ids differ. That
                // null then falls back to the apply text.
                String string = RemoteConfigUtils.requireContext(customThemesFragment.getContext()).getString(R.string.applied);
                if (!themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(RemoteConfigUtils.requireContext(customThemesFragment.getContext())))) {
                    string = null;
                }
                if (string == null) {
                    string = RemoteConfigUtils.requireContext(customThemesFragment.getContext()).getString(R.string.apply);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
                ((AppCompatTextView) binding.titleView).setText(string);
                LinearLayout applyButton = (LinearLayout) binding.container;
                // Apply and preview both use ThemeDialogAction; which action runs depends on the
                // constructor argument order.
                ViewUtils.setOnSafeClickListener(applyButton, new ThemeDialogAction(customThemesFragment, themeId, themePath, create));
                LinearLayout previewButton = (LinearLayout) binding.progressView;
                ViewUtils.setOnSafeClickListener(previewButton, new ThemeDialogAction(create, customThemesFragment, themeId, themePath));
                LinearLayout shareButton = (LinearLayout) binding.frameView;
                ViewUtils.setOnSafeClickListener(shareButton, new LambdaHandler(9, create, customThemesFragment, themePath));
                RemoteConfigUtils.requireContext(customThemesFragment.getContext());
                // Share and preview keep their listeners but are hidden, which leaves apply,
                // remove and the close icon.
                ViewUtils.hide(shareButton);
                ViewUtils.hide(previewButton);
                LinearLayout removeButton = (LinearLayout) binding.actionView;
                ViewUtils.setOnSafeClickListener(removeButton, new MenuClickDispatcher(8, create, customThemesFragment));
                return Unit.INSTANCE;
            case 10:
                // Downloaded theme tapped: the theme, pending id and position are stored on the
                // fragment first, so whichever path runs next reads them from there.
                DownloadedThemeEntity downloadedThemeEntity = (DownloadedThemeEntity) p0;
                Integer pendingId = (Integer) p1;
                pendingId.getClass();
                Integer selectedPosition = (Integer) p2;
                selectedPosition.getClass();
                Intrinsics.checkNotNullParameter(downloadedThemeEntity, "themeModel");
                DownloadedThemesFragment downloadedThemesFragment = (DownloadedThemesFragment) this.target;
                downloadedThemesFragment.getClass();
                downloadedThemesFragment.selectedTheme = downloadedThemeEntity;
                downloadedThemesFragment.pendingId = pendingId;
                downloadedThemesFragment.selectedPosition = selectedPosition;
                Context context2 = RemoteConfigUtils.requireContext(downloadedThemesFragment.getContext());
                // There are three outcomes. If the keyboard is enabled and selected,
                // ProThemeDetailActivity opens for a result. If it is not enabled, a FeatureDialog
                // with a ThemeLoadTask is shown. If it is enabled but not the current keyboard,
                // the keyboard picker opens.
                if (KeyboardHelper.isKeyboardEnabled(context2) && KeyboardHelper.isKeyboardSelected(context2)) {
                    FragmentActivity activity = downloadedThemesFragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, ProThemeDetailActivity.class);
                        String key_theme_id = ResourceUtils.getString(R.string.key_theme_id, activity);
                        DownloadedThemeEntity downloadedThemeEntity2 = downloadedThemesFragment.selectedTheme;
                        // selectedTheme was assigned just above, so the extra carries this theme's
                        // id under the key_theme_id string.
                        intent.putExtra(key_theme_id, downloadedThemeEntity2 != null ? downloadedThemeEntity2.getThemeId() : null);
                        ActivityResultLauncher activityResultRegistration = downloadedThemesFragment.activityResultLauncher;
                        // If there is no attached activity or no registered launcher, nothing
                        // opens.
                        if (activityResultRegistration != null) {
                            activityResultRegistration.launch(intent);
                        }
                    }
                } else if (!KeyboardHelper.isKeyboardEnabled(context2)) {
                    ThemeLoadTask themeLoadTask = new ThemeLoadTask(downloadedThemesFragment, 4);
                    new FeatureDialog(context2, themeLoadTask, 0).show();
                } else {
                    FragmentActivity activity2 = downloadedThemesFragment.getActivity();
                    if (activity2 != null) {
                        KeyboardHelper.openKeyboardPicker(activity2, true, true);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Same forwarding as case 0, to the theme reel adapter.
                int intValue7 = ((Integer) p0).intValue();
                ThemeResponse.AdContent adContentNew5 = (ThemeResponse.AdContent) p1;
                boolean booleanValue3 = ((Boolean) p2).booleanValue();
                int i4 = EKThemeReelActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(adContentNew5, "adContentNew");
                ((EKThemeReelAdapter) this.target).afterAdLoadedOrFailed(intValue7, adContentNew5, booleanValue3);
                return Unit.INSTANCE;
            case 12:
                // Same forwarding as case 0, to the pro theme reel adapter.
                int intValue8 = ((Integer) p0).intValue();
                ThemeResponse.AdContent adContentNew6 = (ThemeResponse.AdContent) p1;
                boolean booleanValue4 = ((Boolean) p2).booleanValue();
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(adContentNew6, "adContentNew");
                ((ProThemeReelAdapter) this.target).afterAdLoadedOrFailed(intValue8, adContentNew6, booleanValue4);
                return Unit.INSTANCE;
            case 13:
                // The session number is read from the dispatcher's own target context; the context
                // argument is only null-checked.
                Context context3 = (Context) this.target;
                Context context4 = (Context) p0;
                String str10 = (String) p1;
                JSONObject jSONObject = (JSONObject) p2;
                Intrinsics.checkNotNullParameter(context4, "context");
                Intrinsics.checkNotNullParameter(str10, "eventName");
                Intrinsics.checkNotNullParameter(jSONObject, "json");
                // The fetcher instance is created on first use when none exists yet.
                if (RemoteConfigFetcher.instance == null) {
                    RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                }
                RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.instance;
                Intrinsics.checkNotNull(remoteConfigFetcher);
                try {
                    // put modifies the caller's JSONObject in place, so it gains session_id and
                    // session_number.
                    jSONObject.put("session_id", remoteConfigFetcher.fetchTimestamp);
                    // The value is cast to int before being stored as a long, so anything outside
                    // int range does not reach the JSON unchanged.
                    jSONObject.put("session_number", (long) (int) OyIbF7L6XB.OooOo0O(context3));
                } catch (JSONException e) {
                    // The checked JSONException is rethrown unchecked through sneakyThrow, so
                    // invoke needs no throws clause.
                    throw sneakyThrow(e);
                }
                AnalyticsLogger analyticsLogger = AnalyticsLogger.componentFactory.getInstance();
                // Sending the event is handed to a coroutine in PurchaseSyncLauncher.ioScope
                // rather than done on the calling thread.
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new JsonEventLogger(str10, jSONObject, analyticsLogger, null), 3);
                return Unit.INSTANCE;
            case 14:
                int intValue9 = ((Integer) p0).intValue();
                ItemEmojiStickerResponse.AdContent adContentNew7 = (ItemEmojiStickerResponse.AdContent) p1;
                ((Boolean) p2).getClass();
                Intrinsics.checkNotNullParameter(adContentNew7, "adContentNew");
                // Same range check as case 5, applied to a StickerListAdapter target. A negative
                // position returns before the target is cast.
                if (intValue9 >= 0) {
                    StickerListAdapter stickerListAdapter2 = (StickerListAdapter) this.target;
                    if (intValue9 < stickerListAdapter2.items.size()) {
                        stickerListAdapter2.adsByPosition.put(Integer.valueOf(intValue9), adContentNew7);
                        stickerListAdapter2.notifyItemChanged(intValue9);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                int intValue10 = ((Integer) p0).intValue();
                ThemeResponse.AdContent adContentNew8 = (ThemeResponse.AdContent) p1;
                boolean booleanValue5 = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(adContentNew8, "adContentNew");
                ThemeAdapter themeAdapter = ((ThemePageFragment) this.target).adapter;
                // A fragment without an adapter drops the ad.
                if (themeAdapter != null) {
                    themeAdapter.afterAdLoadedOrFailed(intValue10, adContentNew8, booleanValue5);
                }
                return Unit.INSTANCE;
            case 16:
                // All three arguments are ignored. Each invoke releases exactly one permit on the
                // target semaphore.
                Throwable th = (Throwable) p0;
                Unit unit = (Unit) p1;
                CoroutineContext coroutineContext = (CoroutineContext) p2;
                ((Semaphore) this.target).release();
                return Unit.INSTANCE;
            default:
                // The default branch, which also handles caseId 1, passes the throwable to the
                // target Function1. The second argument is never read.
                Throwable th2 = (Throwable) p0;
                CoroutineContext coroutineContext2 = (CoroutineContext) p2;
                ((Function1) this.target).invoke(th2);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates
        // unchanged. The declared RuntimeException return lets callers write throw sneakyThrow(e)
        // without a return statement after it.
        throw (T) thrown;
    }
}
