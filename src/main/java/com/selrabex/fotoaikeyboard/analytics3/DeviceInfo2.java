/*
 * Builds a snapshot of device, app, locale, install and identifier data in a single constructor
 * pass. Many values are read through AdStateFlags reflection or inside catch blocks, so a missing
 * API or a failing source leaves a fallback such as null, "unknown", an empty string or 0.
 * Advertising ID, the limit flag and android_id are read only when the caller passes false;
 * otherwise they keep their defaults. Stored IDs and tokens come from the session shared
 * preferences file, the app set ID from Play services, and the user agent from a system property
 * or WebView.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.tasks.Task;
import com.selrabex.fotoaikeyboard.logging.Logger2;
import com.selrabex.fotoaikeyboard.reflection.AdStateFlags;
import com.selrabex.fotoaikeyboard.tasks.QueueSuccessListener;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The non-final fields (advertisingId, limitAdTrackingInfo, android_id, settingsAdvertisingId,
 * fcmToken) stay null or false when their branch is skipped and may be changed after construction.
 */
public final class DeviceInfo2 {
    public final String appName;
    public final String appVersion;
    public final String brand;
    public final String cpuAbi;
    public final String deviceType;
    public final String device;
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    public final String packageName;
    public final String platform;
    public final String product;
    public final String sdkVersion;
    public final String preloadCampaign;
    public final String preloadGroup;
    public final String preloadSource;
    public final String gcmToken;
    public String fcmToken;
    public final long firstInstallTime;
    public final long lastUpdateTime;
    public final String customUserId;
    public boolean limitAdTrackingInfo;
    public String advertisingId;
    public final String installerPackage;
    public String android_id;
    public String settingsAdvertisingId;
    public final String appSetId;
    public final boolean adTrackingSupported;
    public final boolean settingsAdTrackingAvailable;
    public final SessionInfo2 session;
    public final String userAgent;

    static {
        new Logger2(DeviceInfo2.class.getSimpleName());
    }

