/*
 * Keeps a process-wide in-memory map in front of a lazily obtained SharedPreferences. Writes go
 * through put, which updates the map and then writes the typed value with an asynchronous apply.
 * Reads go through getCached, which answers from the map when it holds a non-null value; otherwise
 * it reads storage, using the caller's value as the typed default, and caches the result. Every
 * cached read also launches a SaveStringPreferenceTask, and the many get and put variants all
 * delegate to these two methods.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PreferenceStore {
    /**
     * All four fields refer to this one map, so a change made through any name is seen through the
     * others.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static final LinkedHashMap values = cache;
    public static final LinkedHashMap entries = cache;
    public static final LinkedHashMap INSTANCE = cache;
    /**
     * The SharedPreferences object comes from ProviderSwitch(20) on first use; readPreference, put
     * and remove each treat a null object as no storage.
     */
    public static final Lazy preferencesLazy = LazyKt.lazy(new ProviderSwitch(20));

    /**
     * The default's runtime type picks the getter and also serves as the fallback:
     * readPreference(5, "k") calls getInt("k", 5). A default of any other type, or null, reads
     * nothing. Any null result falls back to the default, so this returns null only when the
     * default is null.
     */
    public static Object readPreference(Object obj, String str) {
        SharedPreferences preferences;
        Object result = null;
        if (obj instanceof Boolean) {
            SharedPreferences preferences2 = getPreferences();
            result = preferences2 != null ? Boolean.valueOf(preferences2.getBoolean(str, ((Boolean) obj).booleanValue())) : null;
        } else if (obj instanceof Integer) {
            SharedPreferences preferences3 = getPreferences();
            result = preferences3 != null ? Integer.valueOf(preferences3.getInt(str, ((Number) obj).intValue())) : null;
        } else if (obj instanceof Float) {
            SharedPreferences preferences4 = getPreferences();
            result = preferences4 != null ? Float.valueOf(preferences4.getFloat(str, ((Number) obj).floatValue())) : null;
        } else if (obj instanceof Long) {
            SharedPreferences preferences5 = getPreferences();
            result = preferences5 != null ? Long.valueOf(preferences5.getLong(str, ((Number) obj).longValue())) : null;
        } else if ((obj instanceof String) && (preferences = getPreferences()) != null) {
            result = preferences.getString(str, (String) obj);
        }
        return result != null ? result : obj;
    }

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    /**
     * Only keys the stored file already contains are removed, so a key that exists only in the map
     * stays cached; any exception thrown while removing is swallowed.
     */
    public static void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = getPreferences();
        if (Intrinsics.areEqual(preferences != null ? Boolean.valueOf(preferences.contains(key)) : null, Boolean.TRUE)) {
            try {
                Map map = cache;
                if (map.containsKey(key)) {
                    map.remove(key);
                }
                SharedPreferences preferences2 = getPreferences();
                SharedPreferences.Editor edit = preferences2 != null ? preferences2.edit() : null;
                if (edit != null) {
                    SharedPreferences.Editor remove = edit.remove(key);
                    if (remove != null) {
                        remove.apply();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The map is updated before the type check, so an unsupported type is cached before the
     * exception below leaves the file unwritten. A null value is cached too; no branch matches it,
     * so apply runs with no change and the stored value stays.
     */
    public static void put(Object obj, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            cache.put(key, obj);
        } catch (Exception e) {
        }
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor edit = preferences != null ? preferences.edit() : null;
        if (obj instanceof Boolean) {
            if (edit != null) {
                edit.putBoolean(key, ((Boolean) obj).booleanValue());
            }
        } else if (obj instanceof Integer) {
            if (edit != null) {
                edit.putInt(key, ((Number) obj).intValue());
            }
        } else if (obj instanceof Float) {
            if (edit != null) {
                edit.putFloat(key, ((Number) obj).floatValue());
            }
        } else if (obj instanceof Long) {
            if (edit != null) {
                edit.putLong(key, ((Number) obj).longValue());
            }
        } else if (obj instanceof String) {
            if (edit != null) {
                edit.putString(key, (String) obj);
            }
        } else if (obj != null) {
            throw new RuntimeException("Attempting to save non-supported preference");
        }
        // apply writes to disk asynchronously, but readers in this class already see the new value
        // through the map.
        if (edit != null) {
            edit.apply();
        }
    }

    /**
     * A cached null counts as a miss: the key is read from storage again and that result is
     * cached, which is null only when the default is null.
     */
    public static Object getCached(Object obj, String key) {
        LinkedHashMap obj2 = cache;
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj3 = null;
        try {
            if (obj2.containsKey(key)) {
                obj3 = obj2.get(key);
            }
        } catch (Exception e) {
        }
        if (obj3 == null) {
            obj3 = readPreference(obj, key);
            obj2.put(key, obj3);
        }
        // This runs on every call, hit or miss, and passes the key and the returned value on to
        // EventLogger.log in the background.
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new SaveStringPreferenceTask(key, obj3, null), 3);
        return obj3;
    }

    // The callers' other names for the cached read and for put.
    public static Object get(Object obj, String key) {
        return getCached(obj, key);
    }

    public static Object getValue(Object obj, String key) {
        return getCached(obj, key);
    }

    public static Object getPreference(Object obj, String key) {
        return getCached(obj, key);
    }

    /**
     * The cast needs the value for key to be a String or null; a key that was put with another
     * type throws ClassCastException here.
     */
    public static String getString(String obj, String key) {
        return (String) getCached(obj, key);
    }

    public static void putValue(Object obj, String key) {
        put(obj, key);
    }

    public static void putString(String value, String key) {
        put(value, key);
    }

    public static void saveString(String value, String key) {
        put(value, key);
    }

    /**
     * The boolean is boxed to Boolean, so put takes its putBoolean branch; the int overloads below
     * reach putInt the same way.
     */
    public static void putBoolean(boolean value, String key) {
        put(value, key);
    }

    // The settings rows' form: key first.
    public static void saveBoolean(String key, boolean value) {
        put(value, key);
    }

    public static void putBoolean(String key, boolean value) {
        put(value, key);
    }

    public static void putFlag(boolean value, String key) {
        put(value, key);
    }

    public static void putInt(int value, String key) {
        put(value, key);
    }

    public static void saveInt(int value, String key) {
        put(value, key);
    }

    public static SharedPreferences getSharedPreferences2(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        AppConfig instance;
        AppConfig instance2;
        // AppConfig.instance is created with empty names and no routes when absent, so its context
        // can be checked before any other setup has run.
        if (AppConfig.instance == null) {
            instance2 = new AppConfig();
            instance2.appName = "";
            instance2.packageName = "";
            instance2.appKey = "";
            instance2.routes = new HashMap();
            AppConfig.instance = instance2;
        }
        instance = AppConfig.instance;
        Intrinsics.checkNotNull(instance);
        Context application = instance.context;
        // The app-wide context held in AppConfig wins, and the argument is used only when that is
        // null; both open the same private file.
        SharedPreferences sharedPreferences = (application != null ? application : mContext).getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }
}
