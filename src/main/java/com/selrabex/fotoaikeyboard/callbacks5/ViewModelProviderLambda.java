/*
 * Supplies a view model for the main screen activity on demand. It resolves the model through
 * Koin's root scope against the activity's own ViewModelStore and default creation extras. Both
 * branches run the same steps and differ only in the requested class: NotificationWorker2 for kind
 * 0 and MainViewModel for any other kind.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import androidx.activity.ComponentActivity;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStore;
import com.selrabex.fotoaikeyboard.model.MainViewModel;
import com.selrabex.fotoaikeyboard.notification.NotificationWorker2;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import com.selrabex.fotoaikeyboard.util4.CommonKt;

public final class ViewModelProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final MainScreenActivity activity;

    public ViewModelProviderLambda(MainScreenActivity mainScreenActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainScreenActivity;
    }

    // kind selects which view model is resolved for the activity
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                // The store and creation extras come from the activity itself, so the resolved
                // model belongs to this activity's ViewModelStore.
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = componentActivity.getDefaultViewModelCreationExtras();
                // The root scope of the activity's Koin instance is passed, not an activity-level
                // scope, so resolution draws on the definitions registered there.
                Scope koinScope = CommonKt.getKoinScope(componentActivity).getScopeRegistry().getRootScope();
                // The Java class is wrapped as a KClass because resolveViewModel takes the Kotlin
                // class type.
                KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationWorker2.class);
                return PriceFormatter.resolveViewModel(kotlinClass, viewModelStore, creationExtras, koinScope);
            default:
                ComponentActivity componentActivity2 = this.activity;
                ViewModelStore viewModelStore2 = componentActivity2.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras2 = componentActivity2.getDefaultViewModelCreationExtras();
                Scope koinScope2 = CommonKt.getKoinScope(componentActivity2).getScopeRegistry().getRootScope();
                KClass kotlinClass2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class);
                return PriceFormatter.resolveViewModel(kotlinClass2, viewModelStore2, creationExtras2, koinScope2);
        }
    }
}
