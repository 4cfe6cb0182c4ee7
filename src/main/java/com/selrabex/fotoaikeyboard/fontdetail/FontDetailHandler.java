/*
 * Handles the font detail screen's callbacks through one Function1, where the kind picks the
 * branch: back handling, receiving a loaded font, filling the preview grid, handling two font
 * lookup results, adding extras to a launch intent, three click handlers and showing a load error.
 * Loading runs as a chain. Kind 1 stores the font and starts a background decode of its font data.
 * The decoded list reaches a new kind 2 handler, which builds a seven-column grid and swaps the
 * scroll content in for the shimmer placeholder. The branches read and write state on the
 * activity, such as font, fontList, binding, fontId and pendingEnable, and every branch returns
 * Unit.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.alertoffer.EkShareStickerBinding;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.FontDataLoader;
import com.selrabex.fotoaikeyboard.instafont.FontListCallback;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;
import androidx.recyclerview.widget.ListAdapter;
import com.google.gson.Gson;
import kotlin.Pair;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;

/** Callbacks of the insta font detail screen; {@code kind} selects which one runs. */
public final class FontDetailHandler implements Function1 {
    /**
     * Picks the branch of invoke. Values 0 to 9 have fixed roles; any other value treats the
     * argument as a Throwable to show as a load error.
     */
    public final int kind;
    /**
     * The screen whose fields and views each branch reads or changes. Nested handlers created here
     * get this same activity.
     */
    public final EKInstaFontDetailActivity activity;

    public FontDetailHandler(EKInstaFontDetailActivity eKInstaFontDetailActivity, int i) {
        this.kind = i;
        this.activity = eKInstaFontDetailActivity;
    }

