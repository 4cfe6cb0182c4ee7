/*
 * Implements Function1 as a single class whose final int kind picks one branch of invoke. Kinds 1,
 * 16 and 17 each take a Koin Module and register bean definitions in the root scope: kinds 1 and
 * 17 register factories, which build a new object on each lookup, and kind 16 registers singletons
 * that are also queued for eager creation when the module asks for that. Many other kinds only
 * cast and null-check their argument before returning Unit.INSTANCE. Kinds 6 and 26 work as
 * Boolean predicates, and kind 8 changes the shared MixerState. Kind 28 adds to a running total
 * held in PreferenceStore and compares it with segment thresholds from remote config, which it
 * caches in SegmentEvents.thresholdCache after the first successful parse.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiCache;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.activity.AppExitActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.service.CustomViewReceiver;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import kotlinx.coroutines.Job;
import kotlin.Triple;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import com.selrabex.fotoaikeyboard.saveable.ModuleDefinitionFactory;
import com.selrabex.fotoaikeyboard.di2.ModuleDefinitions;
import com.selrabex.fotoaikeyboard.dialog.EmojiConfigHolder;
import com.selrabex.fotoaikeyboard.download2.CallbackWrapper;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.events.SegmentEvents;
import com.selrabex.fotoaikeyboard.feedback2.FeedbackViewModel;
import com.selrabex.fotoaikeyboard.diyfonts.FontPickerViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import com.selrabex.fotoaikeyboard.arts.KamojiViewModel;
import com.selrabex.fotoaikeyboard.arts.ScopeHolder;
import com.selrabex.fotoaikeyboard.arts.TextArtsRepository;
import com.selrabex.fotoaikeyboard.kaomoji.NormalKaomojiStore;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.diykeys.KeyRequestCache;
import com.selrabex.fotoaikeyboard.language2.LanguageLoader;
import com.selrabex.fotoaikeyboard.language4.LanguageManager;
import com.selrabex.fotoaikeyboard.lens.LensViewModel;
import com.selrabex.fotoaikeyboard.mixer.MixerState;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.notification.NotificationWorker2;
import com.selrabex.fotoaikeyboard.notification.NotificationWorkerStub;
import com.selrabex.fotoaikeyboard.backgroundmodel.PanelController;
import com.selrabex.fotoaikeyboard.backgroundmodel.PreviewController;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.fotoaikeyboard.sound.SoundViewModel;
import com.selrabex.fotoaikeyboard.state2.StateHolder;
import com.selrabex.fotoaikeyboard.stickers.StickerController;
import com.selrabex.fotoaikeyboard.stickers.DownloadedStickersViewModel;
import com.selrabex.fotoaikeyboard.themedetail.StickerDetailViewModel;
import com.selrabex.fotoaikeyboard.sticker2.StickerStore;
import com.selrabex.fotoaikeyboard.sticker2.StickerStoreIndexed;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.themereel2.ThemeDataViewModel;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.diyeffects.ViewStateHolder;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;

import java.io.File;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

// Function objects picked by kind: module declarations and small callbacks.
public final class LambdaDispatcher implements Function1 {

    /**
     * Set once by the constructor and read on every invoke, so an instance always runs the same
     * branch. A value with no case of its own falls through to the default branch.
     */
    public final int kind;

    /**
     * The number passed in must match the argument type the caller will hand to invoke, since each
     * branch casts obj2 to a fixed type.
     */
    public LambdaDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Casts obj2 to the type its kind expects, so a mismatched argument fails with
     * ClassCastException. Most kinds return Unit.INSTANCE. Kinds 6 and 26 return a Boolean (kind 9
     * is split off as UncalledSplashAdState), 18 returns null, and the default branch returns
     * isIndic.
     */
    @Override
    public final Object invoke(Object obj2) {
        // Stays null unless kind 28 finds thresholds in its cache or parses them from remote
        // config; while it is null, kind 28 fires no event.
        Triple thresholds = null;
        // Starts as true and is used only by kinds 6 and 26. Kind 26 sets it to false when the
        // lowered words differ.
        boolean result = true;
        // Each case casts obj2 first, so a wrong argument type fails with ClassCastException
        // before any other work is done.
        switch (kind) {
            case 0:
                // The cast accepts null, so it is the Intrinsics check that rejects a null list,
                // with an exception that names the parameter "it".
                Intrinsics.checkNotNullParameter((List) obj2, "it");
                return Unit.INSTANCE;
            case 1: {
                // Kind 1 fills a Koin module with nine factory definitions, one for each type from
                // StateHolder to ThemesViewModel.
                Module $this$module = (Module) obj2;
                Intrinsics.checkNotNullParameter($this$module, "$this$module");
                // Every definition gets its own ModuleDefinitionFactory, and each one carries a
                // distinct number (11 to 19 in this kind). The number stays tied to the class
                // registered right after it.
                ModuleDefinitionFactory factoryDef = new ModuleDefinitionFactory(11);
                // A Factory definition makes Koin build a new instance on each resolution. No
                // instance is cached and none is created when the module is loaded.
                Kind factoryKind = Kind.Factory;
                ClassReference stateHolderType = (ClassReference) Reflection.getOrCreateKotlinClass(StateHolder.class);
                // All definitions in this kind share the root scope qualifier, so they resolve
                // from the global scope rather than from a scope tied to an activity or fragment.
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // The null qualifier means the type is looked up only by its class. The empty list
                // declares no secondary types, so only the primary class is indexed.
                BeanDefinition objectBuilder = new BeanDefinition(rootScope,
                        stateHolderType, null, factoryDef, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                // A factory is indexed under its primary class only. Unlike the singletons in kind
                // 16, it is never added to the eager instances.
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder));

                ModuleDefinitionFactory factoryDef2 = new ModuleDefinitionFactory(12);
                BeanDefinition objectBuilder2 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(ViewStateHolder.class), null, factoryDef2, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder2));

                ModuleDefinitionFactory factoryDef3 = new ModuleDefinitionFactory(13);
                BeanDefinition objectBuilder3 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(FontPickerViewModel.class), null, factoryDef3, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder3));

                ModuleDefinitionFactory factoryDef4 = new ModuleDefinitionFactory(14);
                BeanDefinition objectBuilder4 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(KeyRequestCache.class), null, factoryDef4, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder4));

                ModuleDefinitionFactory factoryDef5 = new ModuleDefinitionFactory(15);
                BeanDefinition objectBuilder5 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(LensViewModel.class), null, factoryDef5, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder5));

                ModuleDefinitionFactory factoryDef6 = new ModuleDefinitionFactory(16);
                BeanDefinition objectBuilder6 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(SoundViewModel.class), null, factoryDef6, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder6));

                ModuleDefinitionFactory factoryDef7 = new ModuleDefinitionFactory(17);
                BeanDefinition objectBuilder7 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(PreviewController.class), null, factoryDef7, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder7));

                ModuleDefinitionFactory factoryDef8 = new ModuleDefinitionFactory(18);
                BeanDefinition objectBuilder8 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(PanelController.class), null, factoryDef8, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder8));

                ModuleDefinitionFactory factoryDef9 = new ModuleDefinitionFactory(19);
                BeanDefinition objectBuilder9 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(ThemesViewModel.class), null, factoryDef9, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                // ThemesViewModel is also declared in kind 17, where a ModuleDefinitions creator
                // is used in place of a ModuleDefinitionFactory.
                $this$module.indexPrimaryType(new FactoryInstanceFactory(objectBuilder9));
                return Unit.INSTANCE;
            }
            case 2:
                // Kind 2 only checks that the intent is not null; it adds no extras or flags.
                Intrinsics.checkNotNullParameter((Intent) obj2, "<this>");
                return Unit.INSTANCE;
            case 3: {
                String text = (String) obj2;
                int stableFlag = EKDIYActivity.stableFlag;
                // A null string fails here, after the cast.
                Intrinsics.checkNotNullParameter(text, "it");
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) obj2).getClass();
                int stableFlag = EKDIYActivity.stableFlag;
                return Unit.INSTANCE;
            }
            case 5:
                // Kind 5 takes a String and checks it like kind 3 does, but it reads no other
                // field.
                Intrinsics.checkNotNullParameter((String) obj2, "it");
                return Unit.INSTANCE;
            case 6: {
                // Kind 6 returns true when the pack has no sticker files, that is when
                // getStickerList is null or empty, and false when it holds at least one file.
                StickerPack pack = (StickerPack) obj2;
                Intrinsics.checkNotNullParameter(pack, "data");
                Collection<File> stickerList = (Collection) pack.getStickerList();
                // For example, a pack holding two files returns false, while a pack whose list is
                // empty or null returns true, the starting value of result.
                return stickerList != null && !stickerList.isEmpty() ? false : result;
            }
            case 7: {
                ((Integer) obj2).getClass();
                MyApp app = MyApp.instance;
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) obj2).getClass();
                // Selects tab 1 on each call, whatever the current type is.
                MixerState.selectedTab = 1;
                // The running job is cancelled only while the current type is exactly "mix"; for
                // any other type the job is left alone.
                if (MixerState.current.type.equals("mix")) {
                    Job job = MixerState.current.job;
                    if (job != null) {
                        job.cancel(null);
                        // Clearing the reference after cancel means a later call with type "mix"
                        // finds no job and does nothing more.
                        MixerState.current.job = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Kinds 10, 14 and 24 take the OnBackPressedCallback receiver and only null-check
                // it, so pressing back does nothing further in these handlers.
                OnBackPressedCallback callback = (OnBackPressedCallback) obj2;
                int stableFlag = AppExitActivity.defaultCode;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                return Unit.INSTANCE;
            }
            case 11: {
                ((Boolean) obj2).getClass();
                // Kinds 11 and 15 take a Boolean, and kind 12 takes an Integer. Each uses the
                // getClass null check and returns Unit.
                int stableFlag = MainScreenActivity.stableFlag;
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) obj2).getClass();
                int stableFlag = MainScreenActivity.stableFlag;
                return Unit.INSTANCE;
            }
            case 13: {
                // Kinds 13 and 20 to 23 receive the intent being prepared for a launch and return
                // it unchanged after the null check.
                Intent intent = (Intent) obj2;
                int stableFlag = SplashActivity.stableFlag;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 14: {
                OnBackPressedCallback callback = (OnBackPressedCallback) obj2;
                int stableFlag = SplashActivity.stableFlag;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                return Unit.INSTANCE;
            }
            case 15: {
                ((Boolean) obj2).getClass();
                int stableFlag = SplashActivity.stableFlag;
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 registers LanguageLoader and LanguageManager as singletons. Koin creates
                // each one once and then returns that same instance to everyone who asks.
                Module $this$module2 = (Module) obj2;
                Intrinsics.checkNotNullParameter($this$module2, "$this$module");
                ModuleDefinitionFactory factoryDefLanguageLoader = new ModuleDefinitionFactory(21);
                // Unlike the factories in kinds 1 and 17, a singleton is held by its
                // SingleInstanceFactory after the first time it is resolved.
                Kind singletonKind = Kind.Singleton;
                ClassReference languageLoaderType = (ClassReference) Reflection.getOrCreateKotlinClass(LanguageLoader.class);
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition objectBuilderLanguageLoader = new BeanDefinition(rootScope,
                        languageLoaderType, null, factoryDefLanguageLoader, singletonKind, kotlin.collections.CollectionsKt.emptyList());
                // The same holder object is both indexed and, when needed, added to the eager set.
                // Using two different objects would allow two instances to exist.
                SingleInstanceFactory definitionHolderLanguageLoader = new SingleInstanceFactory(objectBuilderLanguageLoader);
                $this$module2.indexPrimaryType(definitionHolderLanguageLoader);
                // Singletons are created eagerly when the module is created at start
                boolean createdAtStart = $this$module2.get_createdAtStart();
                if (createdAtStart) {
                    // A definition placed in the eager instances is created when Koin loads the
                    // module, not on its first lookup.
                    $this$module2.getEagerInstances().add(definitionHolderLanguageLoader);
                }

                // Uses number 22, right after LanguageLoader's 21, and is registered the same way.
                ModuleDefinitionFactory factoryDefLanguageManager = new ModuleDefinitionFactory(22);
                ClassReference languageManagerType = (ClassReference) Reflection.getOrCreateKotlinClass(LanguageManager.class);
                BeanDefinition objectBuilderLanguageManager = new BeanDefinition(rootScope,
                        languageManagerType, null, factoryDefLanguageManager, singletonKind, kotlin.collections.CollectionsKt.emptyList());
                SingleInstanceFactory definitionHolderLanguageManager = new SingleInstanceFactory(objectBuilderLanguageManager);
                $this$module2.indexPrimaryType(definitionHolderLanguageManager);
                if (createdAtStart) {
                    $this$module2.getEagerInstances().add(definitionHolderLanguageManager);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 registers 22 factory definitions in the root scope. The creators come
                // from two classes, ModuleDefinitions and ModuleDefinitionFactory.
                Module $this$moduleB = (Module) obj2;
                Intrinsics.checkNotNullParameter($this$moduleB, "$this$module");
                // The ModuleDefinitions numbers run 0 to 14 and the ModuleDefinitionFactory
                // numbers run 23 to 29. Within each class every number is used once here, each
                // paired with the class registered next to it.
                ModuleDefinitions factoryDef10 = new ModuleDefinitions(3);
                Kind factoryKind = Kind.Factory;
                ClassReference notificationWorkerType = (ClassReference) Reflection.getOrCreateKotlinClass(NotificationWorker2.class);
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition objectBuilder10 = new BeanDefinition(rootScope,
                        notificationWorkerType, null, factoryDef10, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder10));

                ModuleDefinitionFactory factoryDef11 = new ModuleDefinitionFactory(25);
                BeanDefinition objectBuilder11 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(EmojiConfigHolder.class), null, factoryDef11, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder11));

                ModuleDefinitionFactory factoryDef12 = new ModuleDefinitionFactory(28);
                BeanDefinition objectBuilder12 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(StickerDetailViewModel.class), null, factoryDef12, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder12));

                ModuleDefinitionFactory factoryDef13 = new ModuleDefinitionFactory(29);
                BeanDefinition objectBuilder13 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(KamojiViewModel.class), null, factoryDef13, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder13));

                // Numbers 0, 1 and 2 are registered after number 3 (NotificationWorker2 above).
                // The registration order does not have to follow the numbers.
                ModuleDefinitions factoryDef14 = new ModuleDefinitions(0);
                BeanDefinition objectBuilder14 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(TextArtsRepository.class), null, factoryDef14, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder14));

                ModuleDefinitions factoryDef15 = new ModuleDefinitions(1);
                BeanDefinition objectBuilder15 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, factoryDef15, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder15));

                ModuleDefinitions factoryDef16 = new ModuleDefinitions(2);
                BeanDefinition objectBuilder16 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(InstaFontManager.class), null, factoryDef16, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder16));

                ModuleDefinitions factoryDef17 = new ModuleDefinitions(4);
                BeanDefinition objectBuilder17 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(ThemesViewModel.class), null, factoryDef17, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder17));

                ModuleDefinitions factoryDef18 = new ModuleDefinitions(5);
                BeanDefinition objectBuilder18 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(ThemeDataViewModel.class), null, factoryDef18, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder18));

                ModuleDefinitions factoryDef19 = new ModuleDefinitions(6);
                BeanDefinition objectBuilder19 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, factoryDef19, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder19));

                ModuleDefinitions factoryDef20 = new ModuleDefinitions(7);
                BeanDefinition objectBuilder20 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(AdvanceKamojiCache.class), null, factoryDef20, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder20));

                ModuleDefinitions factoryDef21 = new ModuleDefinitions(8);
                BeanDefinition objectBuilder21 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(NormalKaomojiStore.class), null, factoryDef21, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder21));

                ModuleDefinitions factoryDef22 = new ModuleDefinitions(9);
                // Two different LanguageViewModel classes from separate packages are registered
                // below. They are distinct Koin keys because lookup is by class reference.
                BeanDefinition objectBuilder22 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.quickgif.QuickGifViewModel.class), null, factoryDef22, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder22));

                ModuleDefinitions factoryDef23 = new ModuleDefinitions(10);
                BeanDefinition objectBuilder23 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.language2.LanguageViewModel.class), null, factoryDef23, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder23));

                ModuleDefinitions factoryDef24 = new ModuleDefinitions(11);
                BeanDefinition objectBuilder24 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel.class), null, factoryDef24, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder24));

                ModuleDefinitions factoryDef25 = new ModuleDefinitions(12);
                BeanDefinition objectBuilder25 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(StickerStore.class), null, factoryDef25, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder25));

                ModuleDefinitions factoryDef26 = new ModuleDefinitions(13);
                BeanDefinition objectBuilder26 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(StickerStoreIndexed.class), null, factoryDef26, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder26));

                ModuleDefinitions factoryDef27 = new ModuleDefinitions(14);
                BeanDefinition objectBuilder27 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(NotificationWorkerStub.class), null, factoryDef27, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder27));

                // From here on the creators switch back to ModuleDefinitionFactory, with numbers
                // 23, 24, 26 and 27. Number 25 was already used for EmojiConfigHolder above.
                ModuleDefinitionFactory factoryDef28 = new ModuleDefinitionFactory(23);
                BeanDefinition objectBuilder28 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(DownloadedStickersViewModel.class), null, factoryDef28, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder28));

                ModuleDefinitionFactory factoryDef29 = new ModuleDefinitionFactory(24);
                BeanDefinition objectBuilder29 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(StickerController.class), null, factoryDef29, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder29));

                ModuleDefinitionFactory factoryDef30 = new ModuleDefinitionFactory(26);
                BeanDefinition objectBuilder30 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(ImageViewModel.class), null, factoryDef30, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder30));

                ModuleDefinitionFactory factoryDef31 = new ModuleDefinitionFactory(27);
                BeanDefinition objectBuilder31 = new BeanDefinition(rootScope,
                        Reflection.getOrCreateKotlinClass(AiImageGenerator.class), null, factoryDef31, factoryKind, kotlin.collections.CollectionsKt.emptyList());
                $this$moduleB.indexPrimaryType(new FactoryInstanceFactory(objectBuilder31));
                // Like kinds 1 and 16, this returns Unit once the module is filled; nothing here
                // resolves or creates any definition.
                return Unit.INSTANCE;
            }
            case 18: {
                // The cast rejects anything other than a Boolean, but a null argument gets through
                // because nothing is called on it. Kind 18 is the only branch that returns null
                // rather than Unit.INSTANCE.
                Boolean value = (Boolean) obj2;
                KeyboardPanelController controller = KeyboardPanelController.instance;
                return null;
            }
            case 19: {
                Intent intent = (Intent) obj2;
                int stableFlag = SettingActivity.stableFlag;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // setFlags replaces every flag already on the intent, so FLAG_ACTIVITY_NEW_TASK
                // ends up as the only flag. Android needs this flag to start an activity from a
                // context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extra is always set to an empty string under this key, whichever caller uses
                // kind 19.
                intent.putExtra("is_from_keyboard_or_app", "");
                return Unit.INSTANCE;
            }
            case 20: {
                Intent intent = (Intent) obj2;
                int stableFlag = SettingActivity.stableFlag;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 21: {
                Intent intent = (Intent) obj2;
                int stableFlag = SettingActivity.stableFlag;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 22: {
                Intent intent = (Intent) obj2;
                int stableFlag = SettingActivity.stableFlag;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 23: {
                Intent intent = (Intent) obj2;
                int stableFlag = SettingActivity.stableFlag;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 24: {
                OnBackPressedCallback callback = (OnBackPressedCallback) obj2;
                int stableFlag = ObEnableSwitchActivity.stableFlag;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                return Unit.INSTANCE;
            }
            case 25: {
                // Kind 25 accepts any Activity, and a subclass passes the cast. Only nullness is
                // checked.
                Activity activity = (Activity) obj2;
                int stableFlag = CustomViewReceiver.initialValue;
                Intrinsics.checkNotNullParameter(activity, "<unused var>");
                return Unit.INSTANCE;
            }
            case 26: {
                // Kind 26 returns true when accuracy is negative, or when the previous and
                // predicted words match after lowercasing. It returns false only when accuracy is
                // zero or more and the words differ.
                WordPredictModel model = (WordPredictModel) obj2;
                Intrinsics.checkNotNullParameter(model, "it");
                // With accuracy exactly 0 the words are still compared; only a negative accuracy
                // skips the comparison.
                if (model.getAccuracy() >= 0) {
                    String mPreviousWord = model.getMPreviousWord();
                    // Locale.ROOT keeps lowercasing the same on every device locale. For example,
                    // a Turkish locale would otherwise lowercase "I" to a dotless i, and the two
                    // words could then differ.
                    Locale locale = Locale.ROOT;
                    String previousWord = mPreviousWord.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(previousWord, "toLowerCase(...)");
                    String predictedWord = model.getMPredictWord().toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(predictedWord, "toLowerCase(...)");
                    // For example, previous "The" and predicted "the" both become "the" and return
                    // true, while "the" against "then" returns false.
                    if (!StringUtils2.textEquals(previousWord, predictedWord, true)) {
                        result = false;
                    }
                }
                return result;
            }
            case 27: {
                ((Integer) obj2).getClass();
                return Unit.INSTANCE;
            }
            case 28: {
                // Adds the amount to the stored total and fires the first segment event
                // whose threshold is reached and that has not fired yet
                long longValue = (Long) obj2;
                SegmentEvents.ThresholdCache thresholdCache = SegmentEvents.thresholdCache;
                // The creator is handed to CallbackWrapper together with the new total, and the
                // wrapper uses both when a segment fires.
                ModuleDefinitions onSegmentReached = new ModuleDefinitions(16);
                BigDecimal newSum = BigDecimal.valueOf(longValue);
                Intrinsics.checkNotNullExpressionValue(newSum, "valueOf(...)");
                // The running total is stored as a decimal string and read back with "0" as the
                // default, so the first call adds to zero. A stored string that is not numeric
                // makes the BigDecimal constructor throw NumberFormatException, and that exception
                // is thrown outside the try block below.
                String storedSum = (String) PreferenceStore.getCached("0", "hltv_suer_sum");
                // For example, a stored "1500000" plus an argument of 250000 gives 1750000.
                BigDecimal newtrackamt = new BigDecimal(storedSum).add(newSum);
                Intrinsics.checkNotNullExpressionValue(newtrackamt, "add(...)");
                // toPlainString writes the number with no exponent, for example 1750000 and not
                // 1.75E+6, so the stored string reads back the same way.
                String newtrackamtstrg = newtrackamt.toPlainString();
                Intrinsics.checkNotNullParameter(newtrackamtstrg, "value");
                // The argument order is value first and key second, the same order getCached uses
                // with its default and key.
                PreferenceStore.put(newtrackamtstrg, "hltv_suer_sum");
                // The new total is logged at error level on every call, whether or not a segment
                // fires.
                Log.e("EVENTS", "triggerHLTVUserControlEvent: " + newtrackamt);
                CallbackWrapper trigger = new CallbackWrapper(0, newtrackamt, onSegmentReached);
                // Parsed thresholds are kept in memory once loaded. An empty config or a parse
                // failure stores nothing, so the next call reads remote config again.
                Triple cached = (Triple) thresholdCache.value;
                if (cached == null) {
                    Triple loaded;
                    try {
                        // The shared fetcher is created on first use and reused afterwards.
                        if (RemoteConfigFetcher.instance == null) {
                            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                        }
                        RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
                        Intrinsics.checkNotNull(fetcher);
                        String jsonstr = fetcher.getRemoteString("hltv_user_segment");
                        // An empty config string leaves loaded null, so no segment event can fire
                        // on this call.
                        if (jsonstr.length() > 0) {
                            JSONObject mainObject = new JSONObject(jsonstr);
                            // Segment thresholds are scaled by 10^6
                            String lowStr = mainObject.optString("l_segment", "0.0");
                            BigDecimal lowValue = new BigDecimal(lowStr);
                            BigDecimal ten = BigDecimal.TEN;
                            // BigDecimal multiplication is exact, so a value like "0.000001"
                            // scales to exactly 1 with no floating-point rounding.
                            BigDecimal lowThreshold = lowValue.multiply(ten.pow(6));
                            String mediumStr = mainObject.optString("m_segment", "0.0");
                            BigDecimal mediumThreshold = new BigDecimal(mediumStr).multiply(ten.pow(6));
                            String highStr = mainObject.optString("h_segment", "0.0");
                            BigDecimal highThreshold = new BigDecimal(highStr).multiply(ten.pow(6));
                            loaded = new Triple(lowThreshold, mediumThreshold, highThreshold);
                        } else {
                            loaded = null;
                        }
                    } catch (Exception ex) {
                        // A JSON or number format failure prints only the message to standard
                        // output and leaves loaded null, so the cache stays empty.
                        String message = ex.getMessage();
                        System.out.println((Object) message);
                        loaded = null;
                    }
                    if (loaded != null) {
                        // Only a successfully parsed Triple is cached, and later calls use it
                        // without asking remote config again.
                        thresholdCache.value = loaded;
                        thresholds = loaded;
                    }
                } else {
                    thresholds = cached;
                }
                if (thresholds != null) {
                    BigDecimal low = (BigDecimal) thresholds.getFirst();
                    BigDecimal medium = (BigDecimal) thresholds.getSecond();
                    BigDecimal high = (BigDecimal) thresholds.getThird();
                    // The checks run low, then medium, then high, and the method returns right
                    // after the first event it fires. So a total past all three thresholds with no
                    // flags set fires only the low event on this call.
                    if (newtrackamt.compareTo(low) >= 0) {
                        LinkedHashMap cache = PreferenceStore.cache;
                        // A flag that was never stored reads as false, which counts as not yet
                        // triggered.
                        if (!(Boolean) PreferenceStore.getCached(Boolean.FALSE, "l_segment_event_triggered")) {
                            // The wrapper gets the event name and the key of the flag that guards
                            // it. The values for medium and high follow the same pattern.
                            trigger.invoke("lltv_user", "l_segment_event_triggered");
                            return Unit.INSTANCE;
                        }
                    }
                    // Medium is reached only when the total is below the low threshold or the low
                    // flag is already true.
                    if (newtrackamt.compareTo(medium) >= 0) {
                        LinkedHashMap cache = PreferenceStore.cache;
                        if (!(Boolean) PreferenceStore.getCached(Boolean.FALSE, "m_segment_event_triggered")) {
                            trigger.invoke("mltv_user", "m_segment_event_triggered");
                            return Unit.INSTANCE;
                        }
                    }
                    // High is the last check, so it needs no early return; the method falls
                    // through to the final Unit either way.
                    if (newtrackamt.compareTo(high) >= 0) {
                        LinkedHashMap cache = PreferenceStore.cache;
                        if (!(Boolean) PreferenceStore.getCached(Boolean.FALSE, "h_segment_event_triggered")) {
                            // The flag key is passed to the wrapper together with the event name,
                            // just as in the low and medium branches.
                            trigger.invoke("hltv_user", "h_segment_event_triggered");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind without a case of its own ends up here, and obj2 must then be a
                // KbLanguageDataModel.
                KbLanguageDataModel model = (KbLanguageDataModel) obj2;
                Intrinsics.checkNotNullParameter(model, "it");
                // The Boolean from isIndic is returned boxed as the function result, not Unit.
                return model.isIndic();
            }
        }
    }

}
