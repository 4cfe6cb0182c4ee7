/*
 * Holds the hourly banner settings and chooses which banner to show. setExpiryHours stores an
 * expiry time under a preference key. getExcludedList reads a JSON list from the preferences under
 * the exclusion key. pickBanner chooses at random among the supplied banners that are not in a
 * given exclusion list, and drops the stored exclusion list when nothing is left to choose. The
 * banner field is filled from remote config by FetchBannerConfigJob.
 */
package com.selrabex.fotoaikeyboard.hourlybanner;

import android.content.Context;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager;
import com.selrabex.emojikeyboard.features.PeriodicBanner.PeriodicBannerManager$getExcludedList$1;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import kotlin.random.Random;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BannerHelper {
    public RcHourlyBannerManager banner;
    public final Context context;
    public KeyboardPanelController prefs;

    public BannerHelper(Context context) {
        this.context = context;
    }

    public final void setExpiryHours(Integer hours) {
        // A null value becomes 24; computeExpireTime adds that many hours (10 is Calendar.HOUR). It is stored
        // as a string.
        PreferenceStore.put(String.valueOf(AppUtils.computeExpireTime(10, hours != null ? hours.intValue() : 24)), ResourceUtils.getString(R.string.pref_key_banner_functionality_expiry_time, context));
    }

    public final ArrayList getExcludedList() {
        // Gson parses the stored string into the type described by the anonymous type token, and
        // the result is copied into an ArrayList. Any exception while reading, parsing or copying
        // returns a new empty list instead.
        try {
            com.google.gson.Gson jsonParser = new com.google.gson.Gson();
            Object obj = PreferenceStore.getCached("", ResourceUtils.getString(R.string.pref_key_exclude_list_of_hourly_banner, context));
            Object excluded = jsonParser.fromJson((String) obj, new PeriodicBannerManager$getExcludedList$1().getType());
            return ListUtils.toArrayList((Collection) excluded);
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    /**
     * Keeps the items of list that list2 does not contain, so the equals of Rc24HourBannerManager
     * decides what is excluded. It then picks uniformly with nextInt(size); for example, size 3
     * gives index 0, 1 or 2.
     */
    public final RcHourlyBannerManager.Rc24HourBannerManager pickBanner(List list, List list2) {
        RcHourlyBannerManager.Rc24HourBannerManager rc24HourBannerManager;
        if (!list.isEmpty()) {
            Iterable iterable = (Iterable) list;
            Collection arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (!list2.contains((RcHourlyBannerManager.Rc24HourBannerManager) obj)) {
                    arrayList.add(obj);
                }
            }
            List list3 = (List) arrayList;
            try {
                if (!list3.isEmpty()) {
                    return (RcHourlyBannerManager.Rc24HourBannerManager) list3.get(Random.Default.nextInt(list3.size()));
                }
                // Every banner was excluded: clear the list and pick again.
                PreferenceStore.remove(ResourceUtils.getString(R.string.pref_key_exclude_list_of_hourly_banner, context));
                // The recursion is at most one level deep. With an empty exclusion list, every
                // item of the non-empty list passes the filter, so the second call returns a pick.
                rc24HourBannerManager = pickBanner(list, EmptyList.INSTANCE);
                return rc24HourBannerManager;
            } catch (Exception e) {
                // A failure while picking, or while clearing the preference, yields a newly built
                // default banner instead of propagating.
                rc24HourBannerManager = new RcHourlyBannerManager.Rc24HourBannerManager();
            }
            return rc24HourBannerManager;
        } else {
            // With no banners supplied, the stored exclusion list is dropped and a newly built
            // default banner is returned.
            PreferenceStore.remove(ResourceUtils.getString(R.string.pref_key_exclude_list_of_hourly_banner, context));
            return new RcHourlyBannerManager.Rc24HourBannerManager();
        }
    }
}
