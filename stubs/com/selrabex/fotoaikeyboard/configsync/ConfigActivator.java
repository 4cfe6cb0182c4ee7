// Stand-in for Firebase Remote Config's non-public activation step (FirebaseRemoteConfig.activate), as the copied activation in
// callbacks2.MultiTaskCallback reads it: the activated-config storage and the executor its continuation runs on.
package com.selrabex.fotoaikeyboard.configsync;

import com.google.android.gms.tasks.Task;
import com.selrabex.fotoaikeyboard.remoteconfig.ConfigContainer;
import java.util.concurrent.Executor;

public final class ConfigActivator {
    public interface ConfigStorage {
        Task put(ConfigContainer container);
    }

    public final ConfigStorage activatedStorage;
    public final Executor executor;

    public ConfigActivator(ConfigStorage activatedStorage, Executor executor) {
        this.activatedStorage = activatedStorage;
        this.executor = executor;
    }
}
