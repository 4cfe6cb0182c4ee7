/*
 * Packs twenty-eight two-argument function bodies into one Function2, and the integer given at
 * construction picks which body each invoke call runs. Bodies 0 to 14 are Koin definition
 * factories that build a new object, some pulling ApiService, RoomAppSingleton, FeedbackApi,
 * LanguageLoader or LanguageManager from the given Scope. The rest are fold steps over coroutine
 * context elements, serializer lookups for a KClass and its type arguments, an event-logging
 * callback and a body that does nothing. Instances hold only the selector, so no state is shared
 * between calls apart from objects the arguments carry, such as the OooOOo0 state that case 22
 * fills.
 */
package com.selrabex.fotoaikeyboard.di2;

import android.os.Bundle;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiCache;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.arts.ScopeHolder;
import com.selrabex.fotoaikeyboard.arts.TextArtsRepository;
import com.selrabex.fotoaikeyboard.feedback2.FeedbackViewModel;
import com.selrabex.fotoaikeyboard.filecleanup.ModuleScope;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.kaomoji.NormalKaomojiStore;
import com.selrabex.fotoaikeyboard.language2.LanguageLoader;
import com.selrabex.fotoaikeyboard.language2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.language4.LanguageManager;
import com.selrabex.fotoaikeyboard.network.FeedbackApi;
import com.selrabex.fotoaikeyboard.notification.NotificationWorker2;
import com.selrabex.fotoaikeyboard.notification.NotificationWorkerStub;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.ThreadContextElement;
import com.selrabex.fotoaikeyboard.oO0o0O0o.OooOOo0;
import com.selrabex.fotoaikeyboard.quickgif.QuickGifViewModel;
import com.selrabex.fotoaikeyboard.sticker2.StickerStore;
import com.selrabex.fotoaikeyboard.sticker2.StickerStoreIndexed;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.themereel2.ThemeDataViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

// Shared two-argument lambda bodies, selected by $switching_field.
public final class ModuleDefinitions implements Function2 {
    /**
     * Set once in the constructor and never changed. Values 0 to 26 pick the matching case, and
     * any other value, negative ones included, falls to the default and runs lambda 27.
     */
    public final int $switching_field;