    /**
     * Casts obj to the type the chosen branch expects, so another type throws ClassCastException.
     * The null checks throw on null for kinds 0, 2, 4, 5, 7, 8 and 9, while kind 1 and the default
     * branch ignore null.
     */
    @Override
    public final Object invoke(Object obj) {
        // Stays null unless the binding exists, so the name logged by kinds 7 and 9 can be null.
        CharSequence charSequence = null;
        EKInstaFontDetailActivity eKInstaFontDetailActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // On back press this logs a back action for the detail screen, then hands control
                // to AutoIntAdController.showAutoInt, passing a DetailActionHandler of kind 0 as
                // the action.
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i = EKInstaFontDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                eKInstaFontDetailActivity.getClass();
                String string = ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontDetailActivity);
                Pair[] eventParamArr = {new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_back, eKInstaFontDetailActivity))};
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKInstaFontDetailActivity, eventParamArr), string);
                DetailActionHandler detailActionHandler = new DetailActionHandler(eKInstaFontDetailActivity, 0);
                Gson interstitialHelper = AutoIntAdController.interstitialHelper;
                AutoIntAdController.showAutoInt(eKInstaFontDetailActivity, R.string.activity_detail_cool_font, true, detailActionHandler);
                return unit;
            case 1:
                // Kind 1 receives the loaded font; null leaves the screen unchanged.
                ItemInstaFont itemInstaFont = (ItemInstaFont) obj;
                if (itemInstaFont != null) {
                    // Stored first because the lines below read the font back from the activity
                    // field to get its font data.
                    eKInstaFontDetailActivity.font = itemInstaFont;
                    EkShareStickerBinding ekShareStickerBinding = eKInstaFontDetailActivity.binding;
                    if (ekShareStickerBinding != null) {
                        ekShareStickerBinding.facebookText.setText(String.valueOf(itemInstaFont.getFontName()));
                    }
                    eKInstaFontDetailActivity.getFontManager().getClass();
                    ItemInstaFont itemInstaFont2 = eKInstaFontDetailActivity.font;
                    String[] fontData = itemInstaFont2 != null ? itemInstaFont2.getFontData() : null;
                    // FontListCallback fills arrayList and delivers it to this kind 2 handler,
                    // which builds the grid.
                    FontDetailHandler fontDetailHandler = new FontDetailHandler(eKInstaFontDetailActivity, 2);
                    ArrayList arrayList = new ArrayList();
                    HashMap fontMap = FontDataStore.fontMap;
                    FontListCallback fontListCallback = new FontListCallback(1, arrayList, fontDetailHandler);
                    // Decodes the font data in the background and hands the list to kind 2.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.backgroundScope, null, null, new FontDataLoader(fontData, fontListCallback, null), 3);
                } else {
                    int i2 = EKInstaFontDetailActivity.REQUEST_CODE;
                }
                return unit;
            case 2:
                // Kind 2 gets the decoded preview strings. The same list object is kept on the
                // activity and submitted to the adapter.
                ArrayList arrayList2 = (ArrayList) obj;
                int i3 = EKInstaFontDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(arrayList2, "fontData");
                eKInstaFontDetailActivity.fontList = arrayList2;
                EkShareStickerBinding ekShareStickerBinding2 = eKInstaFontDetailActivity.binding;
                // Uses 7 spans, vertical orientation (1) and no reversed layout.
                if (ekShareStickerBinding2 != null) {
                    ((RecyclerView) ekShareStickerBinding2.moreText).setLayoutManager(new GridLayoutManager(eKInstaFontDetailActivity, 7, 1, false));
                }
                EkShareStickerBinding ekShareStickerBinding3 = eKInstaFontDetailActivity.binding;
                if (ekShareStickerBinding3 != null) {
                    RecyclerView recyclerView = (RecyclerView) ekShareStickerBinding3.moreText;
                    // Rows are inflated through FontPreviewInflater, and items are diffed by
                    // string value through StringDiffCallback.
                    ListAdapter contentAdapter = new ContentAdapter(FontPreviewInflater.INSTANCE, new AnalyticsHandler(9), StringDiffCallback.INSTANCE);
                    contentAdapter.submitList(arrayList2);
                    recyclerView.setAdapter(contentAdapter);
                }
                eKInstaFontDetailActivity.refreshUi();
                int i4 = EKInstaFontDetailActivity.REQUEST_CODE;
                eKInstaFontDetailActivity.showFontList();
                eKInstaFontDetailActivity.refreshUi();
                EkShareStickerBinding ekShareStickerBinding4 = eKInstaFontDetailActivity.binding;
                // Once the grid has data, the scroll view is shown and the shimmer placeholder is
                // hidden.
                if (ekShareStickerBinding4 != null) {
                    ViewUtils.show((NestedScrollView) ekShareStickerBinding4.instagramText);
                }
                EkShareStickerBinding ekShareStickerBinding5 = eKInstaFontDetailActivity.binding;
                if (ekShareStickerBinding5 != null) {
                    ViewUtils.hide((ShimmerFrameLayout) ekShareStickerBinding5.snapchatText);
                }
                // Called with false here, whereas the error branch calls it with true and the real
                // throwable.
                eKInstaFontDetailActivity.setLoadState(false, new Throwable());
                return unit;
            case 3:
                // Kind 3 unpacks a kotlin Result stored in value. A success is cast to
                // ItemInstaFont and handed to InstaFontDetailTask kind 0 through
                // ConfigRepository.execute. A failure's exception goes to BackgroundTask 29
                // through ConfigRepository.executeOnMain.
                ResultUtils resultUtils = (ResultUtils) obj;
                int i5 = EKInstaFontDetailActivity.REQUEST_CODE;
                Object obj2 = resultUtils.value;
                if (!(obj2 instanceof Result.Failure)) {
                    ConfigRepository.execute(new InstaFontDetailTask(eKInstaFontDetailActivity, (ItemInstaFont) obj2, 0));
                }
                Throwable exception = ResultUtils.exceptionOrNull(obj2);
                if (exception != null) {
                    ConfigRepository.executeOnMain(new BackgroundTask(29, eKInstaFontDetailActivity, exception));
                }
                return unit;
            case 4:
                // A back click goes through the dispatcher, so any registered back callback, such
                // as a kind 0 handler, runs just as it does for a system back press.
                View view = (View) obj;
                int i6 = EKInstaFontDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                eKInstaFontDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 5:
                // Sets up the intent passed to launchActivity. It marks the mode, passes the
                // current fontId and records this screen as the opener under the key from
                // R.string.key_is_open_from.
                Intent intent = (Intent) obj;
                int i7 = EKInstaFontDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("key_mode", "mode_insta_font");
                intent.putExtra("key_font_id", eKInstaFontDetailActivity.fontId);
                intent.putExtra(ResourceUtils.getString(R.string.key_is_open_from, eKInstaFontDetailActivity), ResourceUtils.getString(R.string.activity_detail_cool_font, eKInstaFontDetailActivity));
                return unit;
            case 6:
                // Splits the result like kind 3, but a success uses InstaFontDetailTask kind 1 and
                // a failure is reported through a delayed coroutine on mainScope.
                ResultUtils resultUtils2 = (ResultUtils) obj;
                int i8 = EKInstaFontDetailActivity.REQUEST_CODE;
                Object obj3 = resultUtils2.value;
                if (!(obj3 instanceof Result.Failure)) {
                    ConfigRepository.execute(new InstaFontDetailTask(eKInstaFontDetailActivity, (ItemInstaFont) obj3, 1));
                }
                Throwable exception2 = ResultUtils.exceptionOrNull(obj3);
                if (exception2 != null) {
                    // The elapsed time is now minus startTime. With minDelayMillis 1500 and 400 ms
                    // passed, DelayedErrorToast gets 1100; once the minimum has passed, it gets a
                    // negative value.
                    long currentTimeMillis = System.currentTimeMillis() - eKInstaFontDetailActivity.startTime;
                    // Waits out the rest of the minimum delay before reporting the error.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new DelayedErrorToast(eKInstaFontDetailActivity.minDelayMillis - currentTimeMillis, eKInstaFontDetailActivity, exception2, null), 3);
                }
                return unit;
            case 7:
                // For an unlock click, this logs an event named screen name, underscore, unlock
                // text, with the action, the font id and the font name shown on screen, then may
                // open PaywallActivity.
                View view2 = (View) obj;
                int i9 = EKInstaFontDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view2, "it");
                eKInstaFontDetailActivity.getClass();
                String concatThree = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontDetailActivity), "_", ResourceUtils.getString(R.string.event_unlock_free, eKInstaFontDetailActivity));
                Integer valueOf = Integer.valueOf(R.string.event_key_action);
                Integer valueOf2 = Integer.valueOf(R.string.event_key_click);
                Pair eventParam = new Pair(valueOf, valueOf2);
                Integer valueOf3 = Integer.valueOf(R.string.event_key_id);
                String str = eKInstaFontDetailActivity.fontId;
                Pair eventParam2 = new Pair(valueOf3, str);
                Integer valueOf4 = Integer.valueOf(R.string.event_key_name);
                EkShareStickerBinding ekShareStickerBinding6 = eKInstaFontDetailActivity.binding;
                if (ekShareStickerBinding6 != null) {
                    charSequence = ekShareStickerBinding6.facebookText.getText();
                }
                Pair eventParam3 = new Pair(valueOf4, charSequence);
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKInstaFontDetailActivity, eventParam, eventParam2, eventParam3), concatThree);
                ActivityResultLauncher activityResultRegistration = eKInstaFontDetailActivity.paywallLauncher;
                // The paywall opens only while the activity is alive and OyIbF7L6XB.OooOoo0
                // returns false; otherwise only the event is logged.
                if (AppUtils.isActivityAlive(eKInstaFontDetailActivity) && !OyIbF7L6XB.OooOoo0(eKInstaFontDetailActivity)) {
                    Intent intent2 = new Intent(eKInstaFontDetailActivity, (Class<?>) PaywallActivity.class);
                    intent2.putExtra(ResourceUtils.getString(R.string.open_from, eKInstaFontDetailActivity), ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontDetailActivity));
                    // The result launcher is preferred so the screen gets the paywall's result and
                    // a slide animation. Without it the paywall starts with no result callback.
                    if (activityResultRegistration != null) {
                        activityResultRegistration.launch(intent2, RemoteConfigUtils.makeSlideAnimation(eKInstaFontDetailActivity));
                    } else {
                        eKInstaFontDetailActivity.startActivity(intent2);
                    }
                }
                return unit;
            case 8:
                // For a watch video click, this logs the same three parameters as the unlock click
                // under a watch video event name, then starts FontAvailabilityCheckCoroutine on
                // mainScope.
                View view3 = (View) obj;
                int i10 = EKInstaFontDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view3, "it");
                eKInstaFontDetailActivity.getClass();
                String concatThree2 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontDetailActivity), "_", ResourceUtils.getString(R.string.event_watch_video, eKInstaFontDetailActivity));
                Pair[] eventParamArr2 = new Pair[3];
                Integer valueOf5 = Integer.valueOf(R.string.event_key_action);
                Integer valueOf6 = Integer.valueOf(R.string.event_key_click);
                eventParamArr2[0] = new Pair(valueOf5, valueOf6);
                Integer valueOf7 = Integer.valueOf(R.string.event_key_id);
                String str2 = eKInstaFontDetailActivity.fontId;
                eventParamArr2[1] = new Pair(valueOf7, str2);
                Integer valueOf8 = Integer.valueOf(R.string.event_key_name);
                EkShareStickerBinding ekShareStickerBinding7 = eKInstaFontDetailActivity.binding;
                eventParamArr2[2] = new Pair(valueOf8, ekShareStickerBinding7 != null ? ekShareStickerBinding7.facebookText.getText() : null);
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKInstaFontDetailActivity, eventParamArr2), concatThree2);
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new FontAvailabilityCheckCoroutine(eKInstaFontDetailActivity, null), 3);
                return unit;
            case 9:
                // For a download click, this logs the event, then picks a path by the keyboard's
                // input method state.
                View view4 = (View) obj;
                int i11 = EKInstaFontDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view4, "it");
                eKInstaFontDetailActivity.getClass();
                String concatThree3 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontDetailActivity), "_", ResourceUtils.getString(R.string.event_key_download, eKInstaFontDetailActivity));
                Pair[] eventParamArr3 = new Pair[3];
                Integer valueOf9 = Integer.valueOf(R.string.event_key_action);
                Integer valueOf10 = Integer.valueOf(R.string.event_key_click);
                eventParamArr3[0] = new Pair(valueOf9, valueOf10);
                Integer valueOf11 = Integer.valueOf(R.string.event_key_id);
                String str3 = eKInstaFontDetailActivity.fontId;
                eventParamArr3[1] = new Pair(valueOf11, str3);
                Integer valueOf12 = Integer.valueOf(R.string.event_key_name);
                EkShareStickerBinding ekShareStickerBinding8 = eKInstaFontDetailActivity.binding;
                if (ekShareStickerBinding8 != null) {
                    charSequence = ekShareStickerBinding8.facebookText.getText();
                }
                eventParamArr3[2] = new Pair(valueOf12, charSequence);
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKInstaFontDetailActivity, eventParamArr3), concatThree3);
                // Set before the checks and cleared only when the keyboard is both enabled and the
                // default, so both dialog paths leave it true.
                eKInstaFontDetailActivity.pendingEnable = true;
                // If enabled and default, DetailActionHandler kind 7 runs through runWhenReady. If
                // enabled but not default, ShowDialogTask kind 1 runs; if not enabled,
                // ShowDialogTask kind 0 runs, both on the UI thread.
                if (KeyboardHelper.isImeEnabled(eKInstaFontDetailActivity) && KeyboardHelper.isDefaultInputMethod(eKInstaFontDetailActivity)) {
                    eKInstaFontDetailActivity.pendingEnable = false;
                    eKInstaFontDetailActivity.runWhenReady(new DetailActionHandler(eKInstaFontDetailActivity, 7));
                } else if (KeyboardHelper.isImeEnabled(eKInstaFontDetailActivity)) {
                    eKInstaFontDetailActivity.runOnUiThread(new ShowDialogTask(eKInstaFontDetailActivity, 1));
                } else {
                    eKInstaFontDetailActivity.runOnUiThread(new ShowDialogTask(eKInstaFontDetailActivity, 0));
                }
                return unit;
            default:
                // Any other kind shows a load error. It hides both the content and the shimmer,
                // then passes true and the throwable to setLoadState; null does nothing.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    EkShareStickerBinding ekShareStickerBinding9 = eKInstaFontDetailActivity.binding;
                    if (ekShareStickerBinding9 != null) {
                        NestedScrollView nestedScrollView = (NestedScrollView) ekShareStickerBinding9.instagramText;
                        if (nestedScrollView != null) {
                            ViewUtils.hide(nestedScrollView);
                        }
                    }
                    EkShareStickerBinding ekShareStickerBinding10 = eKInstaFontDetailActivity.binding;
                    if (ekShareStickerBinding10 != null) {
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ekShareStickerBinding10.snapchatText;
                        if (shimmerFrameLayout != null) {
                            ViewUtils.hide(shimmerFrameLayout);
                        }
                    }
                    eKInstaFontDetailActivity.setLoadState(true, th);
                } else {
                    int i12 = EKInstaFontDetailActivity.REQUEST_CODE;
                }
                return unit;
        }
    }
}
