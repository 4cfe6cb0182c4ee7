/*
 * Drives the theme download dialog on the theme reel screen through one Function0 class whose type
 * field picks the action that invoke runs. Type 0 builds the dialog and hands it four new
 * instances of the same class, typed 1 to 4, so each dialog button comes back through invoke with
 * the same activity and theme data. Every action logs an analytics event built from the theme's id
 * and name, using empty strings when either is null. The download branch works on the activity's
 * bottomSheet that type 0 stores, and the apply branch reads the activity's downloadedTheme, which
 * this class never sets.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.app.Dialog;
import android.content.Intent;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.databinding.DialogDownloadThemeBinding;
import com.selrabex.fotoaikeyboard.dialogs2.DismissListener;
import com.selrabex.fotoaikeyboard.download2.CallbackWrapper;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.filecleanup.ThemeType;
import com.selrabex.fotoaikeyboard.filecleanup.ThemeUtils;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.themedialog.ThemeDownloadDialog;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public class ThemeReelAction implements Function0 {
	/**
	 * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch, so it
	 * behaves like the apply action.
	 */
	public final int type;
	public final EKThemeReelActivity activity;
	public final ThemeResponse.Data data;

	public ThemeReelAction(EKThemeReelActivity activity, ThemeResponse.Data data, int type) {
		this.type = type;
		this.activity = activity;
		this.data = data;
	}

	// 0 opens the download dialog; 1 to 4 are its download, watch-video, premium and apply actions
	@Override // com.selrabex.fotoaikeyboard.functions.Function0
	public final Object invoke() {
		DialogDownloadThemeBinding binding;
		ThemeResponse.Data data = this.data;
		EKThemeReelActivity activity = this.activity;
		Unit unit = Unit.INSTANCE;
		switch (this.type) {
			case 0:
				// The four callbacks are built up front and share this action's activity and data,
				// so the dialog needs no other reference to the theme.
				ThemeDownloadDialog themeDownloadDialog = new ThemeDownloadDialog(activity, data, new ThemeReelAction(activity, data, 1), new ThemeReelAction(activity, data, 2), new ThemeReelAction(activity, data, 3), new ThemeReelAction(activity, data, 4));
				// Stored on the activity before it is shown, so later actions and the failure
				// coroutine reach this same dialog through bottomSheet.
				activity.bottomSheet = themeDownloadDialog;
				themeDownloadDialog.setOnDismissListener(new DismissListener(1, activity, data));
				Dialog dialog = activity.bottomSheet;
				// The dialog is shown and its show event logged only when it is not already
				// visible.
				if (dialog != null && !dialog.isShowing()) {
					Dialog dialog2 = activity.bottomSheet;
					if (dialog2 != null) {
						dialog2.show();
					}
					// The event name is the theme-detail string, an underscore and the dialog
					// string; each click branch below adds one more underscore and a third part.
					String eventName = TextHelper.concatThree(ResourceUtils.getString(R.string.activity_theme_detail, activity), "_", ResourceUtils.getString(R.string.event_dialog, activity));
					EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_show, activity)), new Pair(Integer.valueOf(R.string.event_key_id), data.getId() != null ? data.getId() : ""), new Pair(Integer.valueOf(R.string.event_key_name), data.getName() != null ? data.getName() : "")), eventName);
				}
				// Runs whether or not the dialog was shown.
				activity.applyThemeState(data);
				return unit;
			case 1:
				String str = ResourceUtils.getString(R.string.activity_theme_detail, activity) + "_" + ResourceUtils.getString(R.string.event_dialog, activity) + "_" + ResourceUtils.getString(R.string.event_key_download, activity);
				EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_click, activity)), new Pair(Integer.valueOf(R.string.event_key_id), data.getId() != null ? data.getId() : ""), new Pair(Integer.valueOf(R.string.event_key_name), data.getName() != null ? data.getName() : "")), str);
				// The checks run in order, so with under 100 free and no network only the storage
				// toast appears and the dialog is left untouched.
				if (AppUtils.getAvailableInternalMemoryMb() < 100) {
					ToastHelper.showToast(activity, ResourceUtils.getString(R.string.storage_full_msg, activity));
				} else if (!AppUtils.isNetworkAvailable(activity)) {
					// Puts the dialog back through showUnlockState, the same call the failure
					// coroutine makes.
					ToastHelper.showToastResId(R.string.error_network_connection, activity);
					ThemeDownloadDialog themeDownloadDialog2 = activity.bottomSheet;
					if (themeDownloadDialog2 != null) {
						themeDownloadDialog2.showUnlockState();
					}
				} else {
					ThemeDownloadDialog themeDownloadDialog3 = activity.bottomSheet;
					// Hides the detail, image, action and footer views and shows the root view
					// before any download request is made.
					if (themeDownloadDialog3 != null && (binding = themeDownloadDialog3.binding) != null) {
						ViewUtils.hideView(binding.detailView);
						ViewUtils.hideView(binding.imageView);
						ViewUtils.hideView(binding.actionView);
						ViewUtils.hideView(binding.footerView);
						ViewUtils.showView(binding.rootView);
					}
					activity.updateDownloadState(false);
					// A download starts only when the zip URL has text; otherwise the dialog stays
					// in the layout set above and no request is made.
					if (AppEventsHelper.hasText(data.getThemeZip())) {
						ThemeType themeType2 = ThemeType.THEMES;
						String valueOf = String.valueOf(data.getThemeZip());
						// Download results are delivered to this CallbackWrapper, which is built
						// with the activity and theme data.
						CallbackWrapper callbackWrapper = new CallbackWrapper(4, activity, data);
						OkHttpClient okHttpClient = ThemeUtils.httpClient;
						ThemeUtils.downloadTheme(activity, ThemeType.THEMES, valueOf, true, callbackWrapper);
					}
				}
				return unit;
			case 2:
				String str2 = ResourceUtils.getString(R.string.activity_theme_detail, activity) + "_" + ResourceUtils.getString(R.string.event_dialog, activity) + "_" + ResourceUtils.getString(R.string.event_watch_video, activity);
				EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_click, activity)), new Pair(Integer.valueOf(R.string.event_key_id), data.getId() != null ? data.getId() : ""), new Pair(Integer.valueOf(R.string.event_key_name), data.getName() != null ? data.getName() : "")), str2);
				// The ad flow runs in a coroutine on the shared main scope; the lambda passes its
				// continuation into themeDetailAdCoroutine, and invoke returns without waiting for
				// it.
				CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> ThemeDetailAdCoroutineKt.themeDetailAdCoroutine(activity, data, (kotlin.coroutines.Continuation) c), 3);
				return unit;
			case 3:
				String str3 = ResourceUtils.getString(R.string.activity_theme_detail, activity) + "_" + ResourceUtils.getString(R.string.event_dialog, activity) + "_" + ResourceUtils.getString(R.string.premium_click, activity);
				EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_click, activity)), new Pair(Integer.valueOf(R.string.event_key_id), data.getId() != null ? data.getId() : ""), new Pair(Integer.valueOf(R.string.event_key_name), data.getName() != null ? data.getName() : "")), str3);
				activity.openPaywall();
				return unit;
			default:
				String str4 = ResourceUtils.getString(R.string.activity_theme_detail, activity) + "_" + ResourceUtils.getString(R.string.event_dialog, activity) + "_" + ResourceUtils.getString(R.string.event_key_apply, activity);
				EventLogger.logEvent(ResourceUtils.buildEventParams(activity, new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_click, activity)), new Pair(Integer.valueOf(R.string.event_key_id), data.getId() != null ? data.getId() : ""), new Pair(Integer.valueOf(R.string.event_key_name), data.getName() != null ? data.getName() : "")), str4);
				DownloadedThemeEntity downloadedThemeEntity = activity.downloadedTheme;
				// Apply needs a theme downloaded earlier; without one only an error toast is shown
				// and the dialog stays open.
				if (downloadedThemeEntity == null) {
					ToastHelper.showToastResId(R.string.something_went_wrong, activity);
				} else {
					try {
						// All paths hang off the theme folder: for a folder /x/t1 this reads
						// /x/t1/data.json and sets /x/t1/key/drawable/ and
						// /x/t1/key/drawable-land/.
						String jsonPath = downloadedThemeEntity.getThemePath() + "/data.json";
						ThemeInfoModel readThemeInfo = KeyboardHelper.readThemeInfo(jsonPath);
						readThemeInfo.setTheme_path(downloadedThemeEntity.getThemePath() + "/key/drawable/");
						readThemeInfo.setLand_theme_path(downloadedThemeEntity.getThemePath() + "/key/drawable-land/");
						readThemeInfo.setPremiumTheme(downloadedThemeEntity.isPremiumTheme());
						LinkedHashMap map = PreferenceStore.cache;
						// The whole model, with both paths and the premium flag filled in, is
						// saved as JSON under the theme-model preference key.
						PreferenceStore.put(new Gson().toJson(readThemeInfo), ResourceUtils.getString(R.string.pref_key_theme_model, activity));
						OyIbF7L6XB.OoooO00(activity, downloadedThemeEntity.getThemeId());
						activity.applyThemeState(data);
						ToastHelper.showToastResId(R.string.applied, activity);
						// A negative request code makes startActivityForResult behave like
						// startActivity, so no result comes back to this activity.
						activity.startActivityForResult(new Intent(activity, EKTestKeyboardActivity.class), -1, null);
						Dialog dialog3 = activity.bottomSheet;
						if (dialog3 != null) {
							// Dismissing comes last, so an exception in any earlier step leaves
							// the dialog open and goes to the catch.
							dialog3.dismiss();
						}
					} catch (Exception e) {
						// Errors from reading the JSON or from any later step end here with the
						// same error toast as a missing theme.
						e.printStackTrace();
						ToastHelper.showToastResId(R.string.something_went_wrong, activity);
					}
				}
				return unit;
		}
	}
}