    /**
     * Each case casts the raw arguments to the types its body expects, so a caller passing the
     * wrong types gets a ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.$switching_field) {
            // Cases 0 to 14 receive Koin's Scope and ParametersHolder and return a newly built
            // object.
            case 0:
                return invoke$lambda$0((Scope) p1, (ParametersHolder) p2);
            case 1:
                return invoke$lambda$1((Scope) p1, (ParametersHolder) p2);
            case 2:
                return invoke$lambda$2((Scope) p1, (ParametersHolder) p2);
            case 3:
                return invoke$lambda$3((Scope) p1, (ParametersHolder) p2);
            case 4:
                return invoke$lambda$4((Scope) p1, (ParametersHolder) p2);
            case 5:
                return invoke$lambda$5((Scope) p1, (ParametersHolder) p2);
            case 6:
                return invoke$lambda$6((Scope) p1, (ParametersHolder) p2);
            case 7:
                return invoke$lambda$7((Scope) p1, (ParametersHolder) p2);
            case 8:
                return invoke$lambda$8((Scope) p1, (ParametersHolder) p2);
            case 9:
                return invoke$lambda$9((Scope) p1, (ParametersHolder) p2);
            case 10:
                return invoke$lambda$10((Scope) p1, (ParametersHolder) p2);
            case 11:
                return invoke$lambda$11((Scope) p1, (ParametersHolder) p2);
            case 12:
                return invoke$lambda$12((Scope) p1, (ParametersHolder) p2);
            case 13:
                return invoke$lambda$13((Scope) p1, (ParametersHolder) p2);
            case 14:
                return invoke$lambda$14((Scope) p1, (ParametersHolder) p2);
            case 15:
                // Lambda 15 is the only body here that takes a ModuleScope and a File.
                return invoke$lambda$15((ModuleScope) p1, (File) p2);
            case 16:
                return invoke$lambda$16((String) p1, (String) p2);
            // Cases 17 to 22 and 25 to 27 are fold steps: the first argument is the running
            // accumulator and the second is the next context element.
            case 17:
                return invoke$lambda$17((String) p1, (CoroutineContext.Element) p2);
            case 18:
                return invoke$lambda$18((CoroutineContext) p1, (CoroutineContext.Element) p2);
            case 19:
                // The cast to int unboxes an Integer, so a null or non-Integer first argument
                // fails before lambda 19 runs.
                return invoke$lambda$19((int) p1, (CoroutineContext.Element) p2);
            case 20:
                return invoke$lambda$20(p1, (CoroutineContext.Element) p2);
            case 21:
                return invoke$lambda$21((ThreadContextElement) p1, (CoroutineContext.Element) p2);
            case 22:
                return invoke$lambda$22((OooOOo0) p1, (CoroutineContext.Element) p2);
            case 23:
                // Cases 23 and 24 take a KClass and the list of its type arguments and return a
                // serializer or null.
                return invoke$lambda$23((KClass) p1, (List) p2);
            case 24:
                return invoke$lambda$24((KClass) p1, (List) p2);
            case 25:
                // booleanValue() throws NullPointerException if the first argument is null.
                return invoke$lambda$25(((Boolean) p1).booleanValue(), (CoroutineContext.Element) p2);
            case 26:
                return invoke$lambda$26((CoroutineContext) p1, (CoroutineContext.Element) p2);
            default:
                return invoke$lambda$27((CoroutineContext) p1, (CoroutineContext.Element) p2);
        }
    }

    // Adds an element to a context, keeping the interceptor element outermost.
    private static CoroutineContext invoke$lambda$18(CoroutineContext acc, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing the element's key first means an entry already in acc under that key is
        // replaced, not duplicated. If nothing else remains, the element alone is the result.
        CoroutineContext folded = acc.minusKey(element.getKey());
        if(folded == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        // An entry under ContinuationInterceptor.Key is lifted out and put first. For example, acc holding
        // A and I (that key) plus B gives eyd3OXAZgV(I, eyd3OXAZgV(B, A)).
        ContinuationInterceptor interceptor = folded.get(ContinuationInterceptor.Key);
        // With no interceptor present, the element is simply put in front of the rest.
        if(interceptor == null) {
            return new com.selrabex.fotoaikeyboard.oO0OOOO.eyd3OXAZgV(element, folded);
        }
        CoroutineContext left = folded.minusKey(ContinuationInterceptor.Key);
        // When the interceptor was the only other entry, the pair is just interceptor and element,
        // with no empty context nested inside.
        return left == EmptyCoroutineContext.INSTANCE ? new com.selrabex.fotoaikeyboard.oO0OOOO.eyd3OXAZgV(interceptor, element) : new com.selrabex.fotoaikeyboard.oO0OOOO.eyd3OXAZgV(interceptor, new com.selrabex.fotoaikeyboard.oO0OOOO.eyd3OXAZgV(element, left));
    }

    /**
     * Ignores the parameters holder and resolves FeedbackApi from the same scope with no qualifier
     * and no parameters. Resolution fails if the scope has no definition for that type, and the
     * other lookups in this class work the same way.
     */
    private static final FeedbackViewModel invoke$lambda$6(Scope $this$viewModel, ParametersHolder it) {
        // checkNotNullParameter throws NullPointerException, naming the parameter, if a null
        // argument arrives.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FeedbackViewModel(((FeedbackApi)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, null)));
    }

    /**
     * Needs nothing from the scope, so each call of this body builds a new stub.
     */
    private static final NotificationWorkerStub invoke$lambda$14(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationWorkerStub();
    }

    // Keeps the first thread context element found while folding.
    private static final Object invoke$lambda$21(ThreadContextElement found, CoroutineContext.Element element$iv) {
        // Only the first ThreadContextElement seen is kept, and later ones are ignored. Null comes back when
        // none is found.
        return found != null || !(element$iv instanceof ThreadContextElement) ? found : ((ThreadContextElement)element$iv);
    }

