/*
 * Bundles two unrelated Function1 callbacks in one class, and each constructor fixes $arity to
 * choose which behaviour invoke runs. The splash form fills a launch Intent with redirect extras
 * built from its captured flag, redirect text and extras Bundle. The InstaFontManager form handles
 * the result of a font download. On success it shows a message and launches a coroutine that
 * inserts the font. On a null font or an error it clears the manager's downloadJob and passes a
 * failed ResultUtils to the captured callback. Both forms return Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.helpers.RedirectHelper;
import com.selrabex.fotoaikeyboard.instafont.InsertFontCoroutine;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.instafont.ResultWrapperLambda;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DualLambda implements Function1 {
    /**
     * Branch selector set only by the constructors, 0 for the splash form and 1 for the font form;
     * invoke treats any non-zero value as the font form.
     */
    public final int $arity;
    public final CoroutineScope $this_invoke;
    public final boolean $closable$inlined;
    /**
     * p0 and p1 hold captured values whose types depend on $arity, so invoke casts them per
     * branch: a redirect String and an extras Bundle for 0, and a Context and a result callback
     * for 1.
     */
    public final Object p0;
    public final Object p1;

    public DualLambda(SplashActivity activity, boolean closable, String redirect, Bundle extras) {
        this.$arity = 0;
        // The activity is stored in a CoroutineScope-typed field, so case 0 casts it back to
        // SplashActivity before use.
        this.$this_invoke = activity;
        this.$closable$inlined = closable;
        this.p0 = redirect;
        this.p1 = extras;
    }

    public DualLambda(InstaFontManager manager, Context context, boolean closable, Function1 callback) {
        this.$arity = 1;
        this.$this_invoke = manager;
        this.p0 = context;
        this.$closable$inlined = closable;
        this.p1 = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        boolean closable = this.$closable$inlined;
        Object first = this.p0;
        CoroutineScope receiver = this.$this_invoke;
        Object second = this.p1;
        switch (this.$arity) {
            case 0:
                {
                    Intent intent = (Intent) argument;
                    int themeMode = SplashActivity.THEME_MODE;
                    Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                    SplashActivity activity = (SplashActivity) receiver;
                    SplashActivity context = activity.appContext;
                    // The cast to String still selects String.valueOf(Object), so a null redirect
                    // is passed on as the text "null" rather than as null.
                    String closableText = String.valueOf(closable);
                    String redirectText = String.valueOf((String) first);
                    String keyId = ResourceUtils.getString(R.string.key_id, activity);
                    // A missing key yields the empty-string default, so the null check that
                    // follows passes even when the Bundle lacks this extra.
                    String string = ((Bundle) second).getString(keyId, "");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    RedirectHelper.putRedirectExtras(context, intent, closableText, redirectText, null, 8, string);
                    return unit;
                }
            default:
                {
                    Object value = ((ResultUtils) argument).value;
                    boolean failed = value instanceof Failure;
                    Function1 callback = (Function1) second;
                    InstaFontManager manager = (InstaFontManager) receiver;
                    Context context = (Context) first;
                    // A success that carries a null font is treated as a failure: downloadJob is
                    // cleared, and the callback gets an UnsupportedOperationException result
                    // instead of the insert running.
                    if (!failed) {
                        ItemInstaFont font = (ItemInstaFont) value;
                        if (font != null) {
                            String message = ResourceUtils.getString(R.string.download_successfully, context);
                            InstaFontManager.showMessage(context, message, closable);
                            ResultWrapperLambda onInserted = new ResultWrapperLambda(manager, callback, font, 1);
                            // The insert runs in the manager's own scope, and it receives a
                            // ResultWrapperLambda built from the same manager, callback and font.
                            CoroutineLauncher.launch(manager, null, null,
                                    new InsertFontCoroutine(onInserted, manager, font, null), 3);
                        } else {
                            manager.downloadJob = null;
                            Failure failure = (Failure) kotlin.ResultKt.createFailure(
                                    new UnsupportedOperationException("Something want wrong in Database"));
                            callback.invoke(new ResultUtils(failure));
                        }
                    }
                    // This runs for every result, including successes already handled above, but
                    // the block acts only when exceptionOrNull yields a throwable. A null error
                    // message is shown as "null".
                    Throwable error = ResultUtils.exceptionOrNull(value);
                    if (error != null) {
                        manager.downloadJob = null;
                        InstaFontManager.showMessage(context, String.valueOf(error.getMessage()), closable);
                        Failure failure = (Failure) kotlin.ResultKt.createFailure(error);
                        callback.invoke(new ResultUtils(failure));
                    }
                    return unit;
                }
        }
    }
}
