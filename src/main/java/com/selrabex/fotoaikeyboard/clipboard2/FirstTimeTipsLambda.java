/*
 * Coroutine body that puts four tip entries into the clipboard the first time the clipboard is
 * used. It reads the cached "is_first_time_in_clipboard" value, which defaults to true, builds the
 * four tip strings from the panel's context, and inserts each one with flag 2 through the panel's
 * view model. It then stores false, so later runs insert nothing. invoke makes a fresh instance
 * through create with the given continuation and runs the body straight through, since the body
 * has no suspension point.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.content.Context;

import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlinx.coroutines.CoroutineScope;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class FirstTimeTipsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final ClipboardPanel panel;

    /**
     * Arity 2 matches Function2: the coroutine scope and the continuation.
     */
    public FirstTimeTipsLambda(ClipboardPanel clipboardPanel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.panel = clipboardPanel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation completion) {
        return new FirstTimeTipsLambda(this.panel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FirstTimeTipsLambda firstTimeTipsLambda = (FirstTimeTipsLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        firstTimeTipsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure, before any tips are inserted.
        kotlin.ResultKt.throwOnFailure(obj);
        LinkedHashMap linkedHashMap = PreferenceStore.cache;
        // On the first visit, insert the tip entries once
        if (((Boolean) PreferenceStore.getCached(Boolean.TRUE, "is_first_time_in_clipboard")).booleanValue()) {
            ArrayList arrayList = new ArrayList();
            Context context = this.panel.mContext;
            // mContext must be set before this runs, or the lookup throws an
            // uninitialized-property exception.
            if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            arrayList.add(context.getResources().getString(R.string.tips_on_off));
            Context context2 = this.panel.mContext;
            if (context2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            arrayList.add(context2.getResources().getString(R.string.tips_paste));
            Context context3 = this.panel.mContext;
            if (context3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            arrayList.add(context3.getResources().getString(R.string.tips_edit));
            Context context4 = this.panel.mContext;
            if (context4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            arrayList.add(context4.getResources().getString(R.string.tips_pin));
            Iterator tipIterator = arrayList.iterator();
            while (tipIterator.hasNext()) {
                String str = (String) tipIterator.next();
                ClipboardViewModel clipboardViewModel = this.panel.presenter;
                // With no view model, no tips are inserted, but the flag below is still set to
                // false, so the tips are not tried again.
                if (clipboardViewModel != null) {
                    // Flag 2 places each tip in the section that ClipboardItemsObserver titles
                    // with the tips string.
                    clipboardViewModel.insertClip(0, 2, str);
                }
            }
            LinkedHashMap cache = PreferenceStore.cache;
            // Written only after all inserts have been requested, so the tips are added once.
            PreferenceStore.put(Boolean.FALSE, "is_first_time_in_clipboard");
        }
        return kotlin.Unit.INSTANCE;
    }
}
