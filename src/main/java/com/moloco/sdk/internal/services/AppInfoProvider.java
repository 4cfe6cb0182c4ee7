/*
 * Reads the app label, package name and version name from the PackageManager, caches the resulting
 * AppInfo, and returns that cached object on later calls. On SDK 33 and above the flags come from
 * PackageFlags.zeroFlags(); below that, the plain int 0 is passed.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.selrabex.fotoaikeyboard.compat.PackageFlags;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoProvider {
    public AppInfo cachedInfo;
    public final Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    public final AppInfo getAppInfo() {
        Context ctx = this.context;
        // cachedInfo is assigned only after a successful lookup, so once it is set, every call
        // returns the same instance.
        AppInfo cached = this.cachedInfo;
        if (cached != null) {
            return cached;
        }
        Object result;
        try {
            String label = ctx.getPackageManager().getApplicationLabel(ctx.getApplicationInfo()).toString();
            PackageInfo pkgInfo;
            if (Build.VERSION.SDK_INT >= 33) {
                PackageManager pm = ctx.getPackageManager();
                pkgInfo = pm.getPackageInfo(ctx.getPackageName(), PackageFlags.zeroFlags());
                Intrinsics.checkNotNullExpressionValue(pkgInfo,
                        "{\n        packageManager\u2026ageInfoFlags.of(0))\n    }");
            } else {
                PackageManager pm2 = ctx.getPackageManager();
                pkgInfo = pm2.getPackageInfo(ctx.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(pkgInfo,
                        "{\n        packageManager\u2026nfo(packageName, 0)\n    }");
            }
            String appIdentifier = pkgInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(appIdentifier, "it.packageName");
            String versionCode = pkgInfo.versionName;
            // PackageInfo.versionName can be null for an app that declares no version name. This
            // check then throws, and the catch below turns the throw into the empty fallback.
            Intrinsics.checkNotNullExpressionValue(versionCode, "it.versionName");
            AppInfo newInfo = new AppInfo(label, appIdentifier, versionCode);
            this.cachedInfo = newInfo;
            result = newInfo;
        } catch (Throwable e) {
            // Every Throwable from the lookup, including a NameNotFoundException or a failed null
            // check, is wrapped as a failure instead of escaping the method.
            result = kotlin.ResultKt.createFailure(e);
        }
        AppInfo info;
        if (result instanceof Failure) {
            info = null;
        } else {
            info = (AppInfo) result;
        }
        // A failed lookup yields empty values and is not cached.
        if (info == null) {
            return new AppInfo("", "", "");
        }
        return info;
    }
}
