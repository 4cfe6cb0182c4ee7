/*
 * Routes the theme reel activity's load observers and click handlers by an action id fixed at
 * construction; the argument type depends on that id. Ids 0 and 1 hide the progress bar after an
 * error message or a ThemeResponse page, and they warn the user when the adapter still holds no
 * items. Id 2 shows the progress bar only while loading with an empty list. Id 3 stores the chosen
 * theme and starts loading it on an IO scope. Ids 4 and 5 and the default handle the back, premium
 * and share taps, each logging an event before it acts.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelAdapter;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Collection;
import java.util.List;

public final class ThemeReelUiHandler implements Function1, com.selrabex.fotoaikeyboard.base.FunctionType {

    /**
     * Also fixes the argument type: String for 0, ThemeResponse for 1, Boolean for 2,
     * ThemeResponse.Data for 3 and View otherwise. A mismatched type throws ClassCastException.
     */
    public final int actionId;
    public final EKThemeReelActivity activity;

    public ThemeReelUiHandler(EKThemeReelActivity eKThemeReelActivity, int i) {
        this.actionId = i;
        this.activity = eKThemeReelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        ListAdapter baseItemAdapter;
        List<Object> currentList;
        Unit unit = Unit.INSTANCE;
        EKThemeReelActivity eKThemeReelActivity = this.activity;
        switch (actionId) {
            case 0:
                String str = (String) obj;
                ThemeReelBinding themeReelBinding = eKThemeReelActivity.binding;
                if (themeReelBinding != null) {
                    ViewUtils.hide((ProgressBar) themeReelBinding.progressBar);
                }
                // The screen closes only when a message is present, the adapter exists and its
                // list is empty. A null message, or a list that already holds themes, only hides
                // the spinner, so earlier pages stay visible.
                if (str != null && (baseItemAdapter = eKThemeReelActivity.adapter) != null && (currentList = baseItemAdapter.getCurrentList()) != null && currentList.isEmpty()) {
                    ToastHelper.showToast(eKThemeReelActivity, ResourceUtils.getString(R.string.no_data_found, eKThemeReelActivity));
                    eKThemeReelActivity.finish();
                }
                return unit;
            case 1:
                ThemeResponse themeResponse = (ThemeResponse) obj;
                ThemeReelBinding themeReelBinding2 = eKThemeReelActivity.binding;
                if (themeReelBinding2 != null) {
                    ViewUtils.hide((ProgressBar) themeReelBinding2.progressBar);
                }
                // Only a status equal to Boolean.TRUE counts as success; a null response, or a
                // null or false status, takes the error branch.
                if (themeResponse != null ? Intrinsics.areEqual(themeResponse.getStatus(), Boolean.TRUE) : false) {
                    Integer totalPage = themeResponse.getTotalPage();
                    // mode keeps the total page count, 0 when absent; ThemeReelDataSupplier key 4
                    // hands it to canAttempt before it fetches another page.
                    eKThemeReelActivity.mode = totalPage != null ? totalPage.intValue() : 0;
                    List data = themeResponse.getData();
                    if (data == null) {
                        // A null data list is treated as empty, so it reaches the no-data branch
                        // instead of failing.
                        data = EmptyList.INSTANCE;
                    }
                    EKThemeReelAdapter eKThemeReelAdapter = eKThemeReelActivity.adapter;
                    if (!((Collection) data).isEmpty() && eKThemeReelAdapter != null) {
                        // While isFirstLoad is true, the page replaces the list. Once
                        // ThemeReelDataSupplier key 4 clears the flag before a later fetch, pages
                        // are appended.
                        if (eKThemeReelActivity.isFirstLoad) {
                            eKThemeReelAdapter.submitList(data);
                        } else {
                            eKThemeReelAdapter.addDataIntoExistingList(data);
                        }
                        ThemeReelBinding themeReelBinding3 = eKThemeReelActivity.binding;
                        if (themeReelBinding3 != null) {
                            ViewUtils.show((RecyclerView) themeReelBinding3.rvThemes);
                        }
                        // Besides scheduling the hint, a ThemeReelHintRunnable with key 0 is
                        // posted to rvThemes, so it runs later from the view's message queue
                        // instead of inside this callback.
                        eKThemeReelActivity.scheduleScrollHint();
                        ThemeReelBinding themeReelBinding4 = eKThemeReelActivity.binding;
                        if (themeReelBinding4 != null) {
                            ((RecyclerView) themeReelBinding4.rvThemes).post(new ThemeReelHintRunnable(eKThemeReelActivity, 0));
                        }
                    } else if (eKThemeReelAdapter != null) {
                        List<?> currentList2 = eKThemeReelAdapter.getCurrentList();
                        // An empty page with an empty adapter means nothing was ever shown, so the
                        // user is told and the screen closes. An empty later page leaves the list
                        // as it is.
                        if (currentList2 != null && currentList2.isEmpty()) {
                            ToastHelper.showToast(eKThemeReelActivity, ResourceUtils.getString(R.string.no_data_found, eKThemeReelActivity));
                            eKThemeReelActivity.finish();
                        }
                    }
                } else {
                    // On failure, the toast appears only when nothing is shown yet, and the screen
                    // stays open either way.
                    ListAdapter baseItemAdapter2 = eKThemeReelActivity.adapter;
                    if (baseItemAdapter2 != null) {
                        List<Object> currentList3 = baseItemAdapter2.getCurrentList();
                        if (currentList3 != null && currentList3.isEmpty()) {
                            ToastHelper.showToast(eKThemeReelActivity, ResourceUtils.getString(R.string.something_went_wrong, eKThemeReelActivity));
                        }
                    }
                }
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The bar shows only when loading is true and the adapter list is empty; false, a
                // null adapter or a non-empty list all hide it.
                z = false;
                if (booleanValue) {
                    ListAdapter baseItemAdapter3 = eKThemeReelActivity.adapter;
                    if (baseItemAdapter3 != null) {
                        List<Object> currentList4 = baseItemAdapter3.getCurrentList();
                        if (currentList4 != null && currentList4.isEmpty()) {
                            z = true;
                        }
                    }
                }
                ThemeReelBinding themeReelBinding5 = eKThemeReelActivity.binding;
                if (themeReelBinding5 != null) {
                    ProgressBar progressBar2 = (ProgressBar) themeReelBinding5.progressBar;
                    if (progressBar2 != null) {
                        ViewUtils.setVisible(progressBar2, z);
                    }
                }
                return unit;
            case 3:
                ThemeResponse.Data data2 = (ThemeResponse.Data) obj;
                // A null theme is ignored: nothing is stored and nothing is loaded.
                if (data2 == null) {
                    int i = EKThemeReelActivity.CLASS_INIT;
                } else {
                    // themeData is stored before the load starts, so the share branch can use it
                    // while loading is still in progress.
                    eKThemeReelActivity.themeData = data2;
                    // String.valueOf turns a null id into the text "null" rather than throwing.
                    String valueOf = String.valueOf(data2.getId());
                    ThemeReelAction themeDataAction = new ThemeReelAction(eKThemeReelActivity, data2, 0);
                    // LoadThemeCoroutine gets the id and a ThemeReelAction with key 0 bound to
                    // this theme, and it is launched on PurchaseSyncLauncher.ioScope with null
                    // context and start arguments.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new LoadThemeCoroutine(eKThemeReelActivity, valueOf, themeDataAction, null), 3);
                }
                return unit;
            case 4:
                View view = (View) obj;
                int i2 = EKThemeReelActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(view, "it");
                eKThemeReelActivity.getClass();
                // The event is logged before finish, while the activity is still alive. Its one
                // parameter pairs the event_key_action resource id with the back string, so the
                // key is passed as a resource id, not as text.
                String eventName = ResourceUtils.getString(R.string.activity_theme_detail, eKThemeReelActivity);
                Pair[] eventParamArr = new Pair[1];
                Integer i3 = R.string.event_key_action;
                String backValue = ResourceUtils.getString(R.string.event_key_back, eKThemeReelActivity);
                eventParamArr[0] = new Pair(i3, backValue);
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKThemeReelActivity, eventParamArr), eventName);
                eKThemeReelActivity.finish();
                return unit;
            case 5:
                View view2 = (View) obj;
                int i5 = EKThemeReelActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(view2, "it");
                eKThemeReelActivity.getClass();
                // The event name is built by TextHelper.concatThree from the detail string, "_"
                // and the premium_click string; openPaywall runs only after it is logged.
                String premiumEventName = TextHelper.concatThree(ResourceUtils.getString(R.string.activity_theme_detail, eKThemeReelActivity), "_", ResourceUtils.getString(R.string.premium_click, eKThemeReelActivity));
                Pair[] eventParamArr2 = new Pair[1];
                Integer i6 = R.string.event_key_action;
                String clickValue = ResourceUtils.getString(R.string.event_key_click, eKThemeReelActivity);
                eventParamArr2[0] = new Pair(i6, clickValue);
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKThemeReelActivity, eventParamArr2), premiumEventName);
                eKThemeReelActivity.openPaywall();
                return unit;
            default:
                View view3 = (View) obj;
                int i8 = EKThemeReelActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(view3, "it");
                ThemeResponse.Data data3 = eKThemeReelActivity.themeData;
                // The share event is logged only when a theme is selected; a null id or name is
                // sent as an empty string.
                if (data3 != null) {
                    String shareEventName = TextHelper.concatThree(ResourceUtils.getString(R.string.activity_theme_detail, eKThemeReelActivity), "_", ResourceUtils.getString(R.string.event_key_share, eKThemeReelActivity));
                    Integer i9 = R.string.event_key_id;
                    String id = data3.getId();
                    String idText;
                    if (id == null || (idText = id.toString()) == null) {
                        idText = "";
                    }
                    Pair eventParam = new Pair(i9, idText);
                    Integer i10 = R.string.event_key_name;
                    String name = data3.getName();
                    if (name == null) {
                        name = "";
                    }
                    EventLogger.logEvent(ResourceUtils.buildEventParams(eKThemeReelActivity, eventParam, new Pair(i10, name)), shareEventName);
                }
                ThemeResponse.Data data4 = eKThemeReelActivity.themeData;
                if (data4 != null) {
                    String name2 = data4.getName();
                    String bigImg = data4.getBigImg();
                    // The big image is preferred, then the small image, then an empty string, so
                    // the shared text never carries a null image value.
                    if (bigImg == null && (bigImg = data4.getSmallImg()) == null) {
                        bigImg = "";
                    }
                    String shareText = TextHelper.concatThree(name2, "\n", bigImg);
                    // The plain-text ACTION_SEND intent is wrapped in a chooser titled with
                    // R.string.share, so the user picks the target app each time.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    eKThemeReelActivity.startActivity(Intent.createChooser(intent, ResourceUtils.getString(R.string.share, eKThemeReelActivity)));
                } else {
                    // With no theme selected there is nothing to share, so only the error toast is
                    // shown.
                    ToastHelper.showToast(eKThemeReelActivity, ResourceUtils.getString(R.string.something_went_wrong, eKThemeReelActivity));
                }
                return unit;
        }
    }
}