    /**
     * Joins elements into a comma-separated list. Starting from an empty string, elements A then B
     * give "A" and then "A, B", so no leading separator appears.
     */
    private static final Object invoke$lambda$17(String acc, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
    }

    // Counts thread context elements; a zero count is replaced by the element itself.
    private static final Object invoke$lambda$20(Object countOrElement, CoroutineContext.Element element) {
        // Folding from 0 over a context with one ThreadContextElement yields that element. With
        // two, the second step sees an element rather than an Integer, treats it as 1 and yields
        // 2, and a third gives 3. A context with none keeps the starting value.
        if(element instanceof ThreadContextElement) {
            Integer count = countOrElement instanceof Integer ? (Integer)countOrElement : null;
            // An accumulator that is not an Integer is counted as one element already seen.
            int inCount = count != null ? count : 1;
            return inCount == 0 ? element : inCount + 1;
        }
        // Elements that are not ThreadContextElements leave the accumulator untouched.
        return countOrElement;
    }

    // Stores the updated value and element of each thread context element in the state.
    private static final Object invoke$lambda$22(OooOOo0 state, CoroutineContext.Element element) {
        if(element instanceof ThreadContextElement) {
            ThreadContextElement threadElement = (ThreadContextElement)element;
            // Each element receives the same HISPj7KHQ7 value from the state, and whatever
            // updateThreadContext returns is what gets stored.
            Object value = threadElement.updateThreadContext(state.HISPj7KHQ7);
            // DxDJysLV5r is the next free slot. The value and the element go to the same index in
            // Wja3o2vx62 and eyd3OXAZgV, so entry i of one pairs with entry i of the other. Both
            // arrays need room for every ThreadContextElement in the context, or the write throws
            // ArrayIndexOutOfBoundsException.
            int index = state.DxDJysLV5r;
            state.Wja3o2vx62[index] = value;
            state.DxDJysLV5r = index + 1;
            state.eyd3OXAZgV[index] = threadElement;
        }
        // The same state object comes back so the fold keeps handing it to the next element.
        return state;
    }

    /**
     * Resolves ApiService from the scope and passes it to the worker's constructor.
     */
    private static final NotificationWorker2 invoke$lambda$3(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationWorker2(((ApiService)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
    }

    /**
     * Makes two lookups, ApiService then RoomAppSingleton, and either fails if the scope lacks a
     * definition.
     */
    private static final StickerStore invoke$lambda$12(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StickerStore(((ApiService)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)), ((RoomAppSingleton)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null)));
    }

    /**
     * Checks only that neither argument is null, then returns Unit without touching them.
     */
    public static final Unit invoke$lambda$15(ModuleScope scope, File file) {
        Intrinsics.checkNotNullParameter(scope, "<unused var>");
        Intrinsics.checkNotNullParameter(file, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Adds one element to the context. Under CoroutineContext.plus, an element whose key is
     * already present replaces the earlier one.
     */
    private static final Object invoke$lambda$27(CoroutineContext context, CoroutineContext.Element element) {
        return context.plus(element);
    }

    /**
     * Has no dependencies, so each call of this body returns a fresh cache.
     */
    private static final AdvanceKamojiCache invoke$lambda$7(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AdvanceKamojiCache();
    }

    /**
     * Takes ApiService from the scope for the view model's constructor.
     */
    private static final ThemeDataViewModel invoke$lambda$5(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ThemeDataViewModel(((ApiService)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
    }

    /**
     * Same body as lambda 27, reached through case 26.
     */
    private static final Object invoke$lambda$26(CoroutineContext context, CoroutineContext.Element element) {
        return context.plus(element);
    }

    /**
     * Built from the same ApiService and RoomAppSingleton pair as lambda 12.
     */
    private static final StickerStoreIndexed invoke$lambda$13(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StickerStoreIndexed(((ApiService)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)), ((RoomAppSingleton)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null)));
    }

    /**
     * This differs from lambda 23 only in the flag passed to CoroutineContext.Element (1 rather than 0) and in
     * passing a found serializer through OooOO0o.
     */
    private static final Object invoke$lambda$24(KClass clazz, List types) {
        KSerializer serialiser2;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        List serializers = kotlinx.serialization.SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule(), types, true);
        Intrinsics.checkNotNull(serializers);
        KSerializer serializer = kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz, serializers, new com.selrabex.fotoaikeyboard.oO0o0Oo.cWbN6pumKk(types, 1));
        // A null from parametrizedSerializerOrNull means no serializer was found for clazz with
        // these arguments, and it stays null rather than being wrapped.
        if(serializer != null) {
            // getNullable gives a serializer that also writes and reads null for the found type.
            serialiser2 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
        }
        else {
            serialiser2 = null;
        }
        return serialiser2;
    }

