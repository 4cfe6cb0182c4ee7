package com.selrabex.fotoaikeyboard.download2;

import android.content.SharedPreferences;

import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test starts with an empty PreferenceStore, as a freshly installed app does: the store's cache and its lazily
 * opened file are static, so without this they keep an earlier test's values and listeners for the rest of the JVM.
 */
public class FreshPreferenceStore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        PreferenceStore.cache.clear();
        SharedPreferences file = PreferenceStore.preferencesLazy.isInitialized() ? PreferenceStore.getPreferences() : null;
        if (file != null) {
            // Listeners that earlier tests' keyboards and screens registered would react to this test's values.
            ((Map<?, ?>) ReflectionHelpers.getField(file, "mListeners")).clear();
            file.edit().clear().commit();
        }
    }
}
