/*
 * Handles the outcomes and clicks of ProThemeReelActivity, picking a branch by the type fixed at
 * construction and returning Unit from every branch. The load-error and page-response branches
 * hide the progress bar, then either fill the adapter or, when it is still empty, tell the user
 * and in some cases close the screen. The page response also stores the total page count in the
 * activity's position, which the type-0 ThemeReelActionHandler reads before loading more. Click
 * branches log an analytics event through EventLogger before opening a screen, finishing or
 * opening the paywall.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelAdapter;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.callbacks6.DeferredActionRunnable;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.util.AppUtils;
import com.selrabex.fotoaikeyboard.util.LaunchOptions;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Collection;
import java.util.List;

// Callbacks of the pro theme reel screen, chosen by type: load error, theme page response,
// item click, loading state, back click and premium click.
public final class ThemeReelResultHandler implements Function1, com.selrabex.fotoaikeyboard.base.FunctionType {
    /**
     * Values 0 to 4 each have a case; 5 and any other value run the premium click branch.
     */
    public final int type;
    public final ProThemeReelActivity activity;

    public ThemeReelResultHandler(ProThemeReelActivity proThemeReelActivity, int type) {
        this.type = type;
        this.activity = proThemeReelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // flag starts at 0, so it is the fallback total page count in case 1 and the hidden state
        // of the progress bar in case 3.
        int flag = 0;
        Unit unit = Unit.INSTANCE;
        ProThemeReelActivity proThemeReelActivity = this.activity;
        switch (this.type) {
            case 0: {
                String data = (String) obj;
                ThemeReelBinding themeReelBinding = proThemeReelActivity.binding;
                if (themeReelBinding != null) {
                    ViewUtils.hide((ProgressBar) themeReelBinding.progressBar);
                }
                // A null error message only hides the progress bar; a non-null one closes the
                // screen with a no_data_found toast, but only if the adapter's list is empty.
                if (data != null) {
                    ListAdapter baseItemAdapter = proThemeReelActivity.adapter;
                    if (baseItemAdapter != null) {
                        List<Object> currentList = baseItemAdapter.getCurrentList();
                        if (currentList != null && currentList.isEmpty()) {
                            ToastHelper.showToast(proThemeReelActivity, ResourceUtils.getString(R.string.no_data_found, proThemeReelActivity));
                            proThemeReelActivity.finish();
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ThemeResponse response = (ThemeResponse) obj;
                ThemeReelBinding themeReelBinding = proThemeReelActivity.binding;
                if (themeReelBinding != null) {
                    ViewUtils.hide((ProgressBar) themeReelBinding.progressBar);
                }
                // A null response, or a status that is null or false, counts as failure.
                if (response != null
                        ? Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)
                        : false) {
                    Integer totalPage = response.getTotalPage();
                    // A totalPage of 4 stores 4 and a missing one stores 0; the next type-0 load
                    // passes this value to canAttempt.
                    proThemeReelActivity.position = totalPage != null ? totalPage.intValue() : flag;
                    List items = response.getData();
                    // A null data list becomes an empty one so the emptiness check below needs no
                    // null test.
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                    ProThemeReelAdapter proThemeReelAdapter = proThemeReelActivity.adapter;
                    if (!((Collection) items).isEmpty() && proThemeReelAdapter != null) {
                        // The type-0 load action clears firstLoad, so the first page replaces the
                        // list and pages loaded after it are appended.
                        if (proThemeReelActivity.firstLoad) {
                            proThemeReelAdapter.submitList(items);
                        } else {
                            proThemeReelAdapter.addDataIntoExistingList(items);
                        }
                        ThemeReelBinding listBinding = proThemeReelActivity.binding;
                        // The list is made visible only when a page actually brought items.
                        if (listBinding != null) {
                            ViewUtils.show((RecyclerView) listBinding.rvThemes);
                        }
                        ThemeReelBinding postBinding = proThemeReelActivity.binding;
                        if (postBinding != null) {
                            ((RecyclerView) postBinding.rvThemes)
                                    .post(new DeferredActionRunnable(proThemeReelActivity, 5));
                        }
                    } else if (proThemeReelAdapter != null) {
                        List<?> currentList = proThemeReelAdapter.getCurrentList();
                        if (currentList != null && currentList.isEmpty()) {
                            ToastHelper.showToast(proThemeReelActivity,
                                    ResourceUtils.getString(R.string.no_data_found, proThemeReelActivity));
                            proThemeReelActivity.finish();
                        }
                    }
                } else {
                    // On failure the screen stays open, and the something_went_wrong toast shows
                    // only when the list is empty.
                    ListAdapter baseItemAdapter = proThemeReelActivity.adapter;
                    if (baseItemAdapter != null) {
                        List<Object> currentList = baseItemAdapter.getCurrentList();
                        if (currentList != null && currentList.isEmpty()) {
                            ToastHelper.showToast(proThemeReelActivity,
                                    ResourceUtils.getString(R.string.something_went_wrong, proThemeReelActivity));
                        }
                    }
                }
                return unit;
            }
            case 2: {
                ThemeResponse.Data data = (ThemeResponse.Data) obj;
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                // Null item data does nothing: no event is logged and no screen is opened.
                if (data != null) {
                    proThemeReelActivity.getClass();
                    String screenName = ResourceUtils.getString(R.string.activity_pro_reel_screen, proThemeReelActivity);
                    Integer actionKey = R.string.event_key_action;
                    String clickValue = ResourceUtils.getString(R.string.event_key_click, proThemeReelActivity);
                    Pair actionParam = new Pair(actionKey, clickValue);
                    Integer idKey = R.string.event_key_id;
                    String id = data.getId();
                    // A null id or name is logged as an empty string, while the raw id, possibly
                    // null, goes into the detail screen's extra.
                    String idValue = id == null ? "" : id;
                    Pair idParam = new Pair(idKey, idValue);
                    Integer nameKey = R.string.event_key_name;
                    String name = data.getName();
                    String nameValue = name != null ? name : "";
                    // The event is logged under the screen name, with action click, id and name as
                    // its parameters.
                    EventLogger.logEvent(ResourceUtils.buildEventParams(proThemeReelActivity,
                            actionParam, idParam, new Pair(nameKey, nameValue)), screenName);
                    Intent intent = new Intent(proThemeReelActivity, ProThemeDetailActivity.class);
                    intent.putExtra(ResourceUtils.getString(R.string.key_theme_id, proThemeReelActivity),
                            data.getId());
                    // A negative request code such as -1 means no result comes back to this
                    // activity from the detail screen.
                    proThemeReelActivity.startActivityForResult(intent, -1, null);
                }
                return unit;
            }
            case 3: {
                Boolean loading = (Boolean) obj;
                ListAdapter baseItemAdapter = proThemeReelActivity.adapter;
                // The spinner shows only for a true loading value while the adapter exists and its
                // list is empty, so loads after the first page depend on the type-0 action to show
                // it.
                if (loading && baseItemAdapter != null) {
                    List<Object> currentList = baseItemAdapter.getCurrentList();
                    if (currentList != null && currentList.isEmpty()) {
                        flag = 1;
                    }
                }
                ThemeReelBinding themeReelBinding = proThemeReelActivity.binding;
                if (themeReelBinding != null) {
                    ProgressBar progressBar = (ProgressBar) themeReelBinding.progressBar;
                    if (progressBar != null) {
                        // Any other case, including loading false or a missing adapter, hides the
                        // spinner.
                        ViewUtils.setVisible(progressBar, flag != 0);
                    }
                }
                return unit;
            }
            case 4: {
                View view = (View) obj;
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                // checkNotNullParameter throws if the click delivers a null view.
                Intrinsics.checkNotNullParameter(view, "it");
                proThemeReelActivity.getClass();
                String screenName = ResourceUtils.getString(R.string.activity_pro_reel_screen, proThemeReelActivity);
                Pair[] params = new Pair[1];
                Integer actionKey = R.string.event_key_action;
                String backValue = ResourceUtils.getString(R.string.event_key_back, proThemeReelActivity);
                params[0] = new Pair(actionKey, backValue);
                // Back logs an action of back under the screen name and then finishes the
                // activity.
                EventLogger.logEvent(ResourceUtils.buildEventParams(proThemeReelActivity,
                        params), screenName);
                proThemeReelActivity.finish();
                return unit;
            }
            default: {
                View view = (View) obj;
                int defaultPosition = ProThemeReelActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(view, "it");
                proThemeReelActivity.getClass();
                // The event name joins the screen string and the premium_click string with an
                // underscore, so strings reel and premium would give reel_premium.
                String eventName = TextHelper.concatThree(ResourceUtils.getString(R.string.activity_pro_reel_screen,
                        proThemeReelActivity), "_", ResourceUtils.getString(R.string.premium_click, proThemeReelActivity));
                Pair[] params = new Pair[1];
                Integer actionKey = R.string.event_key_action;
                String clickValue = ResourceUtils.getString(R.string.event_key_click, proThemeReelActivity);
                params[0] = new Pair(actionKey, clickValue);
                EventLogger.logEvent(ResourceUtils.buildEventParams(proThemeReelActivity,
                        params), eventName);
                ActivityResultLauncher launcher = proThemeReelActivity.resultLauncher;
                // This paywall launch is the same as in the type-1 ThemeReelActionHandler: it
                // opens only while the activity is alive and OooOoo0 returns false, and it falls
                // back to startActivity when no launcher is set.
                if (com.selrabex.fotoaikeyboard.ui.AppUtils.isActivityAlive(proThemeReelActivity)
                        && !OyIbF7L6XB.OooOoo0(proThemeReelActivity)) {
                    Intent intent = new Intent(proThemeReelActivity, PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, proThemeReelActivity),
                            ResourceUtils.getString(R.string.activity_pro_reel_screen, proThemeReelActivity));
                    if (launcher != null) {
                        launcher.launch(intent, LaunchOptions.create(proThemeReelActivity));
                    } else {
                        proThemeReelActivity.startActivity(intent);
                    }
                }
                return unit;
            }
        }
    }
}
