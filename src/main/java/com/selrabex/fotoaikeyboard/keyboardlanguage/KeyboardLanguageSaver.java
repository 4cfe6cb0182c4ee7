/*
 * Rebuilds and persists the keyboard's chosen languages as a coroutine body that never suspends.
 * Unless the cached "kbd_languages" entry already passes AppEventsHelper.hasText, it initializes
 * the host LanguageViewModel, reads the repository's languages and registers a subtype with
 * SubtypeManager.instance for each kept entry. It then writes the kept list as JSON back under
 * "kbd_languages". The completion callback is invoked on the early-return, empty-list, saved and
 * failed paths alike, so callers can continue from it whatever happens inside.
 */
package com.selrabex.fotoaikeyboard.keyboardlanguage;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.language5.LocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class KeyboardLanguageSaver extends SuspendLambda implements Function2 {
    public final LanguageViewModel host;
    public final BaseActivity baseActivity;
    public final Function0 completion;

    public KeyboardLanguageSaver(LanguageViewModel keyboardLanguageManager, BaseActivity baseActivity, Function0 function0, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.host = keyboardLanguageManager;
        this.baseActivity = baseActivity;
        this.completion = function0;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same host, activity and completion, so
        // one lambda object is not shared between coroutines.
        return new KeyboardLanguageSaver(this.host, this.baseActivity, this.completion, continuation);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; the fresh copy runs its body straight away
        // with Unit as the resume value.
        return ((KeyboardLanguageSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the try block, so in that case completion
        // is not invoked.
        kotlin.ResultKt.throwOnFailure(obj);
        // When AppEventsHelper.hasText holds for the cached "kbd_languages" value, nothing is rebuilt or
        // rewritten and completion runs at once.
        if (AppEventsHelper.hasText((String) PreferenceStore.getCached("", "kbd_languages"))) {
            this.completion.invoke();
            return Unit.INSTANCE;
        }
        try {
            ArrayList<KbLanguageDataModel> arrayList = new ArrayList<>();
            LanguageViewModel keyboardLanguageManager = this.host;
            BaseActivity baseActivity = this.baseActivity;
            // Runs before getRepository, so the repository is queried only after the host is
            // initialized with this activity; an exception from either lands in the outer catch
            // and still reaches completion.
            keyboardLanguageManager.initialize(baseActivity);
            SubtypeManager subtypeManager = SubtypeManager.instance;
            // The null and false arguments are passed as they stand; every returned element is
            // cast to KbLanguageDataModel, so any other element type throws ClassCastException and
            // falls to the outer catch.
            Iterable iterable = keyboardLanguageManager.getRepository().getLanguages(baseActivity, null, false);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : iterable) {
                KbLanguageDataModel kbLanguageDataModel = (KbLanguageDataModel) obj2;
                // Only entries that are selected and whose local code passes AppEventsHelper.hasText are
                // kept.
                if (kbLanguageDataModel.isSelected() && AppEventsHelper.hasText(kbLanguageDataModel.getLanguageLocalCode())) {
                    arrayList2.add(obj2);
                }
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                KbLanguageDataModel kbLanguageDataModel2 = (KbLanguageDataModel) it.next();
                // Kept entries stay in repository order, so the saved JSON keeps that order;
                // repository entries A (selected), B (not selected), C (selected) are stored as
                // [A, C].
                arrayList.add(kbLanguageDataModel2);
                if (AppEventsHelper.hasText(kbLanguageDataModel2.getLanguageLocalCode())) {
                    Lazy lazyHolder = LocaleUtils.localeFilter;
                    // Subtypes are registered from loadLanguageIcon for each kept entry before
                    // anything is written, so they are added even if the later write fails.
                    subtypeManager.addSubtype(LocaleUtils.loadLanguageIcon(baseActivity, String.valueOf(kbLanguageDataModel2.getLanguageLocalCode())));
                }
            }
            // With no kept entries nothing is written, so the cached value still fails the check
            // above and the next run tries the rebuild again.
            if (arrayList.isEmpty()) {
                this.completion.invoke();
                return Unit.INSTANCE;
            }
            try {
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                String json = ConfigRepository.JsonSerializer.toJson(arrayList);
                // A failure while serializing or storing is swallowed by the inner catch, and
                // completion still runs below.
                PreferenceStore.put(json, "kbd_languages");
                arrayList.clear();
            } catch (Exception e) {
            }
            this.completion.invoke();
            return Unit.INSTANCE;
        } catch (Exception e) {
            this.completion.invoke();
            return Unit.INSTANCE;
        }
    }
}
