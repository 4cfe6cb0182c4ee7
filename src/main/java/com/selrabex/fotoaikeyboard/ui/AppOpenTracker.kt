/*
 * Records one app open from the splash screen. It compares today's date string with the one stored
 * in preferences and takes one of three branches, each of which updates values through OyIbF7L6XB
 * and preferences. It then stores today's midnight timestamp and logs three analytics events.
 * Last, it passes OooO0oO and OooOo0O to the callback, so the events and the callback read these
 * values only after the branch has written them.
 */
package com.selrabex.fotoaikeyboard.ui

import android.os.Bundle
import android.provider.Settings
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.emojikeyboard.activity.SplashActivity
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger
import com.selrabex.fotoaikeyboard.callbacks5.SessionDataLogger
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppOpenTracker(
    private val activity: SplashActivity,
    private val callback: SessionDataLogger,
    private val openFrom: String
) {
    suspend fun trackAppOpen() {
        // Gives a day-level key: two opens match only when they fall on the same calendar day in
        // the default time zone. For example, 09:00 and 23:59 of one day give the same string.
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        // Cut down to 00:00:00.000 of today, so an open at 15:42 stores that day's midnight.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // First launch, first launch of a new day, or another session on the same day
        if ((PreferenceStore.get("", ResourceUtils.getString(R.string.pref_key_app_install_date, activity)) as String).isEmpty()) {
            // Nothing is stored yet, so today becomes the stored date and OoooOOO gets 1L. The
            // day-count key is not written in this branch.
            PreferenceStore.put(format.format(Date()), ResourceUtils.getString(R.string.pref_key_app_install_date, activity))
            OyIbF7L6XB.OoooOOO(activity, 1L)
        } else if ((PreferenceStore.get("", ResourceUtils.getString(R.string.pref_key_app_install_date, activity)) as String) != format.format(Date())) {
            // Any string mismatch lands here, including a clock set backwards.
            PreferenceStore.put(format.format(Date()), ResourceUtils.getString(R.string.pref_key_app_install_date, activity))
            // The day count becomes OooO0oO plus one, for example 3 becomes 4.
            PreferenceStore.put(OyIbF7L6XB.OooO0oO(activity) + 1, ResourceUtils.getString(R.string.pref_key_app_open_day_count, activity))
            OyIbF7L6XB.OoooOOO(activity, 1L)
        } else if (PreferenceStore.get(false, ResourceUtils.getString(R.string.pref_key_is_user_reached_at_home, activity)) as Boolean) {
            OyIbF7L6XB.OoooOOO(activity, OyIbF7L6XB.OooOo0O(activity) + 1L)
        }

        // Written on every call, whichever branch ran.
        PreferenceStore.put(calendar.timeInMillis, ResourceUtils.getString(R.string.pref_key_current_date_time, activity))

        AnalyticsLogger.componentFactory.getInstance().logEventAsync(Bundle().apply {
            putString(
                ResourceUtils.getString(R.string.event_key_device, activity),
                Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            )
            putString(ResourceUtils.getString(R.string.event_open_from, activity), openFrom)
        }, ResourceUtils.getString(R.string.event_app_open, activity))

        AnalyticsLogger.componentFactory.getInstance().logEventAsync(Bundle().apply {
            putInt(ResourceUtils.getString(R.string.event_key_value, activity), OyIbF7L6XB.OooO0oO(activity))
        }, ResourceUtils.getString(R.string.event_day, activity))

        AnalyticsLogger.componentFactory.getInstance().logEventAsync(Bundle().apply {
            putInt(ResourceUtils.getString(R.string.event_key_value, activity), OyIbF7L6XB.OooOo0O(activity).toInt())
        }, ResourceUtils.getString(R.string.event_session, activity))

        // Passes the same two values that were logged, with null as the third argument.
        callback.invoke(OyIbF7L6XB.OooO0oO(activity), OyIbF7L6XB.OooOo0O(activity), null)
    }
}