    /**
     * Counts every element whatever its type: folding from 0 over a context of three elements
     * gives 3.
     */
    private static final int invoke$lambda$19(int count, CoroutineContext.Element element) {
        return count + 1;
    }

    /**
     * Built with no arguments and no lookups.
     */
    private static final ScopeHolder invoke$lambda$1(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScopeHolder();
    }

    private static final Object invoke$lambda$23(KClass clazz, List types) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        // Serializers for the type arguments come from an empty SerializersModule, so nothing
        // registered in an application module is consulted.
        List serializers = kotlinx.serialization.SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule(), types, true);
        // checkNotNull throws NullPointerException if the list came back null.
        Intrinsics.checkNotNull(serializers);
        // Returns null when clazz has no serializer for these arguments. The cWbN6pumKk object
        // receives the type list and the flag 0.
        return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz, serializers, new com.selrabex.fotoaikeyboard.oO0o0Oo.cWbN6pumKk(types, 0));
    }

    /**
     * Resolves RoomAppSingleton from the scope for the manager's constructor.
     */
    private static final InstaFontManager invoke$lambda$2(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new InstaFontManager(((RoomAppSingleton)$this$viewModel.get(Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null)));
    }

    private static final QuickGifViewModel invoke$lambda$9(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new QuickGifViewModel();
    }

    /**
     * Lambdas 10 and 11 both build a class named LanguageViewModel, but from different packages.
     * This one takes LanguageManager, while lambda 10 takes LanguageLoader.
     */
    private static final com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel invoke$lambda$11(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel(((LanguageManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LanguageManager.class), null, null)));
    }

    /**
     * Returns the accumulated flag unchanged and ignores the element, so a fold made only of this
     * step ends with its starting value.
     */
    private static final Boolean invoke$lambda$25(boolean fine, CoroutineContext.Element element$iv) {
        return fine;
    }

    private static final ThemesViewModel invoke$lambda$4(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ThemesViewModel(((ApiService)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
    }

    /**
     * Resolves LanguageLoader from the scope.
     */
    private static final LanguageViewModel invoke$lambda$10(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LanguageViewModel(((LanguageLoader)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LanguageLoader.class), null, null)));
    }

    /**
     * Has no dependencies and builds the repository directly.
     */
    private static final TextArtsRepository invoke$lambda$0(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TextArtsRepository();
    }

    private static final NormalKaomojiStore invoke$lambda$8(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NormalKaomojiStore();
    }

    /**
     * The selector is stored as given with no range check, so an out-of-range value only shows up
     * as the default case in invoke.
     */
    public ModuleDefinitions(int $switching_field) {
        this.$switching_field = $switching_field;
    }

    /**
     * Puts the value string in a Bundle under the key "value", then passes that Bundle first and
     * the event name second to EventLogger.logEvent.
     */
    private static final Unit invoke$lambda$16(String name, String data) {
        // A null-check failure reports the names eventName and value, not the parameter names.
        Intrinsics.checkNotNullParameter(name, "eventName");
        Intrinsics.checkNotNullParameter(data, "value");
        Bundle b = new Bundle();
        b.putString("value", data);
        EventLogger.logEvent(b, name);
        return Unit.INSTANCE;
    }
}
