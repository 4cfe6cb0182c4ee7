/*
 * Bundles several unrelated click and result callbacks into one Kotlin Function1, and invoke picks
 * one by kind. Every constructor stores its arguments in the same five Object fields, and invoke
 * casts them back according to kind, so what a field holds depends on which constructor built the
 * handler. Kind 0 handles an integer result for a premium DIY item: it records the item as
 * unlocked and notifies the caller, shows a network toast or posts an activity task. Kind 1 builds
 * and shows a language dialog tied to the clicked row's window. Kind 2 and every other value pass
 * the row's data and window token to the language activity's showSubtypeDialog.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.drawables.DrawableTinter;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.language6.LanguageListAdapter;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Typed as a raw Function1 so that one class can serve as a listener taking an Integer result or a
 * View, depending on kind.
 */
public final class DiyClickHandler implements kotlin.jvm.functions.Function1 {
    // Selects which handler invoke() runs
    public final int kind;
    /**
     * Holds a RecyclerView adapter, the DIY activity or the subtype list, depending on the
     * constructor used.
     */
    public final Object target;
    /**
     * Item position passed to the unlock callback, the panel updater or showSubtypeDialog.
     */
    public final int position;
    /**
     * Holds the language model, the premium item or the LanguageAdapter, depending on the
     * constructor.
     */
    public final Object data;
    /**
     * Holds the row binding, the position callback or the language model, depending on the
     * constructor.
     */
    public final Object callback;
    /**
     * Holds the subtype list, the after-unlock Function0 or the row's view holder, depending on
     * the constructor.
     */
    public final Object items;

    /**
     * The caller supplies the kind here. For kind 2, invoke casts the adapter to MultiViewAdapter
     * and the binding to SuggestionItemBinding. For any other kind it casts them to
     * LanguageListAdapter and CustomThemeItemBinding, so an adapter that does not match the kind
     * fails with ClassCastException when the handler runs.
     */
    public DiyClickHandler(RecyclerView.Adapter adapter, int itemPosition, KbLanguageDataModel kbLanguageDataModel, androidx.viewbinding.ViewBinding itemBinding, List list, int handlerKind) {
        this.kind = handlerKind;
        this.target = adapter;
        this.position = itemPosition;
        this.data = kbLanguageDataModel;
        this.callback = itemBinding;
        this.items = list;
    }

    /**
     * Fixes kind 0. function1 later receives the item position, and function0 is stored in items
     * and runs after it.
     */
    public DiyClickHandler(EKDIYActivity eKDIYActivity, com.selrabex.fotoaikeyboard.premium.PremiumItem premiumItem, kotlin.jvm.functions.Function1 function1, int itemPosition, kotlin.jvm.functions.Function0 function0) {
        this.kind = 0;
        this.target = eKDIYActivity;
        this.data = premiumItem;
        this.callback = function1;
        this.position = itemPosition;
        this.items = function0;
    }

