/*
 * Each instance is a zero-argument function whose branch is fixed by caseId. Cases 9 to 27 build a
 * view model for a fragment: they read the ViewModelStore from the fragment held by the object in
 * second, take the creation extras and Koin scope from the fragment in first, and pass these with
 * the Kotlin class of the wanted type to PriceFormatter.createViewModel, returning its result.
 * Every other caseId reaches the default branch, which fills a DefinitionHolder's value by calling
 * create with the AdCallback in second, only while that value is null, and returns Unit. The three
 * fields are set once in the constructor and only read afterwards, so one instance always runs the
 * same branch on the same objects.
 */
package com.selrabex.fotoaikeyboard.coroutine;


import androidx.fragment.app.Fragment;

import com.selrabex.fotoaikeyboard.adscroll.ThemePageFragment;
import com.selrabex.fotoaikeyboard.adscroll.ThemeStoreFragment;
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiFragment;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsFragment;
import com.selrabex.fotoaikeyboard.arts.ScopeHolder;
import com.selrabex.fotoaikeyboard.arts.TextArtsRepository;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListFragment;
import com.selrabex.fotoaikeyboard.callbacks6.StickerFragment;
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.definition.DefinitionHolder;
import com.selrabex.fotoaikeyboard.diy.DiyBackgroundFragment;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.diyeffects.PopularEffectsFragment;
import com.selrabex.fotoaikeyboard.diyeffects.ViewStateHolder;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.FontPickerViewModel;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysFragment;
import com.selrabex.fotoaikeyboard.diykeys.KeyRequestCache;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.selrabex.fotoaikeyboard.format.PriceFormatter;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.lens.LensFragment;
import com.selrabex.fotoaikeyboard.lens.LensViewModel;
import com.selrabex.fotoaikeyboard.backgroundmodel.PanelController;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.sound.SoundFragment;
import com.selrabex.fotoaikeyboard.sound.SoundViewModel;
import com.selrabex.fotoaikeyboard.sticker2.StickerStore;
import com.selrabex.fotoaikeyboard.stickers.DownloadedStickersViewModel;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.util4.CommonKt;
import com.selrabex.fotoaikeyboard.wallpaper2.FullWallpaperFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.ModuleLambda;
import com.selrabex.fotoaikeyboard.wallpaper2.TextToImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.TransformImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPagerFragment;


/**
 * Function whose body is selected by caseId; first and second hold the captured values.
 */
public final class SwitchInvoker extends Lambda implements Function0 {

    /**
     * Picks the branch in invoke. Each value from 9 through 27 names one fragment type and one
     * view model type. Any other value, including 0 to 8 and negatives, falls to the default
     * branch.
     */
    public final int caseId;
    /**
     * For cases 9 to 27 this must be an instance of the fragment type that the case casts to, and
     * for every other caseId it must be a DefinitionHolder. A mismatch surfaces as a
     * ClassCastException inside invoke, not here.
     */
    public final Object first;
    /**
     * Must be a RedirectCallback for case 9, a ComponentProvider for cases 10 to 23, a
     * ModuleLambda for cases 24 to 27 and an AdCallback otherwise. For the view model cases its
     * target or receiver field must hold the fragment type that the case casts it to.
     */
    public final Object second;

