package com.selrabex.fotoaikeyboard.config;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/**
 * Writes the app's baseline profile for the runtime, through the profile installer.
 */
public final class ConfigWriter {
    // Reports nothing.
    public static final ProfileInstaller.DiagnosticsCallback defaultKey = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private ConfigWriter() {
    }

    // The installer's public entry writes without forcing, which is what the start code asks for.
    public static void write(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
