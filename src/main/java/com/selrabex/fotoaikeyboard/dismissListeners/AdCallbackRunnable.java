/*
 * Holds up to three object operands, a boolean and an opcode, and when run switches on the opcode
 * to cast the operands to the types that branch needs and pass them on. Most branches forward
 * straight to static methods in ad SDK classes. Opcode 7 finishes saving a DIY keyboard theme and
 * opens the test keyboard screen, and opcode 8 lays out and fades in the hourly banner. All fields
 * are final, so an instance posted for later runs with the values captured at construction. An
 * opcode paired with operands of the wrong types fails only at run time, with a ClassCastException
 * from the casts.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.app.Activity;

import com.applovin.impl.l2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.analytics.EventTracker;
import com.selrabex.fotoaikeyboard.keyboardpanel.HourlyBannerCloseListener;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import com.selrabex.fotoaikeyboard.ads.AdContext;
import com.selrabex.fotoaikeyboard.dispatch2.TaskRunner;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.json.JsonSerializerBuilder;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.callbacks4.SaveThemeJob;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.inmobi.media.A8;
import com.inmobi.media.C8;
import com.inmobi.media.L8;
import com.ironsource.sdk.controller.v;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs one of several deferred callbacks, selected by the opcode given at construction.
 */
public final class AdCallbackRunnable implements Runnable
{
    /**
     * Selects the branch of run(); any value without a case of its own falls to the default
     * branch.
     */
    public final int opcode;
    /**
     * First operand, which each branch casts to the receiver or listener it needs, such as the
     * activity for opcode 7 or the banner controller for opcode 8.
     */
    public final Object operand1;
    /**
     * Passed on to the forwarding calls; in opcode 7 it decides whether a showing ad dialog is
     * dismissed, and in opcode 8 it is handed to the banner close listener.
     */
    public final boolean flag;
    /**
     * Second value in each call that run() makes, coming before operand2; for opcode 7 it is the
     * theme folder.
     */
    public final Object operand3;
    /**
     * Third value in each call; for opcode 7 it is the theme model written to disk and
     * preferences, and for opcode 8 it is the banner image file.
     */
    public final Object operand2;

    /**
     * The three constructors differ only in where the boolean sits in the parameter list; each
     * stores the same five fields, so callers pick whichever order matches their arguments.
     */
    public AdCallbackRunnable(final Object operand1, final Object operand3, final Object operand2, final boolean flag, final int opcode) {
        this.opcode = opcode;
        this.operand1 = operand1;
        this.operand3 = operand3;
        this.operand2 = operand2;
        this.flag = flag;
    }

    public AdCallbackRunnable(final Object operand1, final boolean flag, final Object operand3, final Object operand2, final int opcode) {
        this.opcode = opcode;
        this.operand1 = operand1;
        this.flag = flag;
        this.operand3 = operand3;
        this.operand2 = operand2;
    }

