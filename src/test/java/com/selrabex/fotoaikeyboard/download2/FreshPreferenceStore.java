package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test starts as a fresh process does: PreferenceStore's cache is empty and its file is opened again, for this
 * test's application. The store's cache, its lazily opened file and the application it opens it through are static,
 * so without this a test would read and write an earlier test's file (which the keyboard, reading the current
 * application's file, never sees).
 */
public class FreshPreferenceStore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        PreferenceStore.cache.clear();
        if (PreferenceStore.preferencesLazy.isInitialized()) {
            ReflectionHelpers.setField(PreferenceStore.preferencesLazy, "initializer", new ProviderSwitch(20));
            ReflectionHelpers.setField(PreferenceStore.preferencesLazy, "_value", kotlin.UNINITIALIZED_VALUE.INSTANCE);
        }
        if (AppConfig.instance != null) {
            AppConfig.instance.context = null;
        }
        BaseApplication.instance = null;
    }
}
