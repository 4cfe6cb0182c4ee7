/*
 * Bundles many small function bodies into one Function1, and the int kind passed to the
 * constructor picks which body invoke runs. Most branches only check or unbox their argument and
 * return a fixed Boolean or Unit. One branch turns a byte into two hex digits, another adds an
 * authorization interceptor to an OkHttpClient.Builder, and another starts the contact resolver
 * dispatcher when one is set. The largest branch fills a Koin module with ten root-scope singleton
 * definitions, each built by a ModuleDefinitionFactory picked by its own number.
 */
package com.selrabex.fotoaikeyboard.action2;

import android.view.MotionEvent;
import android.view.View;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation;
import com.selrabex.common.utilities.base.utils.helpers.NoDataFoundContainer;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.api.ManualPostCache;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import kotlin.Lazy;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import org.koin.core.instance.SingleInstanceFactory;
import com.selrabex.fotoaikeyboard.interceptor.AuthorizationInterceptor;
import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;
import com.selrabex.fotoaikeyboard.navigation.NavigationItem;
import com.selrabex.fotoaikeyboard.network.FeedbackApi;
import com.selrabex.fotoaikeyboard.network.ImageUploadApi;
import com.selrabex.fotoaikeyboard.network.WallpaperApi;
import com.selrabex.fotoaikeyboard.alertoffer.ActionPanelBinding;
import com.selrabex.fotoaikeyboard.alertoffer.CardPanelBinding;
import org.koin.core.qualifier.StringQualifier;
import com.selrabex.fotoaikeyboard.saveable.ModuleDefinitionFactory;
import org.koin.core.registry.ScopeRegistry;

