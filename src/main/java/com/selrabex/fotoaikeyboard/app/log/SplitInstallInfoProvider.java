/*
 * Keeps the Context it is constructed with in appContext; when the class loads, its initializer
 * formats the process UID and PID together with the class name.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.content.Context;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class SplitInstallInfoProvider {

    public final Context appContext;

    static {
        TextBuilders.join("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ").concat("SplitInstallInfoProvider");
    }

    public SplitInstallInfoProvider(Context context) {
        this.appContext = context;
        context.getPackageName();
    }
}
