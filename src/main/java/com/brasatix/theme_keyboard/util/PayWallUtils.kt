/*
 * Supplies the paywall screen's hooks: fixed colors, texts, images and flags, plus analytics
 * logging, billing reconnects, offer reminders and page auto-scroll. Several members reach the
 * current PayWallActivity through its static getInstance, and when none exists they return null or
 * false or do nothing. Auto-scrollers are kept per ViewPager2 in a map, and setAutoScroller starts
 * each one as it stores it.
 */
package com.brasatix.theme_keyboard.util

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brasatix.theme_keyboard.MainApp
import com.brasatix.theme_keyboard.R
import com.brasatix.theme_keyboard.mf.BillingListener
import com.brasatix.theme_keyboard.prefs.PrefKeys
import com.brasatix.theme_keyboard.prefs.PrefsHelper
import com.brasatix.theme_keyboard.subscription.AlarmBroadcastReceiver
import com.brasatix.theme_keyboard.subscription.ScheduleNotificationWorker
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrabex.common.utilities.subscription.activity.PayWallActivity
import com.selrabex.common.utilities.subscription.purchase.ProductPurchaseHelper
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit

object PayWallUtils {
    /**
     * Held statically until it is replaced; getBillingListener returns the last one set, or null.
     */
    private var billingListener: BillingListener? = null
    /**
     * Keyed by pager; a second setAutoScroller for the same pager replaces its entry.
     */
    private val autoScrollers = HashMap<ViewPager2, AutoScroller>()

    fun getBillingListener(): BillingListener? = billingListener

    fun setBillingListener(listener: BillingListener?) {
        billingListener = listener
    }