import java.util.Arrays;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/* One class backs several small lambdas; the kind selects which body runs. */
public final class ModuleLambda implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance runs the same branch on every
     * call.
     */
    public final int kind;

    /**
     * Any int is accepted here; a kind with no case in invoke does nothing and returns Unit.
     */
    public ModuleLambda(int i) {
        this.kind = i;
    }

    /**
     * Runs the body chosen by kind: kinds 2 to 20, 27 and 28 (the ones built).
     */
    @Override
    public final Object invoke(Object obj) {
        // Cases 27 and 28 use this as a flag that stays 0 unless the string is empty.
        int i = 0;
        // Each case casts obj to the type that case expects, so passing an argument of the wrong
        // type throws ClassCastException before any other work.
        switch (this.kind) {
            case 2:
                // Identity: the argument comes back unchanged, null included.
                return obj;
            case 3:
                // Kinds 3 and 5 always answer TRUE, while 4 and 6 always answer FALSE; all four
                // throw NullPointerException naming "it" when the event is null.
                Intrinsics.checkNotNullParameter((MotionEvent) obj, "it");
                return Boolean.TRUE;
            case 4:
                Intrinsics.checkNotNullParameter((MotionEvent) obj, "it");
                return Boolean.FALSE;
            case 5:
                Intrinsics.checkNotNullParameter((MotionEvent) obj, "it");
                return Boolean.TRUE;
            case 6:
                Intrinsics.checkNotNullParameter((MotionEvent) obj, "it");
                return Boolean.FALSE;
            // Unboxing is the only work here and in kind 8, so a null argument throws
            // NullPointerException and a non-null one always yields Unit.
            case 7:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 8:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 9:
                // The getClass call on the boxed byte makes a null argument throw
                // NullPointerException before formatting.
                Object[] objArr = new Object[1];
                objArr[0] = (Byte) obj;
                objArr[0].getClass();
                // Formats the byte as two uppercase hex digits, padded with a zero: Byte 10 gives
                // "0A", and a negative byte is printed as its unsigned value, so -1 gives "FF".
                return String.format("%02X", Arrays.copyOf(objArr, 1));
            case 10:
                // The argument is the module being filled, and it must be non-null.
                Module appSettings = (Module) obj;
                Intrinsics.checkNotNullParameter(appSettings, "$this$module");
                // Every definition below follows the same steps: wrap a BeanDefinition in a
                // SingleInstanceFactory, index it under its type and qualifier, then, if the
                // module creates at start, add it to the eager list.
                ModuleDefinitionFactory moduleDefinitionFactory = new ModuleDefinitionFactory(2);
                // Singleton kind together with SingleInstanceFactory means each binding is built
                // on its first request and that same instance is returned afterwards.
                Kind definitionKind = Kind.Singleton;
                KClass cacheClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cache.class);
                // All ten definitions share the root scope qualifier, so they resolve from the
                // global scope rather than from a child scope.
                StringQualifier namedQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The fourth argument, the null, is the binding qualifier, and the empty list
                // means no secondary types are bound, so this Cache can be looked up only by its
                // own class.
                SingleInstanceFactory definitionHolder = new SingleInstanceFactory(new BeanDefinition(namedQualifier, cacheClass, null, moduleDefinitionFactory, definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder);
                // When the module is flagged to create at start, Koin builds eager instances as
                // soon as the module loads instead of waiting for the first request.
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder);
                }
                SingleInstanceFactory definitionHolder2 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManualPostCache.class), null, new ModuleDefinitionFactory(3), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder2);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder2);
                }
                // Two OkHttpClient singletons are registered; these string qualifiers give them
                // separate keys, so callers must ask for "shortTimeout" or "longTimeout" by name
                // to get the one they need.
                StringQualifier namedQualifier2 = new StringQualifier("shortTimeout");
                SingleInstanceFactory definitionHolder3 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OkHttpClient.class), namedQualifier2, new ModuleDefinitionFactory(4), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder3);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder3);
                }
                StringQualifier namedQualifier3 = new StringQualifier("longTimeout");
                SingleInstanceFactory definitionHolder4 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OkHttpClient.class), namedQualifier3, new ModuleDefinitionFactory(5), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder4);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder4);
                }
                // ApiService is bound twice as well, once here with no qualifier and once below
                // under "getClientmojiNewApi", so an unqualified lookup gets this one.
                SingleInstanceFactory definitionHolder5 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, new ModuleDefinitionFactory(6), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder5);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder5);
                }
                SingleInstanceFactory definitionHolder6 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, new ModuleDefinitionFactory(7), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder6);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder6);
                }
                SingleInstanceFactory definitionHolder7 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WallpaperApi.class), null, new ModuleDefinitionFactory(8), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder7);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder7);
                }
                SingleInstanceFactory definitionHolder8 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, new ModuleDefinitionFactory(9), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder8);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder8);
                }
                StringQualifier namedQualifier4 = new StringQualifier("getClientmojiNewApi");
                SingleInstanceFactory definitionHolder9 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), namedQualifier4, new ModuleDefinitionFactory(10), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder9);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder9);
                }
                // Factory number 1 comes last even though it is the lowest; the numbers pick
                // builders and do not set the order of registration.
                SingleInstanceFactory definitionHolder10 = new SingleInstanceFactory(new BeanDefinition(namedQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageUploadApi.class), null, new ModuleDefinitionFactory(1), definitionKind, kotlin.collections.CollectionsKt.emptyList()));
                appSettings.indexPrimaryType(definitionHolder10);
                if (appSettings.get_createdAtStart()) {
                    appSettings.getEagerInstances().add(definitionHolder10);
                }
                // Definitions are only indexed here; unless the module creates at start, nothing
                // is built until something requests it.
                return Unit.INSTANCE;
            case 11:
                // The argument is a builder that is still being set up, and it must be non-null.
                OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$createOkHttpClient");
                // Added as an application interceptor, so it runs on every call made by the
                // clients this builder produces.
                builder.addInterceptor(new AuthorizationInterceptor());
                return Unit.INSTANCE;
            case 12:
                NavigationItem activityItem = (NavigationItem) obj;
                int i2 = BottomNavigation.$stable;
                Intrinsics.checkNotNullParameter(activityItem, "it");
                return Unit.INSTANCE;
            case 13:
                // Kinds 13 to 17 only check that their argument is non-null, and each returns
                // Unit.
                Intrinsics.checkNotNullParameter((ViewBinding) obj, "it");
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter((ActionPanelBinding) obj, "<this>");
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((CardPanelBinding) obj, "<this>");
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 18:
                ((Boolean) obj).booleanValue();
                // Only the Lazy holder is read, and getValue is not called, so the request options
                // it wraps are not built by this branch.
                Lazy lazyHolder = ImageLoader.lazyRequestOptions;
                return Unit.INSTANCE;
            case 19:
                View view = (View) obj;
                int i3 = NoDataFoundContainer.$stable;
                Intrinsics.checkNotNullParameter(view, "it");
                return Unit.INSTANCE;
            case 20:
                View view2 = (View) obj;
                int i4 = CallEndActivity.$stable;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The resolver is read again on every click, so a dispatcher set after this lambda
                // was made is still used.
                TaskDispatcher taskDispatcher = ContactLookupHelper.companion.with().contactResolver;
                // When no resolver is set the click does nothing apart from the null check on the
                // view.
                if (taskDispatcher != null) {
                    taskDispatcher.invoke();
                }
                return Unit.INSTANCE;
            case 27:
                String str = (String) obj;
                int i5 = FeedBackActivity.$stable;
                Intrinsics.checkNotNullParameter(str, "it");
                // An empty string such as "" sets the flag and gives TRUE, while "a" of length 1
                // leaves it at 0 and gives FALSE; a blank string such as " " also gives FALSE
                // because only its length is checked.
                if (str.length() == 0) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            case 28:
                // Behaves exactly like kind 27, so either kind may serve as a check for an empty
                // field.
                String str2 = (String) obj;
                int i6 = FeedBackActivity.$stable;
                Intrinsics.checkNotNullParameter(str2, "it");
                if (str2.length() == 0) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
        }
        // The other kinds (0, 1, 21 to 26 and the default) are in UncalledModuleLambda; nothing builds them.
        return Unit.INSTANCE;
    }
}