    /**
     * Fixes kind 1 and stores the arguments in other slots than the first constructor: the list
     * goes in target, the adapter in data, the model in callback and the view holder in items.
     */
    public DiyClickHandler(List list, com.selrabex.fotoaikeyboard.language3.LanguageAdapter languageAdapter, int itemPosition, KbLanguageDataModel kbLanguageDataModel, com.selrabex.fotoaikeyboard.language3.LinearViewHolder linearViewHolder) {
        this.kind = 1;
        this.target = list;
        this.data = languageAdapter;
        this.position = itemPosition;
        this.callback = kbLanguageDataModel;
        this.items = linearViewHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        int handlerKind = this.kind;
        int itemPosition = this.position;
        Unit unit = Unit.INSTANCE;
        Object dataValue = this.data;
        Object itemsValue = this.items;
        Object callbackValue = this.callback;
        Object targetValue = this.target;
        switch (handlerKind) {
            case 0: {
                // Unboxing throws on a null arg. Codes 0 and 2 post the UI task, 1 unlocks the
                // item and 3 shows a toast. Any other code, for example 4, returns without doing
                // anything.
                int intValue = (Integer) arg;
                int defaultPage = EKDIYActivity.DEFAULT_PAGE;
                final EKDIYActivity eKDIYActivity = (EKDIYActivity) targetValue;
                if (intValue != 0) {
                    if (intValue == 1) {
                        com.selrabex.fotoaikeyboard.player.wrapper.PremiumItemTracker keyStateStore = eKDIYActivity.premiumItemTracker;
                        // The premium item's key is the single identifier updated in all three
                        // tracker collections below.
                        String str = ((com.selrabex.fotoaikeyboard.premium.PremiumItem) dataValue).key;
                        ((HashSet) keyStateStore.unlockedKeys).add(str);
                        ((HashSet) keyStateStore.usedKeys).add(str);
                        ((HashMap) keyStateStore.pendingKeys).remove(str);
                        ((kotlin.jvm.functions.Function1) callbackValue).invoke(Integer.valueOf(itemPosition));
                        ((kotlin.jvm.functions.Function0) itemsValue).invoke();
                        return unit;
                    }
                    // This check is reached only for codes other than 0 and 1. Code 2 skips it and
                    // falls through to the UI task below.
                    if (intValue != 2) {
                        if (intValue == 3) {
                            ToastHelper.showToast(R.string.error_network_connection, eKDIYActivity);
                        }
                        return unit;
                    }
                }
                // Results 0 and 2 run the activity's UI task
                eKDIYActivity.runOnUiThread(new ActivityActionTask(eKDIYActivity, 5));
                return unit;
            }
            case 1: {
                // Intrinsics throws a NullPointerException when the clicked view is null, before
                // anything else runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                List list = (List) targetValue;
                // A null or empty subtype list makes the click do nothing.
                if (list != null && !list.isEmpty()) {
                    com.selrabex.fotoaikeyboard.language3.LanguageAdapter languageAdapter = (com.selrabex.fotoaikeyboard.language3.LanguageAdapter) dataValue;
                    com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder screenBindingHolder = languageAdapter.callback;
                    // Without a holder on the adapter, no dialog is created.
                    if (screenBindingHolder != null) {
                        // The token belongs to the row's language-name view. It is null while that
                        // view is detached, and the null check below then skips the dialog
                        // entirely.
                        IBinder windowToken = ((com.selrabex.fotoaikeyboard.language3.LinearViewHolder) itemsValue).binding.languageName.getWindowToken();
                        Context context = languageAdapter.context;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "mContext");
                        KbLanguageDataModel kbLanguageDataModel = (KbLanguageDataModel) callbackValue;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "mSubtypeList");
                        if (windowToken != null) {
                            // The updater is called once per attempt: with TRUE and the inflated
                            // binding after the dialog is shown, or with FALSE and null if any
                            // step throws.
                            com.selrabex.fotoaikeyboard.shared.PanelUpdater panelUpdater = new com.selrabex.fotoaikeyboard.shared.PanelUpdater(itemPosition, 2, screenBindingHolder, kbLanguageDataModel, list);
                            try {
                                Dialog dialog = screenBindingHolder.dialog;
                                // Only a dialog that is currently showing is dismissed before
                                // replacement. A stored dialog that is hidden is simply
                                // overwritten when the new one is assigned.
                                if (dialog != null && Boolean.valueOf(dialog.isShowing()).equals(Boolean.TRUE)) {
                                    Dialog shownDialog = screenBindingHolder.dialog;
                                    if (shownDialog != null) {
                                        shownDialog.dismiss();
                                    }
                                    screenBindingHolder.dialog = null;
                                }
                                // The new dialog is stored in the holder first, and the steps
                                // below read it back from the holder each time.
                                Dialog newDialog = new Dialog(context, R.style.applicationDialog);
                                screenBindingHolder.dialog = newDialog;
                                // It must be requested
                                // before setContentView below, or the platform throws.
                                newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                com.selrabex.fotoaikeyboard.bindings.LanguageDialogBinding inflate = com.selrabex.fotoaikeyboard.bindings.LanguageDialogBinding.inflate(LayoutInflater.from(context));
                                Dialog contentDialog = screenBindingHolder.dialog;
                                if (contentDialog != null) {
                                    contentDialog.setContentView(inflate.root);
                                }
                                Dialog cancelableDialog = screenBindingHolder.dialog;
                                if (cancelableDialog != null) {
                                    cancelableDialog.setCancelable(true);
                                }
                                Dialog outsideDialog = screenBindingHolder.dialog;
                                if (outsideDialog != null) {
                                    outsideDialog.setCanceledOnTouchOutside(true);
                                }
                                // The title colour comes from the holder's heightPx value, and the
                                // container tint comes from its position value.
                                inflate.titleView.setTextColor(screenBindingHolder.heightPx);
                                ContextThemeWrapper contextThemeWrapper = screenBindingHolder.context;
                                // A null context throws here. The catch below turns that into a
                                // FALSE result, and the unshown dialog stays in the holder.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(contextThemeWrapper);
                                Drawable drawable = com.facebook.appevents.ResourceUtils.getDrawable(R.drawable.bg_white_gray_border, contextThemeWrapper);
                                DrawableTinter.tint(drawable, screenBindingHolder.position);
                                inflate.container.setBackground(drawable);
                                Dialog tokenDialog = screenBindingHolder.dialog;
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                Window window = tokenDialog != null ? tokenDialog.getWindow() : null;
                                // Starting from the dialog's current attributes keeps their other
                                // fields, so only the token and type are changed.
                                layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                                // The dialog is attached to the keyboard's window
                                layoutParams.token = windowToken;
                                layoutParams.type = 1003;
                                if (tokenDialog != null) {
                                    Window tokenWindow = tokenDialog.getWindow();
                                    if (tokenWindow != null) {
                                        tokenWindow.setAttributes(layoutParams);
                                    }
                                }
                                Dialog layoutDialog = screenBindingHolder.dialog;
                                if (layoutDialog != null) {
                                    Window layoutWindow = layoutDialog.getWindow();
                                    if (layoutWindow != null) {
                                        // FLAG_ALT_FOCUSABLE_IM changes how this focusable
                                        // dialog interacts with the input method.
                                        layoutWindow.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                        layoutWindow.setBackgroundDrawableResource(R.color.transparent);
                                        // The width is the screen width less 50, so a screen width
                                        // of 1080 gives 1030.
                                        layoutWindow.setLayout(com.facebook.appevents.ResourceUtils.getScreenWidth(context) - 50, -2);
                                    }
                                }
                                Dialog showDialog = screenBindingHolder.dialog;
                                if (showDialog != null) {
                                    showDialog.show();
                                }
                                // Runs only after show() returns normally, and passes the binding
                                // so the updater can fill the dialog's contents.
                                panelUpdater.invoke(Boolean.TRUE, inflate);
                            } catch (Exception e) {
                                // The holder's dialog field is not reset here, so it keeps
                                // whatever was built before the failure.
                                panelUpdater.invoke(Boolean.FALSE, null);
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                // The adapter's host must be an EKKeyboardLanguageActivity. For any other host the
                // click does nothing.
                AppCompatActivity appCompatActivity = (AppCompatActivity) ((com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter) targetValue).host;
                EKKeyboardLanguageActivity eKKeyboardLanguageActivity = appCompatActivity instanceof EKKeyboardLanguageActivity ? (EKKeyboardLanguageActivity) appCompatActivity : null;
                if (eKKeyboardLanguageActivity != null) {
                    IBinder subtitleToken = ((com.selrabex.fotoaikeyboard.bindings.SuggestionItemBinding) callbackValue).getSubtitleText().getWindowToken();
                    // Unlike kind 1, a detached subtitle view makes this check throw instead of
                    // skipping the dialog.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtitleToken, "getWindowToken(...)");
                    List subtypes = (List) itemsValue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(subtypes);
                    // The activity receives the row position, its language model, the window token
                    // and the full subtype list.
                    eKKeyboardLanguageActivity.showSubtypeDialog(itemPosition, (KbLanguageDataModel) dataValue, subtitleToken, subtypes);
                }
                return unit;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                LanguageListAdapter languageListAdapter = (LanguageListAdapter) targetValue;
                EKKeyboardLanguageActivity languageActivity = languageListAdapter.activity;
                if (languageActivity == null) {
                    languageActivity = null;
                }
                if (languageActivity != null) {
                    // The token comes from the binding's appliedImage view, so that view must be
                    // attached when the click arrives.
                    IBinder itemToken = ((AppCompatTextView) ((com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding) callbackValue).appliedImage).getWindowToken();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemToken, "getWindowToken(...)");
                    List subtypes = (List) itemsValue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(subtypes);
                    // The arguments are the same as in kind 2. Only the adapter, and the view the
                    // token is taken from, differ.
                    languageActivity.showSubtypeDialog(itemPosition, (KbLanguageDataModel) dataValue, itemToken, subtypes);
                }
                return unit;
            }
        }
    }
}