    /**
     * Asks the package manager for the package; both a missing package and a missing
     * PayWallActivity instance end in the catch as false.
     */
    fun isAppInstalled(packageName: String): Boolean = try {
        PayWallActivity.getInstance()!!.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Falls back to the PayWallActivity instance when no context is given; with neither, nothing
     * is logged.
     */
    fun logEvent(name: String, params: Bundle?, context: Context?) {
        (context ?: PayWallActivity.getInstance())?.let { FirebaseAnalytics.getInstance(it).logEvent(name, params) }
    }

    /**
     * The returned lambda restarts the billing connection only if a billing client and a
     * PayWallActivity both exist, and it marks the helper as connecting first.
     */
    fun getReloadProductsAction(): () -> Unit = {
        val activity = PayWallActivity.getInstance()
        ProductPurchaseHelper.billingClient?.takeIf { activity != null }?.let {
            ProductPurchaseHelper.isConnecting = true
            // activity is non-null here because takeIf already checked it.
            it.startConnection(ProductPurchaseHelper.billingStateListener(activity!!))
        }
    }

    fun onPayWallLoaded(activity: Activity) {
        // Stores the current epoch milliseconds under paywall_shown_time.
        PrefsHelper.putLong(activity, "paywall_shown_time", System.currentTimeMillis())
    }

    /**
     * Keeps only the digits and parses them, so "24 hours" gives 24 and "1h30" gives 130; text
     * with no digits, or a number too large for an Int, gives 0.
     */
    fun getHours(expire: String): Int = expire.filter { it.isDigit() }.toIntOrNull() ?: 0

    // The offer reminder goes off notification_time hours before the offer ends, on the channel both of its
    // receivers post to: by exact alarm where the system allows one, else through the worker.
    fun getOfferNotificationScheduler(): ((Int, Long, Int) -> Unit)? = { offerId, timeInMillis, notificationTime ->
        val context: Context = MainApp.getInstance()
        val triggerAt = timeInMillis - notificationTime * 3600000L
        val title = context.getString(R.string.offer_notification_title)
        val message = context.getString(R.string.offer_notification_message)
        NotificationManagerCompat.from(context).createNotificationChannel(NotificationChannelCompat.Builder(
            "NotificationSchedule", NotificationManagerCompat.IMPORTANCE_HIGH).setName(title).build())
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            // For an offer ending at T with notificationTime 2, triggerAt is T minus 7,200,000 ms.
            val intent = Intent(context, AlarmBroadcastReceiver::class.java).putExtra("isFrom", "offer")
                .putExtra("tittle", title).putExtra("message", message).putExtra("timeInMillis", timeInMillis)
            // RTC_WAKEUP wakes the device at a wall-clock time, and allowWhileIdle lets the alarm
            // fire in Doze; offerId as the request code keeps one pending alarm per offer, and
            // UPDATE_CURRENT refreshes its extras.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt,
                PendingIntent.getBroadcast(context, offerId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        } else {
            // Path taken on Android 12 and later when exact alarms are not permitted.
            val data = Data.Builder().putString("isFrom", "offer").putString("title", title)
                .putString("message", message).putLong("timeInMillis", timeInMillis).build()
            // The unique name offer_<id> with REPLACE means that rescheduling an offer cancels its
            // earlier pending work.
            WorkManager.getInstance(context).enqueueUniqueWork("offer_$offerId", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(ScheduleNotificationWorker::class.java)
                    .setInitialDelay(triggerAt - System.currentTimeMillis(), TimeUnit.MILLISECONDS).setInputData(data).build())
        }
    }

    fun shouldCloseOnPurchaseFailure(): Boolean = false

    /**
     * Returns the saved language code, or null when it is empty or unset or when no
     * PayWallActivity exists.
     */
    fun getSetupOption(): String? = PayWallActivity.getInstance()?.let { PrefsHelper.getString(it, PrefKeys.LANGUAGE_CODE, "") }?.ifEmpty { null }

    fun isSystemThemeEnabled(): Boolean = true

    fun setDarkMode(dark: Boolean) {
        // Forces night or day across AppCompat activities; this call never selects follow-system
        // mode.
        AppCompatDelegate.setDefaultNightMode(if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun getStatusBarColor(): Int = Color.BLACK

    fun getBackgroundColor(): Int = Color.BLACK

    /**
     * An opaque amber that applyLinkStyle also uses for link text.
     */
    fun getAccentColor(): Int = Color.parseColor("#FFC107")

    fun getHeaderTextColor(): Int = Color.WHITE

    fun getTitleTextColor(context: Context): Int = Color.WHITE

    fun applyTextStyle(textView: TextView) {
        textView.setTextColor(Color.LTGRAY)
    }

    fun applyLinkStyle(textView: TextView) {
        textView.setLinkTextColor(getAccentColor())
    }

    fun applyNoInternetStyle(textView: TextView) {
        textView.setTextColor(Color.WHITE)
    }

    /**
     * The placeholder shows while Glide loads, and Glide.with(view) ties the request to the view's
     * lifecycle.
     */
    fun getImageLoader(): (ImageView, Any?, Int) -> Unit = { view, image, placeholder ->
        Glide.with(view).load(image).placeholder(placeholder).into(view)
    }

    fun getDiamondImage(context: Context): Any? = null

    fun getDiamondPlaceholder(context: Context): Int = R.drawable.ic_diamond_placeholder

    fun getBackgroundImage(context: Context): Any? = null

    fun getBackgroundPlaceholder(context: Context): Int = android.R.color.black

    fun getHeaderImage(context: Context): Int = R.drawable.ic_diamond_placeholder

    fun getOpenedFrom(): String = "app"

    fun getHeaderText(): String? = PayWallActivity.getInstance()?.getString(R.string.app_name)

    fun getTitleText(): String? = null

    fun getNoteText(): String? = null

    fun getPrivacyPolicyUrl(): String? = null

    fun getTermsUrl(): String? = null

    fun getDiamondPosition(): String = "none"

    fun getCloseCallback(): ((Activity) -> Unit)? = null

    fun getPurchaseSuccessCallback(): ((Activity) -> Unit)? = null

    /**
     * Image slider configuration whose slide list is empty.
     */
    fun getSliderConfig(): String? = """{"type":"image","slider_data":[]}"""

    fun getAutoScroller(pager: ViewPager2): AutoScroller? = autoScrollers[pager]

    /**
     * The scroller starts as soon as it is stored, so callers do not call start themselves.
     */
    fun setAutoScroller(pager: ViewPager2, scroller: AutoScroller) {
        autoScrollers[pager] = scroller
        scroller.start()
    }

    fun scrollToNextPage(pager: ViewPager2) {
        // Wraps from the last page to the first, so with 4 pages item 3 goes to 0; with zero
        // pages, one page or no adapter, nothing moves.
        val count = pager.adapter?.itemCount ?: 0
        if (count > 1) pager.setCurrentItem((pager.currentItem + 1) % count, true)
    }
}
