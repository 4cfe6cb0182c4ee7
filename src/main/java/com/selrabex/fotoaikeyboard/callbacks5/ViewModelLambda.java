/*
 * Defers view model lookup for SplashActivity. When invoked, it turns a fixed class into a KClass
 * and asks PriceFormatter.resolveViewModel for the instance, passing the store, extras and Koin
 * root scope it gathers from the activity. The two branches differ only in the class they request.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import androidx.activity.ComponentActivity;

import com.selrabex.emojikeyboard.activity.SplashActivity;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel;
import com.selrabex.fotoaikeyboard.notification.NotificationWorkerStub;
import org.koin.core.scope.Scope;
import com.selrabex.fotoaikeyboard.util4.CommonKt;
import com.selrabex.fotoaikeyboard.format.PriceFormatter;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Lazy view model provider for SplashActivity. $arity 0 resolves NotificationWorkerStub, and every
 * other value resolves LanguageViewModel.
 */
public final class ViewModelLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction; it selects the view model class and is not the arity passed to super.
     */
    public final int $arity;
    public final SplashActivity $this_viewModel$inlined;

    public ViewModelLambda(SplashActivity activity, int arity) {
        // Zero arity matches Function0, since invoke takes no arguments.
        super(0);
        this.$arity = arity;
        this.$this_viewModel$inlined = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                {
                    // Both branches resolve against the activity's own androidx.lifecycle.ViewModelStore, default
                    // creation extras and scope. They must run only after the activity is attached
                    // to its Application, because getViewModelStore throws before that.
                    ComponentActivity activity = this.$this_viewModel$inlined;
                    androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    // Throws with this message if the activity returns null extras, before any
                    // lookup takes place.
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras,
                            "this.defaultViewModelCreationExtras");
                    // Takes the registry's root scope rather than a scope tied to this activity,
                    // so definitions are looked up there.
                    Scope scope = CommonKt.getKoinScope(activity).getScopeRegistry().getRootScope();
                    KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationWorkerStub.class);
                    // The store is checked only after the extras and scope are fetched, so a null
                    // store is reported after those calls have already run.
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return PriceFormatter.resolveViewModel(modelClass, viewModelStore,
                            defaultViewModelCreationExtras, scope);
                }
            default:
                {
                    ComponentActivity activity = this.$this_viewModel$inlined;
                    androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras,
                            "this.defaultViewModelCreationExtras");
                    Scope scope = CommonKt.getKoinScope(activity).getScopeRegistry().getRootScope();
                    // Apart from this class literal, the steps match the first branch one for one.
                    KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return PriceFormatter.resolveViewModel(modelClass, viewModelStore,
                            defaultViewModelCreationExtras, scope);
                }
        }
    }
}
