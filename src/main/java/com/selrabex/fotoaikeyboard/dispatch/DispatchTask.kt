/*
 * Bundles an object, an int and a payload with a kind number; on run() it casts the object and
 * payload to the types that kind expects and performs one action. The kinds cover delivering
 * activity results, reporting failed intent sender launches, notifying subscriber sets, querying
 * subscription purchases, resetting an image view, adding a keyboard language and forwarding
 * arguments to ad library helpers. The int means something different for each kind: a request
 * code, a tracker id, a billing client version or an item index. A payload that does not match its
 * kind fails with a cast exception at run time, and kinds without a branch, such as 4, do nothing.
 */
package com.selrabex.fotoaikeyboard.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.applovin.impl.l2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity
import com.selrabex.fotoaikeyboard.adcallbacks.ResultRegistry
import com.selrabex.fotoaikeyboard.billing.BillingClient
import com.selrabex.fotoaikeyboard.billing.BillingWrapper
import com.selrabex.fotoaikeyboard.billing.PurchaseType
import com.selrabex.fotoaikeyboard.billing.PurchasesListener
import com.selrabex.fotoaikeyboard.config.AppConfig
import androidx.media3.common.util.ListenerSet.Event as EventCallback
import com.selrabex.fotoaikeyboard.player2.EventSubscriber
import com.selrabex.fotoaikeyboard.functions2.ValueRef as AdHolder
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil
import com.selrabex.fotoaikeyboard.language5.LocaleUtils
import com.selrabex.fotoaikeyboard.listeners.ActionCallback
import com.selrabex.fotoaikeyboard.listeners.Subscriber
import com.selrabex.fotoaikeyboard.registry.CallbackInfo
import com.selrabex.fotoaikeyboard.results.ActivityResultBox
import com.selrabex.fotoaikeyboard.clipboard.SwitchAction as ActivityTask
import com.selrabex.fotoaikeyboard.download2.ConfigRepository
import com.inmobi.media.K1
import com.inmobi.media.Ya
import com.ironsource.id
import com.ironsource.z

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

/**
 * Runs one of several small tasks, picked by [kind], on the values it was built with.
 */
class DispatchTask : Runnable {
    /**
     * Target object for the branch chosen by kind; the type it must have depends on kind.
     */
    @JvmField val instance: Any?
    @JvmField val dispatchId: Int
    /**
     * Second value for the chosen branch, cast to a type that differs by kind.
     */
    @JvmField val payload: Any?
    @JvmField val kind: Int

    /**
     * Both constructors set the same four fields and differ only in parameter order, so callers
     * can pass the int before or after the payload.
     */
    constructor(instance: Any?, dispatchId: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.instance = instance
        this.dispatchId = dispatchId
        this.payload = payload
    }

    constructor(instance: Any?, payload: Any?, dispatchId: Int, kind: Int) {
        this.kind = kind
        this.instance = instance
        this.payload = payload
        this.dispatchId = dispatchId
    }