    /**
     * Makes blocking calls, among them the advertising ID client, a service bind with an untimed
     * wait and an app set poll of up to one second, so it must run off the main thread.
     */
    public DeviceInfo2(Context context, Boolean limitAdTrackingEnabled) {
        int errorCode = ErrorLogger.defaultFlags;
        String str2 = null;
        String[] strArr = null;
        try {
            // Reflection avoids a direct reference to SUPPORTED_ABIS. Its first entry is the
            // preferred ABI, so {"arm64-v8a", "armeabi-v7a"} gives "arm64-v8a". A null or empty
            // array falls back to the older CPU_ABI field.
            strArr = (String[]) AdStateFlags.getFieldValue("android.os.Build", "SUPPORTED_ABIS", null);
        } catch (Throwable ignored) {
        }
        if (strArr != null && strArr.length != 0) {
            str2 = strArr[0];
        } else {
            try {
                str2 = (String) AdStateFlags.getFieldValue("android.os.Build", "CPU_ABI", null);
            } catch (Throwable ignored) {
            }
        }
        this.cpuAbi = str2;
        this.brand = Build.BRAND;
        this.device = Build.DEVICE;
        this.packageName = context.getPackageName();
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.platform = "Android";
        this.product = Build.PRODUCT;
        this.osVersion = Build.VERSION.RELEASE;
        String display = Build.DISPLAY;
        this.sdkVersion = SdkInfo.sdkVersion;

        String str = "unknown";
        try {
            PackageManager packageManager = context.getPackageManager();
            // The label falls back to "unknown" if the package lookup or label call throws.
            str = packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)).toString();
        } catch (Throwable ignored) {
        }
        this.appName = str;
        str = "unknown";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null or empty versionName also becomes "unknown", not only a failed lookup.
            str = TextUtils.isEmpty(packageInfo.versionName) ? "unknown" : packageInfo.versionName;
        } catch (Throwable ignored) {
        }
        this.appVersion = str;
        String.format("%d", Build.VERSION.SDK_INT);

        String str3 = null;
        String str4 = null;
        String str5 = null;
        try {
            // metaData is null when the manifest declares no meta-data. The resulting exception is
            // caught and all three preload values stay null, and a single missing key yields null
            // for that value only.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            str3 = metaData.getString("SINGULAR_PRELOAD_CAMPAIGN");
            str4 = metaData.getString("SINGULAR_PRELOAD_GROUP");
            str5 = metaData.getString("SINGULAR_PRELOAD_SOURCE");
        } catch (Throwable ignored) {
        }
        this.preloadCampaign = str3;
        this.preloadGroup = str4;
        this.preloadSource = str5;

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Locale locale = null;
        try {
            // getLocales is called by reflection and get(0) takes the first preferred locale. If
            // either step fails or returns null, the older Configuration.locale field is read
            // instead.
            Object localeList = AdStateFlags.invokeMethod(configuration, "getLocales", new Object[0], null);
            if (localeList != null) {
                locale = (Locale) AdStateFlags.invokeMethod(localeList, "get", new Object[]{0}, new Class[]{Integer.TYPE});
            }
        } catch (Throwable ignored) {
            locale = null;
        }
        if (locale == null) {
            try {
                locale = (Locale) AdStateFlags.getFieldValue("android.content.res.Configuration", "locale", configuration);
            } catch (Throwable ignored) {
            }
        }

        locale.getLanguage();
        locale.getCountry();

        // The size bits are mapped to 1 for phone and 2 for tablet. For example,
        // SCREENLAYOUT_SIZE_NORMAL (2) maps to 1 and becomes "phone", 4 (extra large) maps to 2
        // and becomes "tablet", and an undefined size maps to 0 and leaves deviceType null.
        int i6 = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (i6 == Configuration.SCREENLAYOUT_SIZE_SMALL || i6 == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            i6 = 1;
        } else if (i6 == Configuration.SCREENLAYOUT_SIZE_LARGE || i6 == 4) {
            i6 = 2;
        } else {
            i6 = 0;
        }
        this.deviceType = i6 != 0 ? i6 == 1 ? "phone" : "tablet" : null;

        int densityDpi = displayMetrics.densityDpi;
        String.valueOf(displayMetrics.widthPixels);
        String.valueOf(displayMetrics.heightPixels);

        // Fixed to true whatever the device reports.
        this.adTrackingSupported = true;
        if (!limitAdTrackingEnabled) {
            String str9;
            boolean z = false;
            try {
                Method method = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class);
                Object[] arrayOfObject = new Object[] { context };
                // Each of the two lookups calls getAdvertisingIdInfo separately. A failure here
                // leaves the flag false and does not stop the ID lookup below.
                z = (Boolean) AdStateFlags.invokeMethod((method == null) ? null : method.invoke(null, arrayOfObject), "isLimitAdTrackingEnabled",
                        new Object[0],
                        null);
            } catch (Throwable ignored) {
            }
            this.limitAdTrackingInfo = z;
            try {
                Method method = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class);
                Object[] arrayOfObject = new Object[] { context };
                Object object2 = (method == null) ? null : method.invoke(null, arrayOfObject);
                str9 = (String) AdStateFlags.invokeMethod(object2, "getId", new Object[0],
                        null);
                // IDs that ErrorLogger.isInvalidId rejects are stored as null, which triggers the
                // binder fallback below.
                str9 = ErrorLogger.isInvalidId(str9) ? null : str9;
            } catch (Throwable ignored) {
                str9 = null;
            }
            this.advertisingId = str9;
            if (ErrorLogger.isNullOrEmpty(this.advertisingId)) {
                String aString2;
                try {
                    int i2 = AdvertisingIdFetcher.defaultFlags;
                    aString2 = null;
                    try {
                        // The client library gave no usable ID, so the raw binder path is tried.
                        // Its empty-string failure result also passes through the same validity
                        // check.
                        aString2 = AdvertisingIdFetcher.fetchAdvertisingId(context);
                    } catch (Throwable ignored2) { }
                    aString2 = ErrorLogger.isInvalidId(aString2) ? null : aString2;
                } catch (Throwable ignored2) {
                    aString2 = null;
                }
                this.advertisingId = aString2;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // Values listed in ErrorLogger.invalidAndroidIds are stored as the literal "None"
            // instead of the raw setting.
            this.android_id = ErrorLogger.invalidAndroidIds().contains(androidId) ? "None" : androidId;
        }
        // Whether the device exposes the legacy ad tracking entries in secure settings
        boolean hasSetting = true;
        try {
            // getInt throws SettingNotFoundException when the key is absent or not an integer.
            // Only that exception is caught here.
            Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking");
        } catch (Settings.SettingNotFoundException ignored) {
            hasSetting = false;
        }
        this.settingsAdTrackingAvailable = hasSetting;
        if (hasSetting) {
            try {
                Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking");
            } catch (Settings.SettingNotFoundException ignored2) {}
            String settingsId = null;
            try {
                settingsId = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
            } catch (Throwable ignored2) {}
            // Left null when the settings entry is missing, because this branch is skipped.
            this.settingsAdvertisingId = settingsId;
        }
        this.session = new SessionInfo2();
        // Null when no device ID was ever saved to the session preferences.
        this.session.deviceId = context.getSharedPreferences("singular-pref-session", Context.MODE_PRIVATE).getString("pref-singular-device-id", null);

        String str10;
        try {
            Task aTask1 = AppSet.getClient(context).getAppSetIdInfo();
            LinkedBlockingQueue obj = new LinkedBlockingQueue<>();
            long currentTimeMillis = System.currentTimeMillis();
            // The listener receives the queue, the start time and 7. The poll then waits at most
            // one second, so a slow or failed task leaves appSetId null.
            aTask1.addOnSuccessListener(new QueueSuccessListener(obj, currentTimeMillis, 7));
            str10 = (String) obj.poll(1L, TimeUnit.SECONDS);
            // An empty ID is treated the same as a missing one.
            if (ErrorLogger.isNullOrEmpty(str10)) {
                str10 = null;
            }
        } catch (Throwable ignored2) {
            str10 = null;
        }
        this.appSetId = str10;
        String str1 = null;
        try {
            PackageManager pm = context.getPackageManager();
            int sdkVersion = Build.VERSION.SDK_INT;
            // From API 30 the install source comes from
            // InstallSourceInfo.getInitiatingPackageName. Older releases use
            // getInstallerPackageName.
            if (sdkVersion >= 30) {
                InstallSourceInfo info = pm.getInstallSourceInfo(context.getPackageName());
                str1 = info != null ? info.getInitiatingPackageName() : null;
            } else {
                str1 = pm.getInstallerPackageName(context.getPackageName());
            }
        } catch (Throwable ignored2) {
        }
        this.installerPackage = str1;
        // Unlike the session device ID, both tokens and the custom user ID default to an empty
        // string rather than null.
        this.fcmToken = context.getSharedPreferences("singular-pref-session", Context.MODE_PRIVATE).getString("fcm_device_token_key", "");
        this.gcmToken = context.getSharedPreferences("singular-pref-session", Context.MODE_PRIVATE).getString("gcm_device_token_key", "");
        long installTime = 0L;
        long updateTime = 0L;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installTime = packageInfo.firstInstallTime;
            updateTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored2) { }
        this.firstInstallTime = installTime;
        this.lastUpdateTime = updateTime;
        this.customUserId = context.getSharedPreferences("singular-pref-session", Context.MODE_PRIVATE).getString("custom_user_id", "");
        String property = System.getProperty("http.agent", "");
        // An empty http.agent property falls back to the WebView default user agent; any failure
        // there keeps the empty value.
        if (TextUtils.isEmpty(property)) {
            try {
                Class.forName("android.os.AsyncTask");
                property = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable ignored2) {
            }
        }
        this.userAgent = property;
    }
}
