/*
 * Bundles sixteen unrelated actions behind one Function0, so a single class can be handed to any
 * code that expects a no-argument callback. The constructor fixes a kind code and a target object.
 * invoke switches on the kind, casts target to the type that branch needs, and either runs a side
 * effect or builds and returns a value. The side effects are finishing an activity, replacing the
 * keyboard settings cache, or logging an event. The built values are adapters, a list or
 * serialization descriptors. A target whose type does not match its kind throws ClassCastException
 * only when invoke runs, not at construction.
 */
package com.selrabex.fotoaikeyboard.settings;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKTextArtHintHowToUseActivity;
import com.selrabex.emojikeyboard.presentation.setting.AboutUsActivity;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.app.MultiActionTask;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsCallback;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiCallback;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiFragment;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsFragment;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.diy.DiyActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.kamoji.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.kamoji.KamojiAdapter;
import com.selrabex.fotoaikeyboard.language.KeyboardLayouts;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.serialbuilders.AdNode;
import com.selrabex.fotoaikeyboard.serialdescriptors.BuiltDescriptor;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.PolymorphicSerializer;
import com.selrabex.fotoaikeyboard.serialutils.DescriptorUtils;
import com.selrabex.fotoaikeyboard.serialutils.UnitTypeSerializer;
import com.selrabex.fotoaikeyboard.continuation2.StyleRepository;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Runs one of several small actions on {@link #target}, chosen by {@link #kind}.
 */
public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own case; every other value,
     * negative ones included, falls to the default descriptor builder.
     */
    public final int kind;
    /**
     * Receiver of the action; its required type depends on kind, for example KeyboardPreferences
     * for 0 and an Object array for 10.
     */
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns Unit from the plain side-effect branches, null from kind 0, and the built object
     * from the factory branches, so a caller must know which kind it created before using the
     * result.
     */
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                KeyboardPreferences keyboardPreferences =
                                (KeyboardPreferences) target;
                        ReentrantLock reentrantLock = keyboardPreferences.lock;
                        // The lock belongs to the KeyboardPreferences instance, so the check and
                        // replacement of its cache cannot interleave with other holders of that
                        // lock; the finally block releases it on the return and on any exception.
                        reentrantLock.lock();
                        try {
                            KeyboardSettings keyboardSettings = keyboardPreferences.cache;
                            // With no cache yet, nothing is rebuilt; this path only makes sure the
                            // shared AppConfig singleton exists.
                            if (keyboardSettings == null) {
                                // The configuration is created with empty strings and an empty
                                // route map only when none was stored before, so an existing
                                // instance is kept as it is.
                                if (AppConfig.instance == null) {
                                    AppConfig appConfig = new AppConfig();
                                    appConfig.appName = "";
                                    appConfig.packageName = "";
                                    appConfig.appKey = "";
                                    appConfig.routes = new HashMap<>();
                                    AppConfig.instance = appConfig;
                                }
                                // Throws NullPointerException if the singleton is null; the block
                                // above has just set it when it was missing.
                                Intrinsics.checkNotNull(AppConfig.instance);
                            } else {
                                // An existing cache is replaced, not modified: the new
                                // KeyboardSettings keeps the old layouts but takes whatever
                                // resources and ime currently hold.
                                KeyboardLayouts layouts = keyboardSettings.layouts;
                                LatinIME latinIME = keyboardPreferences.ime;
                                keyboardPreferences.cache = new KeyboardSettings(keyboardPreferences.resources, layouts, latinIME);
                            }
                            return null;
                        } finally {
                            reentrantLock.unlock();
                        }
            // Kinds 1, 4, 5 and 6 only close the given activity; they differ just in the activity
            // type cast.
            case 1:
                ((EKTextArtHintHowToUseActivity) target).finish();
                return unit;
            case 2:
                KaomojiFragment kaomojiFragment =
                                (KaomojiFragment) target;
                        // The fragment's context goes through RemoteConfigUtils.ensureContext
                        // before reaching the adapter, and the callback is bound to the same
                        // fragment.
                        return new KamojiAdapter(RemoteConfigUtils.ensureContext(kaomojiFragment.getContext()), new KaomojiCallback(kaomojiFragment, 1));
            case 3:
                TextArtsFragment textArtsFragment =
                                (TextArtsFragment) target;
                        // Unlike kind 2, the context is passed on unchanged, together with two
                        // handlers bound to the same fragment.
                        return new ArtCategoryAdapter(textArtsFragment.getContext(), new DiyActionHandler(textArtsFragment, 2), new TextArtsCallback(textArtsFragment, 3));
            case 4:
                ((AboutUsActivity) target).finish();
                return unit;
            case 5:
                EKKBSettingPreferencesActivity eKKBSettingPreferencesActivity =
                                (EKKBSettingPreferencesActivity) target;
                        eKKBSettingPreferencesActivity.finish();
                        return unit;
            case 6:
                SettingTypingActivity settingTypingActivity =
                                (SettingTypingActivity) target;
                        settingTypingActivity.finish();
                        return unit;
            // Delegates to the task's own invoke, discards its result and returns Unit.
            case 7:
                ((MultiActionTask) target).invoke();
                return unit;
            case 8:
                LanguageActivity languageActivity =
                                (LanguageActivity) target;
                        // The screen name comes from the activity's own string resource. The
                        // single parameter pairs two resource ids, boxed as Integer, for the
                        // action key and the back value, and the event is logged before the
                        // activity is finished.
                        String screenName = com.facebook.appevents.ResourceUtils.getString(languageActivity.getScreenNameRes(), languageActivity);
                        Pair[] params = new Pair[1];
                        Integer actionKey = R.string.event_key_action;
                        Integer backValue = R.string.event_key_back;
                        params[0] = new Pair(actionKey, backValue);
                        EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams(languageActivity, params), screenName);
                        languageActivity.finish();
                        return unit;
            case 9:
                AiImageGenerator aiImageGenerator =
                                (AiImageGenerator) target;
                        return new StyleRepository(aiImageGenerator.generator);
            case 10:
                // Returns a fixed-size List view backed by the array, so later writes to the array
                // show through the list.
                return ArraysKt.asList((Object[]) target);
            case 11:
                // Identity: the target comes back unchanged.
                return target;
            case 12:
                PolymorphicSerializer serializer =
                                (PolymorphicSerializer) target;
                        // Builds a descriptor named kotlinx.serialization.Polymorphic, of open
                        // polymorphic kind, with no type parameters; its builder callback is a
                        // LambdaDispatcher bound to this serializer.
                        BuiltDescriptor descriptor = AdNode.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher(serializer, 25));
                        KClass kClass = serializer.getBaseClass();
                        Intrinsics.checkNotNullParameter(kClass, "context");
                        // Ties the descriptor to the serializer's base class; the check just above
                        // throws if that class is null.
                        return ContextAwareKt.withContext(descriptor, kClass);
            case 13:
                // Returns the classifier of the first type in the list. An empty list throws
                // IndexOutOfBoundsException, and a first element that is not a KType throws
                // ClassCastException.
                return ((KType) ((ArrayList) target).get(0)).getClassifier();
            case 14:
                BuiltDescriptor builtDescriptor =
                                (BuiltDescriptor) target;
                        // Passes the descriptor together with its own parameterDescriptors to
                        // DescriptorUtils.resolve and returns that result.
                        return DescriptorUtils.resolve(builtDescriptor, builtDescriptor.parameterDescriptors);
            default:
                // Any kind above 14 or below 0 ends here. It builds an object-kind descriptor
                // named kotlin.Unit with no type parameters, and target must be a
                // UnitTypeSerializer.
                return AdNode.buildDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher((UnitTypeSerializer) target, 27));
        }
    }
}
