/*
 * Stores the chosen theme's name and type through EventType's put. It runs as a two-argument
 * suspend lambda that captures a Context and a ThemeInfoModel. invoke creates a copy through
 * create and runs the body at once with Unit. The Context is used only to resolve the two key
 * strings from resources.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import android.content.Context;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.utility.EventType;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class SaveThemeCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final ThemeInfoModel $themeInfo;

    public SaveThemeCoroutine(Context context, ThemeInfoModel themeInfoModel, Continuation $completion) {
        super(2, $completion);
        $context=context;
        $themeInfo=themeInfoModel;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Ensures EventType.instance exists before the first put.
        if (EventType.instance == null) {
            EventType.instance = new EventType(18);
        }
        // The key text comes from a string resource through the captured Context, and the value is
        // the model's theme name.
        EventType.put(ResourceUtils.getString(R.string.f_kv_theme_name, $context), $themeInfo.getTheme_name());
        // The same first-use guard is repeated before the theme type is written.
        if (EventType.instance == null) {
            EventType.instance = new EventType(18);
        }
        EventType.put(ResourceUtils.getString(R.string.f_kv_theme_type, $context), $themeInfo.getTheme_type());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke( Object coroutineScope,  Object continuation) {
        SaveThemeCoroutine coroutine = (SaveThemeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final  Continuation create( Object value,  Continuation $completion) {
        return new SaveThemeCoroutine($context, $themeInfo,  $completion);
    }
}