    public AdCallbackRunnable(final boolean flag, final Object operand1, final Object operand3, final Object operand2, final int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.operand1 = operand1;
        this.operand3 = operand3;
        this.operand2 = operand2;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            // Opcodes 0 through 5 each pass flag, then operand1, operand3 and operand2, in that
            // order, to a different static method of l2; they differ only in the casts applied.
            case 0: {
                final boolean flag = this.flag;
                final MaxAdListener maxAdListener = (MaxAdListener)this.operand1;
                final String s = (String)this.operand3;
                final MaxError maxError = (MaxError)this.operand2;
                l2.BsUTWEAMAI(flag, maxAdListener, s, maxError);
                return;
            }
            case 1: {
                final boolean flag2 = this.flag;
                final MaxNativeAdListener maxNativeAdListener = (MaxNativeAdListener)this.operand1;
                final MaxNativeAdView maxNativeAdView = (MaxNativeAdView)this.operand3;
                final MaxAd maxAd = (MaxAd)this.operand2;
                l2.OooOo0o(flag2, maxNativeAdListener, maxNativeAdView, maxAd);
                return;
            }
            case 2: {
                final boolean flag3 = this.flag;
                final MaxAdListener maxAdListener2 = (MaxAdListener)this.operand1;
                final MaxAd maxAd2 = (MaxAd)this.operand3;
                final MaxReward maxReward = (MaxReward)this.operand2;
                l2.OooOO0o(flag3, maxAdListener2, maxAd2, maxReward);
                return;
            }
            case 3: {
                final boolean flag4 = this.flag;
                final MaxNativeAdListener maxNativeAdListener2 = (MaxNativeAdListener)this.operand1;
                final String s2 = (String)this.operand3;
                final MaxError maxError2 = (MaxError)this.operand2;
                l2.OyIbF7L6XB(flag4, maxNativeAdListener2, s2, maxError2);
                return;
            }
            case 4: {
                final boolean flag5 = this.flag;
                final MaxAdExpirationListener maxAdExpirationListener = (MaxAdExpirationListener)this.operand1;
                final MaxAd maxAd3 = (MaxAd)this.operand3;
                final MaxAd maxAd4 = (MaxAd)this.operand2;
                l2.OooO(flag5, maxAdExpirationListener, maxAd3, maxAd4);
                return;
            }
            case 5: {
                final boolean flag6 = this.flag;
                final MaxAdListener maxAdListener3 = (MaxAdListener)this.operand1;
                final MaxAd maxAd5 = (MaxAd)this.operand3;
                final MaxError maxError3 = (MaxError)this.operand2;
                l2.SJowARcXwM(flag6, maxAdListener3, maxAd5, maxError3);
                return;
            }
            case 6: {
                // Unlike the other forwarding branches, this one puts the flag last in the
                // argument list.
                EventServiceImpl.HISPj7KHQ7((EventServiceImpl)this.operand1, (String)this.operand3, (Map)this.operand2, this.flag);
                return;
            }
            case 7: {
                // Saves the DIY theme (preview, JSON data, preferences) and opens the test keyboard screen
                final EKDIYActivity ekdiyActivity = (EKDIYActivity)this.operand1;
                final File dir = (File)this.operand3;
                // mkdirs also creates any missing parent folders, so the whole path exists before
                // the two files are written into it.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                final File file = new File(dir, "smallPreview.jpg");
                final EditorLayoutBinding binding = ekdiyActivity.binding;
                final View view = (binding != null) ? binding.contentLayout : null;
                final Window window = ekdiyActivity.getWindow();
                // The preview image comes from a task posted to the content view, so it runs later
                // on the UI thread, after this method has moved on; the JSON write below does not
                // wait for it.
                view.post(new TaskRunner(view, window, new LambdaDispatcher(file, 18), 9));
                final File file2 = new File(dir, "data.json");
                final SaveDIYThemeModel operand2 = (SaveDIYThemeModel)this.operand2;
                // Try-with-resources closes the writer on both paths. On IOException the method
                // stops here: none of the preferences below are touched, the buttons are
                // re-enabled and a retry toast is shown.
                try (final FileWriter fileWriter = new FileWriter(file2)) {
                    final JsonSerializerBuilder jsonSerializerBuilder = new JsonSerializerBuilder();
                    jsonSerializerBuilder.escapeHtml = false;
                    fileWriter.write(jsonSerializerBuilder.create().toJson(operand2));
                    fileWriter.close();
                }
                catch (final IOException obj) {
                    obj.printStackTrace();
                    ekdiyActivity.setButtonsEnabled(true);
                    ToastHelper.show(ekdiyActivity, com.facebook.appevents.ResourceUtils.getString(R.string.try_again, ekdiyActivity));
                    return;
                }
                // The theme paths are set only after data.json is written, so the file on disk
                // holds the model without them, while the copy saved to preferences below includes
                // them. Example: a folder /x/t and a folder_key string k give /x/t/k/drawable/ and
                // /x/t/k/drawable-land/.
                operand2.setTheme_path(String.valueOf(dir.getAbsolutePath()) + '/' + com.facebook.appevents.ResourceUtils.getString(R.string.folder_key, ekdiyActivity) + "/drawable/");
                operand2.setLand_theme_path(String.valueOf(dir.getAbsolutePath()) + '/' + com.facebook.appevents.ResourceUtils.getString(R.string.folder_key, ekdiyActivity) + "/drawable-land/");
                final String themeModelKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_theme_model, ekdiyActivity);
                // A fresh Gson serialises the updated model for the theme-model preference;
                // PreferenceStore.put takes the value first and the key second.
                PreferenceStore.put(new Gson().toJson(operand2), themeModelKey);
                final String themeCountKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_theme_count, ekdiyActivity);
                PreferenceStore.put(ekdiyActivity.themeCount, themeCountKey);
                final String editThemeKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_diy_edit_theme, ekdiyActivity);
                PreferenceStore.put(Boolean.FALSE, editThemeKey);
                PreferenceStore.put("", com.facebook.appevents.ResourceUtils.getString(R.string.pref_diy_edit_theme_path, ekdiyActivity));
                final String volumeKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_keypress_sound_volume, ekdiyActivity);
                final EditorLayoutBinding binding2 = ekdiyActivity.binding;
                final SeekBar seekBar = (binding2 != null) ? (SeekBar)binding2.recyclerList : null;
                // The seek bar progress is stored as a fraction of 100, so a progress of 75 is
                // saved as 0.75.
                PreferenceStore.put(seekBar.getProgress() / 100.0f, volumeKey);
                // The theme id is the current time in milliseconds as text; the same id goes to
                // the background save job and to the call after it.
                final String themeId = com.facebook.appevents.AppEventsHelper.textOrDefault(String.valueOf(System.currentTimeMillis()), "");
                // The job gets the activity, the id and the folder, and runs on
                // PurchaseSyncLauncher.ioScope, so it may still be running after the activity
                // finishes below.
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new SaveThemeJob(ekdiyActivity, themeId, dir, null), 3);
                com.facebook.appevents.OyIbF7L6XB.OoooO00(ekdiyActivity, themeId);
                ToastHelper.show(ekdiyActivity, com.facebook.appevents.ResourceUtils.getString(R.string.save_success, ekdiyActivity));
                // The ad dialog is dismissed only when the flag is set and the activity is not
                // already finishing, and then only if the dialog exists and is showing.
                if (this.flag && !ekdiyActivity.isFinishing()) {
                    final AdContext adContext = ekdiyActivity.adContext;
                    final Dialog dialog = (Dialog)adContext.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        adContext.dismiss();
                    }
                }
                // Buttons are re-enabled here as well, so both the success and the failure paths
                // leave them enabled.
                ekdiyActivity.onSaveFinished();
                ekdiyActivity.setButtonsEnabled(true);
                // Tells the test keyboard screen it was opened from the DIY screen, then returns
                // RESULT_OK to the caller and closes this activity.
                final Intent intent = new Intent(ekdiyActivity, EKTestKeyboardActivity.class);
                intent.putExtra(com.facebook.appevents.ResourceUtils.getString(R.string.key_is_open_from, ekdiyActivity), com.facebook.appevents.ResourceUtils.getString(R.string.activity_diy, ekdiyActivity));
                ekdiyActivity.startActivity(intent, null);
                ekdiyActivity.setResult(Activity.RESULT_OK);
                ekdiyActivity.finish();
                return;
            }
            case 8: {
                // Shows the hourly banner image with a fade-in and wires its click handlers
                final KeyboardPanelController bannerView = (KeyboardPanelController)this.operand1;
                final File file3 = (File)this.operand2;
                final boolean flag7 = this.flag;
                final RcHourlyBannerManager.Rc24HourBannerManager rc24HourBannerManager = (RcHourlyBannerManager.Rc24HourBannerManager)this.operand3;
                // The banner container takes the width and height that layoutThree has at this
                // moment, so it covers that area; if layoutThree has not been laid out yet, both
                // are 0.
                final MainKeyboardBinding binding = (MainKeyboardBinding)bannerView.bindingHolder.value;
                bannerView.getContainer().getLayoutParams().height = binding.layoutThree.getHeight();
                bannerView.getContainer().getLayoutParams().width = binding.layoutThree.getWidth();
                // The container stays hidden while its click handlers are attached and is shown
                // again once both click targets are wired.
                bannerView.getContainer().setVisibility(View.GONE);
                // imageFour gets the close listener, which also receives the flag; imageThree gets
                // ClickListener in mode 1. Both share the same controller, manager and file.
                binding.imageFour.setOnClickListener(new HourlyBannerCloseListener(bannerView, rc24HourBannerManager, file3, flag7));
                binding.imageThree.setOnClickListener(new ClickListener(bannerView, rc24HourBannerManager, file3, 1));
                bannerView.getContainer().setVisibility(View.VISIBLE);
                // The image is loaded from the file's absolute path, with the screen width passed
                // along as the size.
                ImageLoader.load(binding.imageThree, file3.getAbsolutePath(), com.facebook.appevents.ResourceUtils.getScreenWidth(bannerView.context));
                final View view2 = bannerView.getContainer();
                if (view2 != null) {
                    // Starting at alpha 0 and animating to 1 over 300 ms produces the fade-in.
                    view2.setAlpha(0.0f);
                }
                final View container = bannerView.getContainer();
                if (container != null) {
                    container.animate().alpha(1.0f).setDuration(300L).start();
                }
                // Creates the shared EventTracker on first use, with an empty name, screen and
                // source and an empty parameter map; an existing instance is left as it is.
                if (EventTracker.instance == null) {
                    final EventTracker tracker = new EventTracker();
                    tracker.eventName = "";
                    tracker.screenName = "";
                    tracker.source = "";
                    tracker.params = new HashMap<>();
                    EventTracker.instance = tracker;
                }
                return;
            }
            case 9: {
                // Argument order here is operand1, flag, operand3, operand2.
                A8.a((C8)this.operand1, this.flag, (A8)this.operand3, (L8)this.operand2);
                return;
            }
            // Opcode 10 (a task-result callback that nothing builds) is in SdkAdCallbackRunnable.
            // Handles opcode 11 and every other value not listed above.
            default: {
                // In this call the flag sits between operand1 and the two string operands.
                final boolean flag8 = this.flag;
                final v.r r = (v.r)this.operand1;
                final String s3 = (String)this.operand3;
                final String s4 = (String)this.operand2;
                v.r.eyd3OXAZgV(r, flag8, s3, s4);
                return;
            }
        }
    }
}
