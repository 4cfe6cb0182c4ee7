/*
 * Holds app-wide settings on a static instance: identity strings, the context, the paywall
 * response and a routes map from screen classes to names. getActivityClass searches that map in
 * reverse, from a name to a class.
 */
package com.selrabex.fotoaikeyboard.config;

import android.content.Context;

import com.selrabex.common.utilities.subscription_module.model.PaywallResponse;

import java.util.Map;

public final class AppConfig {
    public static AppConfig instance;
    public String appName;
    public String packageName;
    public String appKey;
    public Map<Object, Object> routes;
    public Context context;
    public PaywallResponse paywallResponse;
    // The result that the paywall plan details load reports.
    public boolean flag;

    public String getKey() { return appKey; }

    /**
     * routes is never created here, so it must be set before this method or getActivityClass is
     * used.
     */
    public void addRoute(Class<?> cls, String name) {
        routes.put(cls, name);
    }

    /**
     * Scans linearly and returns the first class whose name matches in the map's iteration order,
     * or null if none does; name must not be null.
     */
    public Class<?> getActivityClass(String name) {
        for (Object entry : routes.entrySet()) {
            if (name.equals(((Map.Entry) entry).getValue())) {
                return (Class<?>) ((Map.Entry) entry).getKey();
            }
        }
        return null;
    }
}
