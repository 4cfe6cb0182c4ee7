/*
 * Packs many small zero-argument suppliers into one class: each instance holds a target object and
 * an integer kind, and invoke() uses the kind to pick what to hand back. For fragment kinds it
 * returns the target itself, cast to a fixed fragment type. For the other kinds it treats the
 * target as an activity and asks Koin to resolve a view model of a fixed class, bound to that
 * activity's ViewModelStore, its default creation extras and its Koin scope. Callers must pair
 * each kind with a target of the matching type, because the cast happens only when invoke() runs,
 * not at construction.
 */
package com.selrabex.fotoaikeyboard.diyeffects;

import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontPreviewActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKTextArtHintHowToUseActivity;
import com.selrabex.emojikeyboard.presentation.home.activity.EKStickerDetailsActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity;
import androidx.lifecycle.ViewModelStore;
import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.selrabex.fotoaikeyboard.utility.EventType;
import com.selrabex.fotoaikeyboard.backgroundmodel.PreviewController;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysFragment;
import com.selrabex.fotoaikeyboard.lens.LensFragment;
import com.selrabex.fotoaikeyboard.sound.SoundFragment;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.notification.NotificationWorker2;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiFragment;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsFragment;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListFragment;
import com.selrabex.fotoaikeyboard.callbacks6.StickerFragment;
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment;
import com.selrabex.fotoaikeyboard.stickers.StickerController;
import com.selrabex.fotoaikeyboard.language2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.themereel2.ThemeDataViewModel;
import com.selrabex.fotoaikeyboard.wallpaper2.FullWallpaperFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.TextToImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPagerFragment;

import java.text.BreakIterator;
import java.util.Locale;

/**
 * Extends Kotlin's Lambda with arity zero and implements Function0, so an instance can be passed
 * wherever Kotlin code expects a no-argument function, such as a lazy initializer. The result type
 * is erased to Object, so callers cast it back to the type the kind produces.
 */
