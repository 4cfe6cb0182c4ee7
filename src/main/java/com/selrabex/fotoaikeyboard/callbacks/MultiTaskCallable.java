/*
 * Runs one of several unrelated deferred actions behind a single zero-argument function. The int
 * task id chooses the branch of invoke, and each branch casts the three untyped arguments to the
 * types it expects. The branches cover scoped composer state, building an entry chain from a
 * cursor, clipboard picks, paywall plan dialogs and plan lists, bottom navigation taps, saving
 * fancy fonts, purchase sync, hourly banners, theme deletion, keyboard subtypes, file results and
 * clip copying. Callers must pass the arguments in the exact positions and types that the chosen
 * branch casts them to, or invoke throws a ClassCastException. Branches share only the lazily
 * created AppConfig singleton and the SubtypeManager instance.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.NavigationCell;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.common.utilities.subscription_module.model.PaywallResponse;
import com.selrabex.common.utilities.subscription_module.model.PaywallUIModel;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.slides.PaywallAdapter;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.hourlybanner.BannerHelper;
import com.selrabex.fotoaikeyboard.chain.ChainEntry;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.themes.CustomThemesFragment;
import com.selrabex.fotoaikeyboard.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import androidx.room.SharedSQLiteStatement;
import com.selrabex.fotoaikeyboard.dismissListeners.AdCallbackRunnable;
import com.selrabex.fotoaikeyboard.effects.ChainResolver;
import com.selrabex.fotoaikeyboard.effects.EffectScope;
import com.selrabex.fotoaikeyboard.effects.EffectState;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.listeners.ClipActionListener;
import com.selrabex.fotoaikeyboard.locale.LocaleManager;
import com.selrabex.fotoaikeyboard.navigation.NavigationItem;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.subscription.ConditionalAction;
import com.selrabex.fotoaikeyboard.alertoffer.ConfettiScreenBinding;
import com.selrabex.fotoaikeyboard.picker.PickerCallable;
import com.selrabex.fotoaikeyboard.offer.OfferComparator;
import com.selrabex.fotoaikeyboard.plans.PlanClickListener;
import com.selrabex.fotoaikeyboard.popup.PopupHandle;
import com.selrabex.fotoaikeyboard.paywall.PaywallDialog;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.traversal.PathCollector;
import com.selrabex.fotoaikeyboard.helpers.ActivityUtils;
import com.selrabex.fotoaikeyboard.views.ViewExtensions;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class MultiTaskCallable implements Function0 {
    /**
     * Selects the branch that invoke runs. Ids 0 through 12 each have their own case, and any
     * other value runs the clip-copy default.
     */
    public final int taskId;
    /**
     * The three arguments are held untyped, and each branch casts them differently, so what they
     * mean depends entirely on taskId.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes taskId at 0, the composer-scope branch. The Extra argument is accepted but not stored.
     */
    public MultiTaskCallable(Composer composer, EffectScope effectScope, TaskNode taskNode, Extra extra) {
        this.taskId = 0;
        this.firstArg = composer;
        this.secondArg = effectScope;
        this.thirdArg = taskNode;
    }

    /**
     * General form used for every branch. The arguments must be in the order the chosen case casts
     * them.
     */
    public MultiTaskCallable(Object obj, Object obj2, Object obj3, int i) {
        this.taskId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final Object invoke() {
        // Read once up front, but only the subtype branches 10 and 11 use it.
        SubtypeManager registry = SubtypeManager.instance;
        Object obj = this.firstArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.thirdArg;
        // Returned by every branch except the chain-building one, which returns a list.
        Unit unit = Unit.INSTANCE;
        switch (this.taskId) {
            case 0: {
                EffectScope effectScope = (EffectScope) obj2;
                TaskNode taskNode = (TaskNode) obj3;
                Composer composer = (Composer) obj;
                // Temporarily installs effectScope, taskNode, cleared indices, a cleared picker
                // callable and suspended=false. Each old value is captured first and restored in
                // its own finally, innermost first. This returns the composer and effect state to
                // their prior values whenever control leaves the block, including by exception.
                EffectState effectState = composer.effectState;
                EffectScope previousScope = effectState.scope;
                try {
                    effectState.scope = effectScope;
                    TaskNode previousNode = composer.node;
                    int[] previousIndices = composer.indices;
                    PickerCallable previousPickerCallable = composer.pickerCallable;
                    composer.indices = null;
                    composer.pickerCallable = null;
                    try {
                        composer.node = taskNode;
                        boolean z = effectState.suspended;
                        try {
                            effectState.suspended = false;
                            throw null;
                        } finally {
                            effectState.suspended = z;
                        }
                    } finally {
                        composer.node = previousNode;
                        composer.indices = previousIndices;
                        composer.pickerCallable = previousPickerCallable;
                    }
                } finally {
                    effectState.scope = previousScope;
                }
            }
            case 1: {
                Cursor cursor = (Cursor) obj2;
                Frame frame = (Frame) obj;
                // When a frame is given, the cursor moves by the gap between the frame's index and
                // the current index, so path collection starts at the frame. For example, current
                // 2 and frame at 7 advances by 5.
                if (frame != null) {
                    cursor.advanceBy(cursor.indexOf(frame) - cursor.currentIndex);
                }
                List path = PathCollector.collect(cursor, null, cursor.currentIndex, null);
                // Kotlin's first throws on an empty list, so the collected path must hold at least
                // one entry. A null first entry gives a null key.
                ChainEntry chainEntry = (ChainEntry) CollectionsKt.first(path);
                Integer valueOf = chainEntry != null ? chainEntry.key : null;
                List chain = ((ChainResolver) obj3).resolve(valueOf);
                // With a key and a non-empty chain, the chain's first entry is dropped and a new
                // entry carrying only the key is appended. For example, chain [A, B, C] with key 5
                // becomes [B, C, (null, 5)].
                if (valueOf != null && !chain.isEmpty()) {
                    ChainEntry chainEntry2 = (ChainEntry) CollectionsKt.last(chain);
                    List drop = CollectionsKt.drop((Iterable) chain, 1);
                    chainEntry2.getClass();
                    chain = CollectionsKt.plus((Iterable) drop, (Collection) CollectionsKt.listOf(new ChainEntry(null, valueOf)));
                }
                // The result is the adjusted chain followed by the collected path.
                return CollectionsKt.plus((Iterable) chain, (Collection) path);
            }
            case 2: {
                ClipboardPanel clipboardPopup = (ClipboardPanel) obj;
                // The popup is dismissed before the picked clip is handled.
                PopupHandle popupHandle = clipboardPopup.popupHandle;
                if (popupHandle != null) {
                    popupHandle.dismiss();
                }
                ClipActionListener clipListener = clipboardPopup.clipListener;
                if (clipListener != null) {
                    NewClipboardItem item = (NewClipboardItem) obj2;
                    String content = item.getContent();
                    KeyboardPanelController keyboardController = (KeyboardPanelController) clipListener.owner;
                    // The clip text is compared case-insensitively with the label. On a match the
                    // label is hidden, and layoutTwelve is shown only when the toolbar is not
                    // VISIBLE (visibility value 0).
                    if (content.equalsIgnoreCase(((MainKeyboardBinding) keyboardController.views.binding).labelOne.getText().toString())) {
                        if (((MainKeyboardBinding) keyboardController.views.binding).toolbar.getVisibility() != 0) {
                            ((MainKeyboardBinding) keyboardController.views.binding).layoutTwelve.setVisibility(View.VISIBLE);
                        }
                        ((MainKeyboardBinding) keyboardController.views.binding).labelOne.setVisibility(View.GONE);
                    }
                }
                KeyboardSettingsBinding panelBinding = (KeyboardSettingsBinding) obj3;
                // This click happens on every path, whether or not a listener exists or the clip
                // matched.
                panelBinding.panelLayout.performClick();
                return unit;
            }
            case 3: {
                Function0 callback = (Function0) obj3;
                ConditionalAction planActionCallback = new ConditionalAction(callback, 0);
                PaywallPlanItem paywallPlanItem = (PaywallPlanItem) obj2;
                Activity activity = (Activity) obj;
                Dialog paywallPlanOfferPopup = new PaywallDialog(activity, paywallPlanItem, planActionCallback);
                // The dialog is always built, but the show event is logged and the dialog shown
                // only while the activity is alive.
                if (ActivityUtils.isActivityAlive(activity)) {
                    EventLogger.logEvent(activity, R.string.event_key_sub_paywall_show, null);
                    paywallPlanOfferPopup.show();
                }
                return unit;
            }
            case 4: {
                PaywallActivity paywallActivity = (PaywallActivity) obj;
                // The plan list is rebuilt from scratch each call, so repeated invocations do not
                // pile up items.
                paywallActivity.planItems.clear();
                paywallActivity.addVisiblePlans((ArrayList) obj2);
                // When no config singleton exists, one is created with empty name, package and key
                // and an empty route map, so the non-null check passes. Its paywall response may
                // still be null.
                if (AppConfig.instance == null) {
                    AppConfig newHolder = new AppConfig();
                    newHolder.appName = "";
                    newHolder.packageName = "";
                    newHolder.appKey = "";
                    newHolder.routes = new HashMap<>();
                    AppConfig.instance = newHolder;
                }
                AppConfig configHolder = AppConfig.instance;
                Intrinsics.checkNotNull(configHolder);
                PaywallResponse paywallResponse = (PaywallResponse) configHolder.paywallResponse;
                PaywallUIModel paywallUIModel;
                String str;
                // The default base plan is null when there is no response or no main paywall, and
                // the comparator then receives null.
                if (paywallResponse != null && (paywallUIModel = paywallResponse.getMainPaywall()) != null) {
                    str = paywallUIModel.getDefaultBasePlan();
                } else {
                    str = null;
                }
                ArrayList arrayList = paywallActivity.planItems;
                // Sorting is skipped for zero or one plan.
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new OfferComparator(str, 1));
                }
                // The follow-up task in the third argument runs only when at least one plan is
                // visible. With no plans, the offer layout is hidden and showError(false) runs
                // instead.
                if (!arrayList.isEmpty()) {
                    RecyclerView.Adapter planAdapter = paywallActivity.planAdapter;
                    // The first pass builds the adapter, attaches it with fixed size and selects
                    // the default plan. Later passes only notify the existing adapter that its
                    // data changed.
                    if (planAdapter == null) {
                        if (AppConfig.instance == null) {
                            AppConfig newHolder = new AppConfig();
                            newHolder.appName = "";
                            newHolder.packageName = "";
                            newHolder.appKey = "";
                            newHolder.routes = new HashMap<>();
                            AppConfig.instance = newHolder;
                        }
                        AppConfig configHolder2 = AppConfig.instance;
                        Intrinsics.checkNotNull(configHolder2);
                        PaywallResponse paywallResponse2 = (PaywallResponse) configHolder2.paywallResponse;
                        String defaultBasePlan2 = null;
                        if (paywallResponse2 != null) {
                            PaywallUIModel mainPaywall = paywallResponse2.getMainPaywall();
                            if (mainPaywall != null) {
                                defaultBasePlan2 = mainPaywall.getDefaultBasePlan();
                            }
                        }
                        PlanClickListener planClickListener = new PlanClickListener(paywallActivity, 1);
                        PaywallAdapter newAdapter = new PaywallAdapter(paywallActivity, arrayList, planClickListener);
                        paywallActivity.planAdapter = newAdapter;
                        ConfettiScreenBinding paywallBinding = paywallActivity.paywallBinding;
                        // Without a binding, the new adapter is stored but neither attached nor
                        // used to select a plan.
                        if (paywallBinding != null) {
                            RecyclerView recyclerView = (RecyclerView) paywallBinding.dividerView;
                            recyclerView.setAdapter(newAdapter);
                            recyclerView.setHasFixedSize(true);
                            paywallActivity.selectDefaultPlan(paywallBinding, defaultBasePlan2);
                        }
                    } else {
                        planAdapter.notifyDataSetChanged();
                    }
                    ((BackgroundTask) obj3).invoke();
                } else {
                    ConfettiScreenBinding paywallBinding = paywallActivity.paywallBinding;
                    if (paywallBinding != null) {
                        LinearLayoutCompat paywallOfferLayout = (LinearLayoutCompat) paywallBinding.paywallOfferLayout;
                        ViewExtensions.hide(paywallOfferLayout);
                    }
                    paywallActivity.showError(false);
                }
                return unit;
            }
            case 5: {
                BottomNavigation bottomNavigation = (BottomNavigation) obj;
                int stableValue = BottomNavigation.stable;
                bottomNavigation.getClass();
                NavigationCell cell = (NavigationCell) obj3;
                NavigationItem navigationItem = (NavigationItem) obj2;
                // A tap on the already-selected cell, or any tap while selection is locked, leaves
                // the tab unchanged and reaches onItemSelected only when reselection is enabled.
                // Otherwise the tab is selected with the configured animation before the callback
                // fires.
                if (cell.cellIsSelected || bottomNavigation.selectionLocked) {
                    if (bottomNavigation.reselectEnabled) {
                        bottomNavigation.onItemSelected.invoke(navigationItem);
                    }
                } else {
                    bottomNavigation.selectTab(navigationItem.id, bottomNavigation.selectionAnimation);
                    bottomNavigation.onItemSelected.invoke(navigationItem);
                }
                return unit;
            }
            case 6: {
                EKTestKeyboardActivity eKTestKeyboardActivity = (EKTestKeyboardActivity) obj2;
                EKTestKeyboardActivity context = eKTestKeyboardActivity.activity;
                String fontName = eKTestKeyboardActivity.fontId;
                MyApp myApp = (MyApp) obj;
                myApp.getClass();
                // These checks throw when the context, the font type or the font id is null.
                Intrinsics.checkNotNullParameter(context, "context");
                String fontType = (String) obj3;
                Intrinsics.checkNotNullParameter(fontType, "fontType");
                Intrinsics.checkNotNullParameter(fontName, "fontId");
                // Both values must be non-empty. If either is empty nothing is saved, so a type is
                // never stored without its id.
                if (fontType.length() > 0 && fontName.length() > 0) {
                    HashMap fontCache = FontDataStore.fontMap;
                    FontDataStore.saveFancyFontType(context, fontType);
                    FontDataStore.saveFancyFontId(context, fontName);
                }
                return unit;
            }
            case 7: {
                // The dispatcher is built from the string argument. The callback and the file
                // travel together inside the background task handed to the launcher.
                TaskDispatcher taskDispatcher = new TaskDispatcher((String) obj, 14);
                PurchaseSyncLauncher.launchSync(taskDispatcher, new BackgroundTask(14, (Function1) obj2, (File) obj3));
                return unit;
            }
            case 8: {
                File file = (File) obj2;
                RcHourlyBannerManager.Rc24HourBannerManager rc24HourBannerManager = (RcHourlyBannerManager.Rc24HourBannerManager) obj3;
                BannerHelper bannerController = (BannerHelper) obj;
                KeyboardPanelController keyboardController = bannerController.prefs;
                // Banner work happens only when the helper has a keyboard controller, its host
                // context is usable and the banner container is not VISIBLE at that moment.
                if (keyboardController != null) {
                    RcHourlyBannerManager bannerManager = bannerController.banner;
                    // The redirect flag is true only when a banner manager exists and reports
                    // redirect-in-home-on-close. A missing manager yields false, not null.
                    boolean booleanValue = Intrinsics.areEqual(bannerManager != null ? Boolean.valueOf(bannerManager.getRedirectInHomeOnClose()) : null, Boolean.TRUE);
                    if (ActivityUtils.isContextUsable(keyboardController.hostContext)
                            && keyboardController.getBannerContainer().getVisibility() != 0) {
                        try {
                            // Both the preview and the internal/external value must have text.
                            // Only then is the banner callback posted to the container's message
                            // queue, so it runs later on the UI thread rather than inline.
                            if (com.facebook.appevents.AppEventsHelper.hasText(rc24HourBannerManager.getBannerPreview())
                                    && com.facebook.appevents.AppEventsHelper.hasText(rc24HourBannerManager.getInternalExternalValue())) {
                                if (AppConfig.instance == null) {
                                    AppConfig newHolder = new AppConfig();
                                    newHolder.appName = "";
                                    newHolder.packageName = "";
                                    newHolder.appKey = "";
                                    newHolder.routes = new HashMap<>();
                                    AppConfig.instance = newHolder;
                                }
                                Intrinsics.checkNotNull(AppConfig.instance);
                                keyboardController.getBannerContainer().post(new AdCallbackRunnable(keyboardController, rc24HourBannerManager, file, booleanValue, 8));
                            } else {
                                // In this branch the config singleton is only ensured to exist,
                                // and no banner is posted.
                                if (AppConfig.instance == null) {
                                    AppConfig newHolder = new AppConfig();
                                    newHolder.appName = "";
                                    newHolder.packageName = "";
                                    newHolder.appKey = "";
                                    newHolder.routes = new HashMap<>();
                                    AppConfig.instance = newHolder;
                                }
                                Intrinsics.checkNotNull(AppConfig.instance);
                            }
                        } catch (Exception e) {
                            // Failures while preparing the banner are ignored.
                        }
                    }
                }
                return unit;
            }
            case 9: {
                CustomThemesFragment clipboardStore = (CustomThemesFragment) obj;
                AnalyticsHolder clipDao = clipboardStore.themeManager;
                // The database row is deleted only when a theme manager exists. The local files
                // below are removed either way.
                if (clipDao != null) {
                    String str2 = (String) obj2;
                    RoomAppSingleton_Impl roomAppSingleton_Impl = (RoomAppSingleton_Impl) clipDao.database;
                    // Room rejects this blocking call when it is made inside a suspending
                    // transaction.
                    roomAppSingleton_Impl.assertNotSuspendingTransaction();
                    SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) clipDao.stateDb;
                    SupportSQLiteStatement statement = deleteStatement.acquire();
                    // Binds the theme id to the first placeholder; the index is 1-based.
                    statement.bindString(1, str2);
                    try {
                        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                        // endTransaction rolls the change back. The outer finally always hands the
                        // statement back to the shared statement.
                        roomAppSingleton_Impl.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            roomAppSingleton_Impl.setTransactionSuccessful();
                        } finally {
                            roomAppSingleton_Impl.endTransaction();
                        }
                    } finally {
                        deleteStatement.release(statement);
                    }
                }
                // The path in the third argument is turned into a file and deleted recursively, so
                // a directory goes with its contents. A missing path is left alone.
                File localPathToFile = ToastHelper.toFile((String) obj3);
                if (localPathToFile != null && localPathToFile.exists()) {
                    FilesKt.deleteRecursively(localPathToFile);
                }
                return unit;
            }
            // The locale manager is set up with the context first, then the subtype is added to
            // the shared registry and enabled.
            case 10: {
                ((LocaleManager) obj).init((Context) obj2);
                InputSubtype keyboardSubtype = (InputSubtype) obj3;
                registry.addSubtype(keyboardSubtype);
                registry.enableSubtype(keyboardSubtype);
                return unit;
            }
            // Sets up the locale manager, then removes every subtype the registry returns for the
            // given string. The loop runs over the list that CollectionUtils.toList gives back.
            case 11:
                ((LocaleManager) obj).init((Context) obj2);
                for (InputSubtype keyboardSubtype : (ArrayList<InputSubtype>) CollectionUtils.toList(registry.getSubtypes((String) obj3))) {
                    registry.removeSubtype(keyboardSubtype);
                }
                return unit;
            case 12: {
                // The target is the directory's absolute path joined to the name with the platform
                // separator, so directory /a and name b.png give /a/b.png. It is passed to the
                // callback with the status "success".
                File synchronousHardFile = ToastHelper.toFile(((File) obj2).getAbsolutePath() + File.separator + ((String) obj3));
                Function2 resultCallback = (Function2) obj;
                resultCallback.invoke("success", synchronousHardFile);
                return unit;
            }
            default: {
                // Copies up to three clips, or two when listOfClips already has entries.
                List listOfClips = (List) obj;
                int limit;
                if (listOfClips.isEmpty()) {
                    limit = 3;
                } else {
                    limit = 2;
                }
                ArrayList list = (ArrayList) obj2;
                int size = list.size();
                // The limit is clamped to the source size, so a limit of 3 with a two-item source
                // copies both. Copying always starts at index 0.
                if (list.size() <= limit) {
                    limit = size;
                }
                ArrayList list2 = (ArrayList) obj3;
                for (int index = 0; index < limit; index++) {
                    list2.add(list.get(index));
                }
                // Once the destination holds three or more items, the first two swap places. For
                // example, an empty destination, no existing clips and source [a, b, c, d] give
                // [a, b, c] and then [b, a, c]. Items already in the destination count toward the
                // three.
                if (list2.size() >= 3) {
                    Collections.swap(list2, 0, 1);
                }
                return unit;
            }
        }
    }
}