    /**
     * Passes 0 as the arity to Lambda, matching the zero-argument Function0 contract. No argument
     * is checked, so a wrong pairing of caseId, first and second is only detected when invoke
     * runs.
     */
    public SwitchInvoker(int caseId, Object first, Object second) {
        super(0);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the created view model for cases 9 to 27, or Unit.INSTANCE for the default branch.
     * Each call in the view model cases calls createViewModel again with the same inputs, because
     * nothing is cached in this method for those cases.
     */
    @Override
    public final Object invoke() {
        // The casts of first and second depend on this value, so a new case must keep its casts
        // consistent with every place that constructs an instance with that caseId.
        switch (caseId) {
            case 9: {
                // Case 9 is the only one whose second value is a RedirectCallback. Its store still
                // comes from a DiyBackgroundFragment, reached through the callback's target field.
                Fragment fragment = (DiyBackgroundFragment) this.first;
                RedirectCallback redirectCallback = (RedirectCallback) this.second;
                // The androidx.lifecycle.ViewModelStore comes from the fragment that the callback targets, while the
                // creation extras and the Koin scope come from the fragment in first. The view
                // model is created against that store with PanelController as its type.
                androidx.lifecycle.ViewModelStore viewModelStore = ((DiyBackgroundFragment) redirectCallback.target).getViewModelStore();
                // Narrowed to Fragment, because only getDefaultViewModelCreationExtras and the
                // Koin scope lookup are needed from it.
                Fragment o = fragment;
                CreationExtras defaultViewModelCreationExtras = o.getDefaultViewModelCreationExtras();
                // Fails with an exception carrying the quoted message if the extras are null, so
                // createViewModel never receives null extras.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                // Arguments go in the order class, store, extras, scope. The class decides which
                // type the factory builds, and the store decides where the result is kept, so a
                // swapped store would attach the view model to a different fragment's lifetime.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PanelController.class), viewModelStore, defaultViewModelCreationExtras, CommonKt.getKoinScope(o));
            }
            case 10: {
                PopularEffectsFragment popularEffectsFragment = (PopularEffectsFragment) this.first;
                ComponentProvider componentProvider = (ComponentProvider) this.second;
                // The target field is cast to PopularEffectsFragment. If the provider holds a
                // different fragment type, this line throws before any view model is built.
                androidx.lifecycle.ViewModelStore viewModelStore = ((PopularEffectsFragment) componentProvider.target).getViewModelStore();
                PopularEffectsFragment o = popularEffectsFragment;
                CreationExtras defaultViewModelCreationExtras = o.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                // Builds a ViewStateHolder in the target's store, with extras and scope taken from
                // the PopularEffectsFragment in first.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateHolder.class), viewModelStore, defaultViewModelCreationExtras, CommonKt.getKoinScope(o));
            }
            case 11: {
                DiyFontsFragment fragment2 = (DiyFontsFragment) this.first;
                ComponentProvider componentProvider3 = (ComponentProvider) this.second;
                // This has the same shape as case 10, but the ComponentProvider's target is cast
                // to DiyFontsFragment, so it must hold one.
                androidx.lifecycle.ViewModelStore viewModelStore = ((DiyFontsFragment) componentProvider3.target).getViewModelStore();
                DiyFontsFragment o2 = fragment2;
                CreationExtras defaultViewModelCreationExtras2 = o2.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "this.defaultViewModelCreationExtras");
                // Builds a FontPickerViewModel from the DiyFontsFragment's extras and Koin scope.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FontPickerViewModel.class), viewModelStore, defaultViewModelCreationExtras2, CommonKt.getKoinScope(o2));
            }
            case 12: {
                DiyKeysFragment fragment3 = (DiyKeysFragment) this.first;
                ComponentProvider componentProvider4 = (ComponentProvider) this.second;
                // The store owner is the DiyKeysFragment that the provider targets.
                androidx.lifecycle.ViewModelStore viewModelStore3 = ((DiyKeysFragment) componentProvider4.target).getViewModelStore();
                DiyKeysFragment o3 = fragment3;
                CreationExtras defaultViewModelCreationExtras3 = o3.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras3, "this.defaultViewModelCreationExtras");
                // Builds a KeyRequestCache as a view model under the DiyKeysFragment's scope.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(KeyRequestCache.class), viewModelStore3, defaultViewModelCreationExtras3, CommonKt.getKoinScope(o3));
            }
            case 13: {
                LensFragment fragment4 = (LensFragment) this.first;
                ComponentProvider componentProvider5 = (ComponentProvider) this.second;
                // The LensFragment store is taken from the provider's target, not from first.
                androidx.lifecycle.ViewModelStore viewModelStore4 = ((LensFragment) componentProvider5.target).getViewModelStore();
                LensFragment o4 = fragment4;
                CreationExtras defaultViewModelCreationExtras4 = o4.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras4, "this.defaultViewModelCreationExtras");
                // Builds a LensViewModel for the lens screen's fragment.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LensViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, CommonKt.getKoinScope(o4));
            }
            case 14: {
                SoundFragment fragment5 = (SoundFragment) this.first;
                ComponentProvider componentProvider6 = (ComponentProvider) this.second;
                // The SoundFragment reached through the provider's target owns the store.
                androidx.lifecycle.ViewModelStore viewModelStore5 = ((SoundFragment) componentProvider6.target).getViewModelStore();
                SoundFragment o5 = fragment5;
                CreationExtras defaultViewModelCreationExtras5 = o5.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras5, "this.defaultViewModelCreationExtras");
                // Builds a SoundViewModel with the SoundFragment's own extras and scope.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SoundViewModel.class), viewModelStore5, defaultViewModelCreationExtras5, CommonKt.getKoinScope(o5));
            }
            case 15: {
                KaomojiFragment kaomojiFragment = (KaomojiFragment) this.first;
                ComponentProvider componentProvider7 = (ComponentProvider) this.second;
                // The KaomojiFragment store comes from the provider's target.
                androidx.lifecycle.ViewModelStore viewModelStore = ((KaomojiFragment) componentProvider7.target).getViewModelStore();
                KaomojiFragment o = kaomojiFragment;
                CreationExtras defaultViewModelCreationExtras = o.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                // Builds a ScopeHolder as the view model type for the kaomoji fragment.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScopeHolder.class), viewModelStore, defaultViewModelCreationExtras, CommonKt.getKoinScope(o));
            }
            case 16: {
                TextArtsFragment textArtsFragment = (TextArtsFragment) this.first;
                ComponentProvider componentProvider8 = (ComponentProvider) this.second;
                // The store comes from the TextArtsFragment held as the provider's target.
                androidx.lifecycle.ViewModelStore viewModelStore8 = ((TextArtsFragment) componentProvider8.target).getViewModelStore();
                TextArtsFragment o8 = textArtsFragment;
                CreationExtras defaultViewModelCreationExtras8 = o8.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras8, "this.defaultViewModelCreationExtras");
                // Builds a TextArtsRepository in that store, with the text arts fragment's Koin
                // scope.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TextArtsRepository.class), viewModelStore8, defaultViewModelCreationExtras8, CommonKt.getKoinScope(o8));
            }
            case 17: {
                CoolFontsListFragment fontsFragment = (CoolFontsListFragment) this.first;
                ComponentProvider componentProvider9 = (ComponentProvider) this.second;
                // The target must be a CoolFontsListFragment, or the cast throws.
                androidx.lifecycle.ViewModelStore viewModelStore10 = ((CoolFontsListFragment) componentProvider9.target).getViewModelStore();
                CoolFontsListFragment o10 = fontsFragment;
                CreationExtras defaultViewModelCreationExtras10 = o10.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras10, "this.defaultViewModelCreationExtras");
                // Builds an InstaFontManager as the view model for the cool fonts list.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InstaFontManager.class), viewModelStore10, defaultViewModelCreationExtras10, CommonKt.getKoinScope(o10));
            }
            case 18: {
                StickerFragment stickerFragment = (StickerFragment) this.first;
                ComponentProvider componentProvider10 = (ComponentProvider) this.second;
                // The target here is the single StickerFragment, not the StickersFragment used in
                // case 19.
                androidx.lifecycle.ViewModelStore viewModelStore12 = ((StickerFragment) componentProvider10.target).getViewModelStore();
                StickerFragment o12 = stickerFragment;
                CreationExtras defaultViewModelCreationExtras12 = o12.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras12, "this.defaultViewModelCreationExtras");
                // Builds a StickerStore under the StickerFragment's scope.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StickerStore.class), viewModelStore12, defaultViewModelCreationExtras12, CommonKt.getKoinScope(o12));
            }
            case 19: {
                StickersFragment stickersFragment = (StickersFragment) this.first;
                ComponentProvider componentProvider11 = (ComponentProvider) this.second;
                // The store comes from the StickersFragment that the provider targets.
                androidx.lifecycle.ViewModelStore viewModelStore14 = ((StickersFragment) componentProvider11.target).getViewModelStore();
                StickersFragment o14 = stickersFragment;
                CreationExtras defaultViewModelCreationExtras14 = o14.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras14, "this.defaultViewModelCreationExtras");
                // Builds a DownloadedStickersViewModel for the StickersFragment.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DownloadedStickersViewModel.class), viewModelStore14, defaultViewModelCreationExtras14, CommonKt.getKoinScope(o14));
            }
            case 20: {
                WallpaperPagerFragment wallpaperPagerFragment = (WallpaperPagerFragment) this.first;
                ComponentProvider componentProvider12 = (ComponentProvider) this.second;
                // Cases 20, 21, 22 and 25 all build ImageViewModel, each in the store of its own
                // fragment type. They therefore get separate instances unless the targeted
                // fragments share a store.
                androidx.lifecycle.ViewModelStore viewModelStore16 = ((WallpaperPagerFragment) componentProvider12.target).getViewModelStore();
                WallpaperPagerFragment o16 = wallpaperPagerFragment;
                CreationExtras defaultViewModelCreationExtras16 = o16.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras16, "this.defaultViewModelCreationExtras");
                // Builds an ImageViewModel owned by the WallpaperPagerFragment target.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageViewModel.class), viewModelStore16, defaultViewModelCreationExtras16, CommonKt.getKoinScope(o16));
            }
            case 21: {
                FullWallpaperFragment fullWallpaperFragment = (FullWallpaperFragment) this.first;
                ComponentProvider componentProvider13 = (ComponentProvider) this.second;
                // Same view model type as case 20, but the target must be a FullWallpaperFragment.
                androidx.lifecycle.ViewModelStore viewModelStore18 = ((FullWallpaperFragment) componentProvider13.target).getViewModelStore();
                FullWallpaperFragment o18 = fullWallpaperFragment;
                CreationExtras defaultViewModelCreationExtras18 = o18.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras18, "this.defaultViewModelCreationExtras");
                // Builds an ImageViewModel for the full wallpaper screen, in that fragment's
                // store.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageViewModel.class), viewModelStore18, defaultViewModelCreationExtras18, CommonKt.getKoinScope(o18));
            }
            case 22: {
                WallpaperPageFragment wallpaperPageFragment = (WallpaperPageFragment) this.first;
                ComponentProvider componentProvider14 = (ComponentProvider) this.second;
                // The target is a WallpaperPageFragment, which supplies the store for this
                // ImageViewModel.
                androidx.lifecycle.ViewModelStore viewModelStore20 = ((WallpaperPageFragment) componentProvider14.target).getViewModelStore();
                WallpaperPageFragment o20 = wallpaperPageFragment;
                CreationExtras defaultViewModelCreationExtras20 = o20.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras20, "this.defaultViewModelCreationExtras");
                // Extras and scope come from the WallpaperPageFragment in first.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageViewModel.class), viewModelStore20, defaultViewModelCreationExtras20, CommonKt.getKoinScope(o20));
            }
            case 23: {
                TextToImageFragment textToImageFragment = (TextToImageFragment) this.first;
                ComponentProvider componentProvider15 = (ComponentProvider) this.second;
                // Cases 23 and 24 both build AiImageGenerator. This one uses the
                // TextToImageFragment's store and scope.
                androidx.lifecycle.ViewModelStore viewModelStore22 = ((TextToImageFragment) componentProvider15.target).getViewModelStore();
                TextToImageFragment o22 = textToImageFragment;
                CreationExtras defaultViewModelCreationExtras22 = o22.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras22, "this.defaultViewModelCreationExtras");
                // Builds an AiImageGenerator for the text-to-image screen.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AiImageGenerator.class), viewModelStore22, defaultViewModelCreationExtras22, CommonKt.getKoinScope(o22));
            }
            case 24: {
                TransformImageFragment transformImageFragment = (TransformImageFragment) this.first;
                ModuleLambda moduleLambda = (ModuleLambda) this.second;
                // From case 24 onward, second is a ModuleLambda whose receiver field, not a target
                // field, holds the store-owning fragment.
                androidx.lifecycle.ViewModelStore viewModelStore24 = ((TransformImageFragment) moduleLambda.receiver).getViewModelStore();
                TransformImageFragment o24 = transformImageFragment;
                CreationExtras defaultViewModelCreationExtras24 = o24.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras24, "this.defaultViewModelCreationExtras");
                // Builds an AiImageGenerator tied to the TransformImageFragment receiver's store.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AiImageGenerator.class), viewModelStore24, defaultViewModelCreationExtras24, CommonKt.getKoinScope(o24));
            }
            case 25: {
                WallpaperFragment wallpaperFragment = (WallpaperFragment) this.first;
                ModuleLambda moduleLambda2 = (ModuleLambda) this.second;
                // The ModuleLambda receiver must be a WallpaperFragment here.
                androidx.lifecycle.ViewModelStore viewModelStore26 = ((WallpaperFragment) moduleLambda2.receiver).getViewModelStore();
                WallpaperFragment o26 = wallpaperFragment;
                CreationExtras defaultViewModelCreationExtras26 = o26.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras26, "this.defaultViewModelCreationExtras");
                // This is the fourth ImageViewModel case, kept in the WallpaperFragment's store.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageViewModel.class), viewModelStore26, defaultViewModelCreationExtras26, CommonKt.getKoinScope(o26));
            }
            case 26: {
                ThemePageFragment themePageFragment = (ThemePageFragment) this.first;
                ModuleLambda moduleLambda3 = (ModuleLambda) this.second;
                // Cases 26 and 27 both build ThemesViewModel. Here the receiver is a
                // ThemePageFragment.
                androidx.lifecycle.ViewModelStore viewModelStore28 = ((ThemePageFragment) moduleLambda3.receiver).getViewModelStore();
                ThemePageFragment o28 = themePageFragment;
                CreationExtras defaultViewModelCreationExtras28 = o28.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras28, "this.defaultViewModelCreationExtras");
                // Builds a ThemesViewModel with the ThemePageFragment's extras and scope.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemesViewModel.class), viewModelStore28, defaultViewModelCreationExtras28, CommonKt.getKoinScope(o28));
            }
            case 27: {
                ThemeStoreFragment themeStoreFragment = (ThemeStoreFragment) this.first;
                ModuleLambda moduleLambda4 = (ModuleLambda) this.second;
                // The receiver must be a ThemeStoreFragment, whose store keeps this instance.
                androidx.lifecycle.ViewModelStore viewModelStore30 = ((ThemeStoreFragment) moduleLambda4.receiver).getViewModelStore();
                ThemeStoreFragment o30 = themeStoreFragment;
                CreationExtras defaultViewModelCreationExtras30 = o30.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras30, "this.defaultViewModelCreationExtras");
                // Builds a ThemesViewModel for the theme store, separate from case 26 unless both
                // fragments share a store.
                return PriceFormatter.createViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemesViewModel.class), viewModelStore30, defaultViewModelCreationExtras30, CommonKt.getKoinScope(o30));
            }
            // Reached by every caseId not listed above. first must be a DefinitionHolder, or the
            // cast throws before the null check.
            default: {
                DefinitionHolder definitionHolder = (DefinitionHolder) this.first;
                // Lazy fill: create runs only while value is null. For example, a first call with
                // value null stores create's result, and a second call finds it non-null and skips
                // create. If create returns null, the next call runs it again.
                if (definitionHolder.value == null) {
                    // second is cast to AdCallback only on this path. When value is already set,
                    // second is never examined, so a wrong type there goes unnoticed.
                    definitionHolder.value = definitionHolder.create((AdCallback) this.second);
                }
                // Returns Unit whether or not create ran. Callers read the result from
                // definitionHolder.value rather than from this return.
                return Unit.INSTANCE;
            }
        }
    }
}