public final class ComponentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke(). It is fixed at construction and never validated, so an
     * unexpected value is noticed only when invoke() falls through to the final cast.
     */
    public final int kind;
    /**
     * The object the chosen branch works on: either returned as it is, or used as the owner of the
     * view model store and Koin scope. Its runtime type must match the type the kind's branch
     * casts to, or invoke() throws ClassCastException.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind. For example, new ComponentProvider(fragment, 3)
     * yields a supplier whose invoke() returns that same fragment typed as a DiyFontsFragment.
     */
    public ComponentProvider(Object obj, int i) {
        // Passes 0 as the arity to Lambda, matching the zero parameters of invoke().
        super(0);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Nothing is cached in this object, so every call re-runs the branch; repeated view model
     * lookups rely on the activity's store to hand back the instance it already holds.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Fragment kinds (0, 3 to 6, 13, 14, 18 to 20, 26 to 28 and the default) do no work
            // beyond the cast, letting a fragment supply itself where a function returning it is
            // expected.
            case 0:
                return (PopularEffectsFragment) this.target;
            case 1:
                // Every activity kind follows the same steps in the same order: read the store,
                // read the default creation extras, null-check the extras, find the Koin scope,
                // wrap the Java class as a KClass, null-check the store, then resolve.
                EKDIYActivity activity = (EKDIYActivity) this.target;
            // The store ties the result's lifetime to this activity: a view model kept in it
            // outlives configuration changes and is cleared only when the activity finishes for
            // good.
            final ViewModelStore viewModelStore = activity.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras = activity.getDefaultViewModelCreationExtras();
            // Fails at once, naming the expression in its message, if the platform returns null
            // extras, rather than passing null on into Koin.
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras, "this.defaultViewModelCreationExtras");
            // Uses the activity's own Koin scope, so definitions scoped to this activity can be
            // injected into the view model as it is built.
            final org.koin.core.scope.Scope currentKoinScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity);
            // resolveViewModel takes a Kotlin KClass rather than a Java Class, so the class
            // literal is wrapped here.
            final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreviewController.class);
            // The store is checked only after the scope and class are computed; a null store still
            // fails before any resolution starts.
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            // The three nulls stand for key, qualifier and parameters. With no key or qualifier
            // the lookup is keyed by the class alone, so a second invoke() on the same activity
            // returns the existing instance instead of creating another.
            return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, defaultVMCreationExtras, null, currentKoinScope, null);
            case 2:
                // Same steps as kind 1, but against the test keyboard activity, resolving
                // ThemesViewModel.
                final EKTestKeyboardActivity activity2 = (EKTestKeyboardActivity) this.target;
            final ViewModelStore viewModelStore2 = activity2.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras2 = activity2.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras2, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope2 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity2);
            final kotlin.reflect.KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(ThemesViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass2, viewModelStore2, null, defaultVMCreationExtras2, null, currentKoinScope2, null);
            // Kinds 3 to 6 return the target as one of four fragment types; any other target type
            // throws ClassCastException when invoked.
            case 3:
                return (DiyFontsFragment) this.target;
            case 4:
                return (DiyKeysFragment) this.target;
            case 5:
                return (LensFragment) this.target;
            case 6:
                return (SoundFragment) this.target;
            // There are no cases for 7 and 8, so those values reach the TextToImageFragment cast
            // at the end. Kind 9 resolves NotificationWorker2 from ProfileActivity's store.
            case 9:
                final com.selrabex.emojikeyboard.activity.ProfileActivity activity3 = (com.selrabex.emojikeyboard.activity.ProfileActivity) this.target;
            final ViewModelStore viewModelStore3 = activity3.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras3 = activity3.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras3, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope3 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity3);
            final kotlin.reflect.KClass viewModelClass3 = Reflection.getOrCreateKotlinClass(NotificationWorker2.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass3, viewModelStore3, null, defaultVMCreationExtras3, null, currentKoinScope3, null);
            case 10:
                // Kinds 10 and 11 resolve the same InstaFontManager class, but from two different
                // activities. Each activity has its own store, so each gets its own instance and
                // no state is shared between them through this path.
                final EKInstaFontDetailActivity activity4 = (EKInstaFontDetailActivity) this.target;
            final ViewModelStore viewModelStore4 = activity4.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras4 = activity4.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras4, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope4 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity4);
            final kotlin.reflect.KClass viewModelClass4 = Reflection.getOrCreateKotlinClass(InstaFontManager.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore4, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass4, viewModelStore4, null, defaultVMCreationExtras4, null, currentKoinScope4, null);
            case 11:
                // Same lookup as kind 10, against the preview activity; only the local variable
                // names differ.
                final EKInstaFontPreviewActivity activity5 = (EKInstaFontPreviewActivity) this.target;
            final ViewModelStore previewViewModelStore = activity5.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras6 = activity5.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras6, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope5 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity5);
            final kotlin.reflect.KClass viewModelClass5 = Reflection.getOrCreateKotlinClass(InstaFontManager.class);
            Intrinsics.checkNotNullExpressionValue(previewViewModelStore, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass5, previewViewModelStore, null, defaultVMCreationExtras6, null, currentKoinScope5, null);
            case 12:
                // Kinds 12, 16, 17 and 21 all resolve NotificationWorker2, each from its own
                // activity's store, so every one of those activities holds a separate instance.
                EKTextArtHintHowToUseActivity activity6 = (EKTextArtHintHowToUseActivity) this.target;
            final ViewModelStore viewModelStore5 = activity6.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras5 = activity6.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras5, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope6 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity6);
            final kotlin.reflect.KClass viewModelClass6 = Reflection.getOrCreateKotlinClass(NotificationWorker2.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore5, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass6, viewModelStore5, null, defaultVMCreationExtras5, null, currentKoinScope6, null);
            case 13:
                // Kinds 13 and 14 return the target as a KaomojiFragment or a TextArtsFragment.
                return (KaomojiFragment) this.target;
            case 14:
                return (TextArtsFragment) this.target;
            case 15:
                // Resolves StickerController from the sticker details activity's store and scope.
                EKStickerDetailsActivity activity7 = (EKStickerDetailsActivity) this.target;
            final ViewModelStore viewModelStore6 = activity7.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras7 = activity7.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras7, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope7 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity7);
            final kotlin.reflect.KClass viewModelClass7 = Reflection.getOrCreateKotlinClass(StickerController.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore6, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass7, viewModelStore6, null, defaultVMCreationExtras7, null, currentKoinScope7, null);
            case 16:
                // The fully qualified names here name the same classes as the imports above; the
                // behaviour matches the short-name cases.
                com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity activity8 = (com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity) this.target;
            final ViewModelStore viewModelStore7 = activity8.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras8 = activity8.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras8, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope8 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity8);
            final kotlin.reflect.KClass viewModelClass8 = Reflection.getOrCreateKotlinClass(NotificationWorker2.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore7, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass8, viewModelStore7, null, defaultVMCreationExtras8, null, currentKoinScope8, null);
            case 17:
                com.selrabex.emojikeyboard.presentation.setting.SettingActivity activity9 = (com.selrabex.emojikeyboard.presentation.setting.SettingActivity) this.target;
            final ViewModelStore viewModelStore8 = activity9.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras9 = activity9.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras9, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope9 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity9);
            final kotlin.reflect.KClass viewModelClass9 = Reflection.getOrCreateKotlinClass(NotificationWorker2.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore8, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass9, viewModelStore8, null, defaultVMCreationExtras9, null, currentKoinScope9, null);
            case 18:
                // Kinds 18 to 20 return the target as one of three sticker or font list fragment
                // types.
                return (CoolFontsListFragment) this.target;
            case 19:
                return (StickerFragment) this.target;
            case 20:
                return (StickersFragment) this.target;
            case 21:
                final ObEnableSwitchActivity activity10 = (ObEnableSwitchActivity) this.target;
            final ViewModelStore viewModelStore9 = activity10.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras10 = activity10.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras10, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope10 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity10);
            final kotlin.reflect.KClass viewModelClass10 = Reflection.getOrCreateKotlinClass(NotificationWorker2.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore9, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass10, viewModelStore9, null, defaultVMCreationExtras10, null, currentKoinScope10, null);
            case 22:
                LanguageActivity activity11 = (LanguageActivity) this.target;
            final ViewModelStore viewModelStore10 = activity11.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras11 = activity11.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras11, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope11 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity11);
            // Resolves the LanguageViewModel imported from the language2 package.
            final kotlin.reflect.KClass viewModelClass11 = Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore10, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass11, viewModelStore10, null, defaultVMCreationExtras11, null, currentKoinScope11, null);
            case 23:
                com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity activity12 = (com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity) this.target;
            final ViewModelStore viewModelStore11 = activity12.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras12 = activity12.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras12, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope12 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity12);
            // A different class from the one in kind 22 despite the same simple name: this one
            // comes from the keyboardlanguage package, so the two are distinct view models and
            // would sit under distinct keys even in the same store.
            final kotlin.reflect.KClass viewModelClass12 = Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore11, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass12, viewModelStore11, null, defaultVMCreationExtras12, null, currentKoinScope12, null);
            case 24:
                // Kinds 24 and 25 both resolve ThemeDataViewModel, but from two different theme
                // reel activities, so each activity keeps its own instance.
                final EKThemeReelActivity activity13 = (EKThemeReelActivity) this.target;
            final ViewModelStore viewModelStore12 = activity13.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras13 = activity13.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras13, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope13 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity13);
            final kotlin.reflect.KClass viewModelClass13 = Reflection.getOrCreateKotlinClass(ThemeDataViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore12, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass13, viewModelStore12, null, defaultVMCreationExtras13, null, currentKoinScope13, null);
            case 25:
                final ProThemeReelActivity activity14 = (ProThemeReelActivity) this.target;
            final ViewModelStore viewModelStore13 = activity14.getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras defaultVMCreationExtras14 = activity14.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultVMCreationExtras14, "this.defaultViewModelCreationExtras");
            final org.koin.core.scope.Scope currentKoinScope14 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity14);
            final kotlin.reflect.KClass viewModelClass14 = Reflection.getOrCreateKotlinClass(ThemeDataViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore13, "viewModelStore");
            return GetViewModelKt.resolveViewModel(viewModelClass14, viewModelStore13, null, defaultVMCreationExtras14, null, currentKoinScope14, null);
                // Kinds 26 to 28 return the target as one of the three wallpaper fragment types.
                case 26:
            return (WallpaperPagerFragment) this.target;
                case 27:
            return (FullWallpaperFragment) this.target;
                case 28:
            return (WallpaperPageFragment) this.target;

        }
        // Reached by every kind without a case, including 7, 8, negative values and anything above
        // 28. A target that is not a TextToImageFragment throws ClassCastException here.
        return (TextToImageFragment) this.target;
    }
}
