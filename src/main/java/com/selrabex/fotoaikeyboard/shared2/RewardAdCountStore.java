/*
 * Holds two static values set once at class load: the property metadata and the StoreDelegate for
 * reward-ad count preferences. The delegate is built from the name "reward_ad_count_preferences".
 */
package com.selrabex.fotoaikeyboard.shared2;

import com.selrabex.fotoaikeyboard.store.StoreDelegate;
import com.selrabex.fotoaikeyboard.functions2.ClassRef;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import kotlin.reflect.KProperty;

public abstract class RewardAdCountStore {
    public static final KProperty[] delegatedProperties;
    public static final StoreDelegate rewardAdCountDataStore;

    static {
        final KProperty[] properties = new KProperty[1];
        // The single reference describes a getter on Context that returns a DataStore, as its JVM
        // signature string states.
        properties[0] = new PropertyReference1Impl(RewardAdCountStore.class, "rewardAdCountDataStore", "getRewardAdCountDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        final ReflectionFactory factory = ClassRef.factory;
        factory.getClass();
        delegatedProperties = properties;
        // The delegate comes from AppUtils.getScaledSizeLabel with that name, null and 14.
        rewardAdCountDataStore = AppUtils.getScaledSizeLabel("reward_ad_count_preferences", null, 14);
    }
}