    override fun run() {
        when (kind) {
            0 -> (instance as ScrollListener).onGreatestScrollPercentageIncreased(dispatchId, payload as Bundle)
            // Delivers an activity result held in an ActivityResultBox to the callback registered
            // under the key for the request code.
            1 -> {
                val requestCode = dispatchId
                val resultDataResult = (payload as ActivityResultBox).value
                val key = (instance as ResultRegistry).requestCodeToKey[requestCode]
                // A request code with no registered key drops the result.
                if (key != null) {
                    val info = instance.keyToCallback[key]
                    val callback = info?.callback
                    // With no callback attached yet, the result is parked in pendingResults under
                    // its key for later pickup, and the key leaves pendingKeys.
                    if (callback == null) {
                        instance.pendingKeys.remove(key)
                        instance.pendingResults.put(key, resultDataResult)
                    } else if (instance.dispatchableKeys.remove(key)) {
                        callback.onActivityResult(resultDataResult)
                    }
                }
            }
            // Turns a failed intent sender launch into a cancelled result whose intent carries the
            // exception under the androidx extra key, then dispatches it like any other result for
            // that request code.
            2 -> {
                val instance = instance as ResultRegistry
                val requestCode = dispatchId
                val exception = payload as IntentSender.SendIntentException
                instance.dispatchResult(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            // CopyOnWriteArraySet iterates over a snapshot, so subscribers added or removed by a
            // callback do not affect this pass.
            3 -> for (subscriber in instance as CopyOnWriteArraySet<Subscriber>) {
                // Cancelled subscribers are skipped; for the others a dispatchId of -1 skips the
                // tracker release before the callback receives the subscriber's own payload.
                if (!subscriber.isCancelled) {
                    if (dispatchId != -1) {
                        subscriber.tracker.release(dispatchId)
                    }
                    subscriber.notified = true
                    (payload as ActionCallback).invoke(subscriber.payload)
                }
            }
            // Kinds 5 to 7 and 12 to 14 only pass their three values on to ad library helpers.
            5 -> l2.OooOo00(instance as AppLovinAdRewardListener, payload as AppLovinAd, dispatchId)
            6 -> l2.OooO0o(instance as AppLovinPostbackListener, payload as String, dispatchId)
            7 -> MaxAdPlacer.Wja3o2vx62(
                instance as MaxAdPlacer,
                dispatchId,
                payload as Collection<*>
            )
            // dispatchId carries the billing client version and payload carries the context, and
            // both go to the purchases listener.
            8 -> {
                val adHolder = instance as AdHolder
                val billingClientVersion = dispatchId
                val applicationContext = payload as Context
                // Skipped while instrumentation reports BillingWrapper as disabled; any Throwable
                // from the query is logged instead of thrown, so the calling thread keeps running.
                if (!InstrumentationUtil.isDisabled(BillingWrapper::class.java)) {
                    try {
                        (adHolder.element as BillingClient).queryPurchases(
                            PurchaseType.SUBS,
                            PurchasesListener(billingClientVersion, applicationContext, 1)
                        )
                    } catch (t: Throwable) {
                        InstrumentationUtil.logError(BillingWrapper::class.java, t)
                    }
                }
            }
            // Same pass as kind 3, for event subscribers and a media3 listener event.
            9 -> for (subscriber in instance as CopyOnWriteArraySet<EventSubscriber>) {
                if (!subscriber.isCancelled) {
                    if (dispatchId != -1) {
                        subscriber.tracker.release(dispatchId)
                    }
                    subscriber.notified = true
                    (payload as EventCallback<Any?>).invoke(subscriber.payload)
                }
            }
            // Hides the image view and resets translation to 0 and alpha to 0, so it starts from a
            // known state when it is shown again.
            10 -> {
                val itemView = instance as ImageView
                itemView.visibility = View.GONE
                itemView.translationY = 0f
                itemView.alpha = 0f
                val progressBar = payload as CustomEmojiProgressBar
                // Clears the active index only if it still points at this item; for example, an
                // activeIndex of 4 is reset to -1 for dispatchId 4 but kept for dispatchId 2.
                if (progressBar.activeIndex == dispatchId) {
                    progressBar.activeIndex = -1
                }
            }
            // Adds a chosen keyboard language: loads the icon for its locale code, adds the
            // subtype with that icon, records the model as selected, then posts a follow-up task
            // with kind 3 and the same dispatchId to the main thread.
            11 -> {
                val model = payload as KbLanguageDataModel
                val flag2Code = model.languageLocalCode
                val activity = instance as EKKeyboardLanguageActivity
                val icon = LocaleUtils.loadLanguageIcon(activity, flag2Code)
                activity.addSubtype(model, icon)
                activity.selectedModels.add(model)
                ConfigRepository.runOnMain(ActivityTask(activity, dispatchId, 3))
            }
            12 -> K1.a(instance as K1, payload as Ya, dispatchId)
            13 -> id.OyIbF7L6XB(instance as id, dispatchId, payload as String)
            14 -> z.DxDJysLV5r(instance as z, dispatchId, payload as String)
        }
    }
}
