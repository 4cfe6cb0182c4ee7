/*
 * A Function1 that runs one of several small callbacks, chosen by kind. Each instance captures a
 * target object and an integer position when it is built, and invoke casts both its argument and
 * the target to the types that the chosen case expects. The cases insert a collection into a list,
 * forward adapter item clicks to listeners with the position, add extras to intents before an
 * activity is launched, and apply a keyboard or app language, then refresh rows and close dialogs.
 * Every case returns Unit except case 0, which returns the Boolean from addAll. A kind paired with
 * a target of the wrong type fails with a ClassCastException.
 */
package com.selrabex.fotoaikeyboard.action2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObThreeActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.emojikeyboard.service.CustomViewReceiver;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    // Selects which action invoke performs.
    public final int kind;
    /**
     * The object that each case casts to its own type, such as an adapter, an activity or a plain
     * Context, so it must match kind.
     */
    public final Object target;
    /**
     * A row index in most cases; cases 6 and 9 compare it with -1, and the default case passes it
     * to getString as a string resource id.
     */
    public final int position;

    /**
     * Takes the index first; it sets the same three fields as the other constructor.
     */
    public ActionHandler(int idx, Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
        this.position = idx;
    }

    /**
     * Takes the object first; it builds a handler equivalent to the index-first constructor.
     */
    public ActionHandler(Object obj, int idx, int kind) {
        this.kind = kind;
        this.position = idx;
        this.target = obj;
    }

    @Override // com.selrabex.fotoaikeyboard.function.UnaryFunction
    public final Object invoke(Object view) {
        // The argument's type depends on kind: a List, a clicked View, an Intent, an InputSubtype
        // or a ResultUtils.
        switch (this.kind) {
            case 0:
                // Inserts the captured collection at position and returns the Boolean from addAll;
                // a position greater than the list size throws IndexOutOfBoundsException.
                return ((List) view).addAll(this.position, (Collection) this.target);
            case 1:
                View clickedView = (View) view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickedView, "it");
                // The old selection is read before it is overwritten, so that both the old row and
                // the new row can be redrawn.
                int previous = ((com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackTypeAdapter) this.target).selectedPosition;
                com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackTypeAdapter adapter = (com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackTypeAdapter) this.target;
                int selected = this.position;
                adapter.selectedPosition = selected;
                // The listener gets true only when the selection moved; for example, tapping row 2
                // while row 2 is selected sends false, and row 2 is notified twice.
                adapter.listener.invoke(Boolean.valueOf(previous != adapter.selectedPosition));
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(adapter.selectedPosition);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                ((kotlin.jvm.functions.Function1) ((com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter) this.target).listener).invoke(this.position);
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                ((com.selrabex.fotoaikeyboard.gifadapters.GifPageAdapter) this.target).getCallback().invoke(this.position, false);
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter stickerAdapter = (com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter) this.target;
                StickerPack stickerPack = (StickerPack) stickerAdapter.tertiarySource;
                // If the pack, its sticker list or the file at position is null, nothing is sent
                // and only Unit is returned.
                if (stickerPack != null) {
                    List<File> stickerList = stickerPack.getStickerList();
                    if (stickerList != null) {
                        File file = stickerList.get(this.position);
                        if (file != null) {
                            ((kotlin.jvm.functions.Function1) stickerAdapter.secondarySource).invoke(file);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                // Position 0 reports the recent-sticker key and any other position reports the
                // static-sticker key; after either, holderFactory is called with the stickers
                // string.
                if (this.position == 0) {
                    ((com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter) this.target).deleteListener.invoke(com.facebook.appevents.ResourceUtils.getString(R.string.event_key_recent, ((com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter) this.target).context));
                } else {
                    ((com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter) this.target).deleteListener.invoke(com.facebook.appevents.ResourceUtils.getString(R.string.event_key_static_sticker, ((com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter) this.target).context));
                }
                ((com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter) this.target).holderFactory.invoke(com.facebook.appevents.ResourceUtils.getString(R.string.enum_stickers, ((com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter) this.target).context), null);
                return kotlin.Unit.INSTANCE;
            case 6:
                Intent intent = (Intent) view;
                int splashMarker = SplashActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // The extra is true only when position is -1 and the check on the activity passes;
                // any other position stores false.
                intent.putExtra(((SplashActivity) this.target).getString(R.string.isFromPaywallSuccess), this.position == -1 && com.facebook.appevents.OyIbF7L6XB.OooOoo0((SplashActivity) this.target));
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                ((com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter) this.target).getListener().invoke(this.position, null);
                return kotlin.Unit.INSTANCE;
            case 8:
                com.selrabex.fotoaikeyboard.language.InputSubtype subtype = (com.selrabex.fotoaikeyboard.language.InputSubtype) view;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtype, "mSubtype");
                com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder languageView = (com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder) this.target;
                android.view.ContextThemeWrapper contextThemeWrapper = languageView.context;
                // The event name is "kb_", then the resource string, then the locale, an
                // underscore and the mode; if the context is null, string concatenation inserts
                // the text "null" for the resource part.
                com.selrabex.fotoaikeyboard.analytics.EventLogger.logEvent(null, "kb_" + (contextThemeWrapper != null ? com.facebook.appevents.ResourceUtils.getString(R.string.set_keyboard_lang_language_value, contextThemeWrapper) : null) + subtype.locale + "_" + subtype.mode);
                com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel viewModel = languageView.viewModel;
                // With no view model, the language task is skipped but the row refresh and dialog
                // dismissal below still run.
                if (viewModel != null) {
                    android.view.ContextThemeWrapper contextThemeWrapper2 = languageView.context;
                    // When a view model exists, a null context fails here, before the task is
                    // posted.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(contextThemeWrapper2);
                    try {
                        // Any exception from posting the task is swallowed, so the row refresh and
                        // dialog dismissal still happen.
                        com.selrabex.fotoaikeyboard.download2.ConfigRepository.post(new com.selrabex.fotoaikeyboard.handlers.SubtypeTask(viewModel, contextThemeWrapper2, subtype, 10));
                    } catch (Exception unused) {
                    }
                }
                // Redraws the tapped row so that it shows the newly chosen subtype.
                androidx.recyclerview.widget.RecyclerView.Adapter subtypeAdapter = languageView.presenter;
                if (subtypeAdapter != null) {
                    subtypeAdapter.notifyItemChanged(this.position);
                }
                Dialog dialog = languageView.dialog;
                // The dialog is dismissed only while it is showing.
                if (dialog != null && Boolean.valueOf(dialog.isShowing()).equals(Boolean.TRUE)) {
                    Dialog dialog2 = languageView.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Intent intent2 = (Intent) view;
                int onboardingMarker = ObThreeActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
                intent2.putExtra(((ObThreeActivity) this.target).getString(R.string.isFromPaywallSuccess), this.position == -1 && com.facebook.appevents.OyIbF7L6XB.OooOoo0((ObThreeActivity) this.target));
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                ((com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter) this.target).secondary = (LanguageModel) ((ArrayList) ((com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter) this.target).items).get(this.position);
                ((com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter) this.target).notifyDataSetChanged();
                ((com.selrabex.fotoaikeyboard.language2.LanguageClickHandler) ((com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter) this.target).getOwner()).invoke(String.valueOf(((LanguageModel) ((ArrayList) ((com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter) this.target).items).get(this.position)).getLanguageCode()));
                return kotlin.Unit.INSTANCE;
            case 11:
                com.selrabex.fotoaikeyboard.language.InputSubtype subtype2 = (com.selrabex.fotoaikeyboard.language.InputSubtype) view;
                int languageMarker = EKKeyboardLanguageActivity.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtype2, "subType");
                EKKeyboardLanguageActivity eKKeyboardLanguageActivity = (EKKeyboardLanguageActivity) this.target;
                // Applies the chosen subtype first, so the refreshed row and the closed dialog
                // reflect the new language.
                eKKeyboardLanguageActivity.applyLanguage(null, subtype2);
                androidx.recyclerview.widget.RecyclerView.Adapter subtypeAdapter2 = eKKeyboardLanguageActivity.subtypeAdapter;
                if (subtypeAdapter2 != null) {
                    subtypeAdapter2.notifyItemChanged(this.position);
                }
                Dialog dialog3 = eKKeyboardLanguageActivity.languageDialog;
                // As in case 8, the dialog is closed only if it is currently showing.
                if (dialog3 != null && kotlin.jvm.internal.Intrinsics.areEqual(dialog3.isShowing(), Boolean.TRUE)) {
                    Dialog dialog4 = eKKeyboardLanguageActivity.languageDialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                com.selrabex.fotoaikeyboard.core.ResultUtils outcome = (com.selrabex.fotoaikeyboard.core.ResultUtils) view;
                int themeMarker = ProThemeDetailActivity.INIT_MARKER;
                Object obj = outcome.value;
                // A failed result skips this branch; a success with a font runs FontTask through
                // execute, and a success without a font posts ProThemeActivityTask.
                if (!(obj instanceof kotlin.Result.Failure)) {
                    ItemInstaFont itemInstaFont = (ItemInstaFont) obj;
                    if (itemInstaFont != null) {
                        ProThemeDetailActivity proThemeDetailActivity = (ProThemeDetailActivity) this.target;
                        int fontPosition = this.position;
                        proThemeDetailActivity.getClass();
                        com.selrabex.fotoaikeyboard.download2.ConfigRepository.execute(new com.selrabex.fotoaikeyboard.ui.FontTask(proThemeDetailActivity, itemInstaFont, fontPosition, 10));
                    } else {
                        com.selrabex.fotoaikeyboard.download2.ConfigRepository.post(new com.selrabex.fotoaikeyboard.prothemes.ProThemeActivityTask((ProThemeDetailActivity) this.target, 1));
                    }
                }
                // Runs for every outcome; when the result carries an error, it is posted to the
                // activity in ProThemeErrorTask.
                Throwable error = com.selrabex.fotoaikeyboard.core.ResultUtils.exceptionOrNull(obj);
                if (error != null) {
                    com.selrabex.fotoaikeyboard.download2.ConfigRepository.post(new com.selrabex.fotoaikeyboard.prothemes.ProThemeErrorTask((ProThemeDetailActivity) this.target, error, 0));
                }
                return kotlin.Unit.INSTANCE;
            default:
                Intent intent3 = (Intent) view;
                int receiverMarker = CustomViewReceiver.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent3, "$this$launchActivity");
                Context context = (Context) this.target;
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // and CLEAR_TASK, which works together with it, clears the task before the launch.
                if (!(context instanceof Activity)) {
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // Here position is a string resource id that is resolved against the context, not
                // a row index.
                com.selrabex.fotoaikeyboard.ui.AppUtils.putRedirectExtras(intent3, (Context) this.target, "true", com.facebook.appevents.ResourceUtils.getString(this.position, (Context) this.target), com.facebook.appevents.ResourceUtils.getString(R.string.screen_call_end, (Context) this.target), "");
                return kotlin.Unit.INSTANCE;
        }
    }
}
