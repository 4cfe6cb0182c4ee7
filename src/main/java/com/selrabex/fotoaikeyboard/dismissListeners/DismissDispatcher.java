/*
 * Routes a dialog dismissal to one handler, chosen by the integer kind fixed at construction. Each
 * branch casts target to the type it expects, so a kind paired with the wrong target type throws
 * ClassCastException when the dialog closes. The branches reset keyboard panel views and state,
 * release an activity's dialog or permission launcher and finish it, run a stored callback, or log
 * a close or dismiss event through EventLogger. Event parameters are built from string resource
 * keys. Both fields are final, so one instance always runs the same branch.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.applovin.impl.adview.a;
import com.applovin.impl.k;
import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.payWall.activity.AlertActivity;
import com.selrabex.common.utilities.base.permission_helper.guide.GuideActivity;
import com.selrabex.common.utilities.base.utils.guide.EKEnableKeyboardHintActivity;
import com.selrabex.common.utilities.caller.helper.guide.EnableCallerHintActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.fotoaikeyboard.adrenderer.AdRenderer;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.overlaypermission.OverlayPermissionDialog;
import com.selrabex.fotoaikeyboard.themedialog.ThemeDownloadDialog;
import com.selrabex.fotoaikeyboard.themes.ThemesFragmentAction;
import com.selrabex.fotoaikeyboard.event.WallpaperEvent;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Dialog dismiss listener shared by several screens; {@code kind} selects the
 * handler and {@code target} is the object that handler acts on.
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    /**
     * Selects the branch. Values 0 to 15 and 17 have their own case; any other value falls to the
     * default sticker-preview logging branch.
     */
    public final int kind;
    /**
     * Not null-checked. A null target passes the cast, but branches that read its members or
     * invoke it then throw NullPointerException.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public DismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                k.eyd3OXAZgV((k) target, dialog);
                break;
            case 1:
                a.OooO0O0((a) target, dialog);
                break;

            // Clipboard panel dismissal walks panel.viewModel, then its payload as a
            // KeyboardPanelController, then that controller's LatinIME. checkNotNull throws if
            // viewModel is null, before any state is changed.
            case 2: {
                ClipboardPanel panel = (ClipboardPanel) target;
                MultiHandler mh = panel.viewModel;
                Intrinsics.checkNotNull(mh);
                KeyboardPanelController vm = (KeyboardPanelController) mh.payload;
                LatinIME latinIME = vm.latinIme;
                AdRenderer adFreeTime = latinIME.inputSnapshot;

                // Both targets on the IME's inputSnapshot are cleared before any visibility
                // changes, so nothing stays pointed at them after the panel closes.
                adFreeTime.firstTarget = null;
                adFreeTime.secondTarget = null;

                // The panel view is hidden only when the binding exists and is currently visible;
                // a null binding is skipped rather than dereferenced.
                View clipboardPanelView = latinIME.keyboardInputController.panelBinding;
                if (clipboardPanelView != null) {
                    if (clipboardPanelView.getVisibility() == View.VISIBLE) {
                        vm.latinIme.keyboardInputController.panelBinding.setVisibility(View.GONE);
                    }
                }
                // The top menu is hidden only if it is showing, which restores the plain keyboard
                // view together with the steps below.
                if (vm.getTopMenuLayout().getVisibility() == View.VISIBLE) {
                    vm.getTopMenuLayout().setVisibility(View.GONE);
                }
                // The clipboard panel comes back over the keys that SpawnRunnable 6 brought up.
                vm.mainKeyboard().stubFive.setVisibility(View.VISIBLE);
                vm.mainKeyboard().layoutThree.setVisibility(View.GONE);
                if (vm.latinIme.getCurrentInputEditorInfo().hintText != null) {
                    vm.latinIme.getCurrentInputEditorInfo().hintText.equals(vm.latinIme.getString(R.string.ask_anything));
                }
                // The adapter is optional; when present, a full refresh redraws the list for the
                // restored layout.
                if (panel.adapter != null) {
                    panel.adapter.notifyDataSetChanged();
                }
                break;
            }

            // Kind 16, which nothing builds, is in OrphanDismissDispatcher.
            case 3: {
                // Removes the entry stored under DIALOG_PERIOD from the activity's dialogs map.
                // Nothing is done when the map is null.
                BaseActivity activity = (BaseActivity) target;
                if (activity.dialogs != null) {
                    Dialog d = (Dialog) activity.dialogs.remove(DIALOG_PERIOD);
                }
                break;
            }

            // Order matters here: the alert is cancelled and the permission launcher unregistered
            // before finish(). Each field is nulled so a second dismissal cannot cancel or
            // unregister the same object again.
            case 4: {
                AlertActivity activity = (AlertActivity) target;
                if (activity.alertDialog != null) {
                    activity.alertDialog.cancel();
                }
                activity.alertDialog = null;
                if (activity.permissionLauncher != null) {
                    activity.permissionLauncher.unregister();
                }
                activity.permissionLauncher = null;
                activity.finish();
                break;
            }

            case 5: {
                OverlayPermissionDialog owner = (OverlayPermissionDialog) target;
                // onClose runs only when the user did not confirm, so a confirmed dismissal ends
                // without the callback.
                if (!owner.confirmed) {
                    owner.onClose.invoke();
                }
                break;
            }

            case 6: {
                ((GuideActivity) target).finish();
                break;
            }

            case 7: {
                // The ad controller flag is set to true before the hint activity finishes.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                ((EKEnableKeyboardHintActivity) target).finish();
                break;
            }

            case 8: {
                ((EnableCallerHintActivity) target).finish();
                break;
            }

            case 9: {
                MainScreenActivity ctx = (MainScreenActivity) target;
                // Logs a close action under the event name held in home_popup_rate_us; both
                // parameter key and value are passed as resource ids.
                EventLogger.logEvent(
                        ResourceUtils.buildEventParams(ctx, new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_close))),
                        ResourceUtils.getString(R.string.home_popup_rate_us, ctx)
                );
                break;
            }

            case 10: {
                ((EKKBSettingPreferencesActivity) target).handleDialogDismiss();
                break;
            }

            case 11: {
                SettingActivity ctx = (SettingActivity) target;
                // Same close event as kind 9, but named from setting_popup_rate_us for the
                // settings screen.
                EventLogger.logEvent(
                        ResourceUtils.buildEventParams(ctx, new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_close))),
                        ResourceUtils.getString(R.string.setting_popup_rate_us, ctx)
                );
                break;
            }

            case 12: {
                ((StickersFragment) target).showAsGrid = false;
                break;
            }

            case 13: {
                ((ThemesFragmentAction) target).invoke();
                break;
            }

            case 14: {
                ((Function0) target).invoke();
                break;
            }

            case 15: {
                ((ThemeDownloadDialog) target).binding = null;
                break;
            }

            case 17: {
                WallpaperEvent owner = (WallpaperEvent) target;
                // Logs only when the wallpaper was not applied. A null categoryName is sent as
                // "All", and the log is skipped entirely when activity is null. The event name
                // joins the screen_wallpaper and _apply strings, so it reads as the wallpaper
                // screen's apply event with action dismiss.
                if (!owner.applied) {
                    String str = owner.categoryName;
                    String catName = str == null ? "All" : str;
                    Activity activity = owner.activity;
                    if (activity != null) {
                        EventLogger.logEvent(
                                ResourceUtils.buildEventParams(activity,
                                        new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_key_dismiss, activity)),
                                        new Pair(Integer.valueOf(R.string.event_key_category), catName),
                                        new Pair(Integer.valueOf(R.string.event_key_id), owner.wallpaperId),
                                        new Pair(Integer.valueOf(R.string.event_key_name), owner.wallpaperName)
                                ),
                                ResourceUtils.getString(R.string.screen_wallpaper, activity).concat(ResourceUtils.getString(R.string._apply, activity))
                        );
                    }
                }
                break;
            }

            // Catches every kind without its own case and assumes an EKStickerPreviewActivity
            // target.
            default: {
                EKStickerPreviewActivity ctx = (EKStickerPreviewActivity) target;
                String eid = ctx.stickerId;
                ItemEmojiStickerDetailsResponse.Data cur = ctx.stickerData;
                // The name falls back to an empty string when either the sticker data or its name
                // is null; the id is sent as stored, even if null.
                String sname = (cur != null && cur.getName() != null) ? cur.getName() : "";
                EventLogger.logEvent(
                        ResourceUtils.buildEventParams(ctx,
                                new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_close)),
                                new Pair(Integer.valueOf(R.string.event_key_id), eid),
                                new Pair(Integer.valueOf(R.string.event_key_name), sname)),
                        ResourceUtils.getString(R.string.activity_sticker_detail, ctx)
                                .concat(ResourceUtils.getString(R.string.event_dialog, ctx))
                );
                break;
            }
        }
    }

    /**
     * Key used by kind 3 to remove one entry from BaseActivity.dialogs.
     */
    private static final String DIALOG_PERIOD = "spl";
}
