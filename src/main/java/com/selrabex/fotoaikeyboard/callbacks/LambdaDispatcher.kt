/*
 * Routes one call argument to one of many behaviours, chosen by the integer kind fixed at
 * construction, while captured holds the object that behaviour acts on. An instance is passed
 * wherever a one-argument callback is expected, and invoke casts both captured and the argument to
 * the types its branch needs, so a mismatched pair fails with ClassCastException only when the
 * callback fires. The branches cover view clicks, dialog window sizing, HTTP error reporting,
 * shutting down a recomposer after its effect job ends, writing a bitmap to a file and Koin module
 * setup. Nothing is stored between calls except through the captured objects.
 */
package com.selrabex.fotoaikeyboard.callbacks

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatCheckBox
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity
import com.selrabex.common.utilities.caller.helper.CallerDataHelper
import com.selrabex.common.utilities.caller.helper.guide.EnableCallerHintActivity
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity
import com.selrabex.emojikeyboard.MyApp
import com.selrabex.fotoaikeyboard.actions.ActionHolder
import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.api.NetworkClientFactory
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding
import com.selrabex.fotoaikeyboard.binding3.SearchPanelBinding
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.callbacks4.DiyActivityAction
import com.selrabex.fotoaikeyboard.callerfragment.EmojiFragment
import com.selrabex.fotoaikeyboard.callerfragment.MediaFragment
import com.selrabex.fotoaikeyboard.callerguide.CallerGuideDialog
import androidx.compose.runtime.Recomposer.State as RecomposerStatus
import com.selrabex.fotoaikeyboard.listeners.ValueCallback
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.continuation.DialogCallbacks
import com.selrabex.fotoaikeyboard.crash.CrashLogger
import com.selrabex.fotoaikeyboard.di2.AppModules
import com.selrabex.fotoaikeyboard.di2.AppSettingsHolder
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment
import com.selrabex.fotoaikeyboard.exceptions.UnparcelableException
import com.selrabex.fotoaikeyboard.gifadapters.GifPageAdapter
import com.selrabex.fotoaikeyboard.gifsearch.GifServiceHolder
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils as ContextHelper
import com.selrabex.fotoaikeyboard.ui.AppUtils as SessionHelper
import com.selrabex.fotoaikeyboard.config3.InstanceHolder
import org.koin.core.KoinApplication as KoinConfig
import com.selrabex.fotoaikeyboard.common.EventRelay
import com.selrabex.fotoaikeyboard.koinsetup.KoinModuleLoader
import org.koin.core.logger.Level
import org.koin.core.module.Module
import com.selrabex.fotoaikeyboard.config2.LensEffect as ParticleHolder
import org.koin.core.registry.InstanceRegistry
import com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import com.selrabex.fotoaikeyboard.ui.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import retrofit2.HttpException

/**
 * Any kind not matched by a branch below, including 2, 3 and every value above 28 or below 0,
 * falls into the Koin setup branch at the end.
 */
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    /**
     * The expected type of p depends on kind: a View for click kinds, a nullable Throwable for 1
     * and 7, a Boolean for 8, 9, 11 and 12, LayoutParams for 13 and 14, and so on.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> (captured as ValueCallback).onValue(p)

            1 -> {
                // Runs as the completion handler of a recomposer effect job, so p is the job's
                // failure, or null when it finished normally.
                val recomposer = captured as EffectRecomposer
                val failCause = p as Throwable?
                val retryCause = CoroutineLauncher.newCancellation(
                    "Recomposer effect job completed",
                    failCause,
                )
                // Holding stateLock makes the state change, the job cancellation and the
                // pendingJob reset one step for any other code that takes the same lock.
                synchronized(recomposer.stateLock) {
                    val pendingJob1 = recomposer.job
                    // With a job still attached, state goes to ShuttingDown, the job is cancelled
                    // with the wrapped cause, and once it completes a GifBindAction of kind 1
                    // receives that job's final cause together with failCause.
                    if (pendingJob1 != null) {
                        recomposer.stateFlow.update(null, RecomposerStatus.ShuttingDown)
                        pendingJob1.cancel(retryCause)
                        recomposer.pendingJob = null
                        pendingJob1.invokeOnCompletion { GifBindAction(1, recomposer, failCause).invoke(it) }
                    } else {
                        // With no job left, the cancellation becomes the close cause and state
                        // moves straight to ShutDown, skipping ShuttingDown.
                        recomposer.closeCause = retryCause
                        recomposer.stateFlow.update(null, RecomposerStatus.ShutDown)
                    }
                }
            }

            4 -> {
                val view = p as View
                ((captured as ActionHolder).owner as BackgroundTask).invoke()
            }

            // Forwards the tap to the checkbox, so it toggles and its own listeners run as if it
            // were tapped directly.
            5 -> {
                val view = p as View
                ((captured as CustomThemeItemBinding).bigPreviewImage as AppCompatCheckBox).performClick()
            }

            6 -> {
                val view = p as View
                // bottom is the x of the view's right edge and button the y of its top edge; for
                // example x 100 and width 50 give bottom 150, which exceeds a footer rect right of
                // 120.
                val bottom = view.x + view.width
                val button = view.y
                val rect = Rect()
                val binding = captured as KeyboardSettingsBinding
                // getGlobalVisibleRect fills rect with the footer's visible bounds before the
                // corner test reads them.
                binding.footerLayout.getGlobalVisibleRect(rect)
                // Click the panel when the view's top-right corner lies outside the footer's visible area.
                if (bottom < rect.left || bottom > rect.right || button < rect.top || button > rect.bottom) {
                    binding.panelLayout.performClick()
                }
            }

            7 -> {
                // A null cause means the request succeeded, and only the dialog is dismissed.
                val cause = p as Throwable?
                val fragment = captured as BaseAdFragment
                (fragment.activity as? BaseActivity ?: return).dismissDialog()
                if (cause != null) {
                    if (cause is HttpException) {
                        // Statuses 400, 403 and 500 each report their own string through
                        // BaseActivity.reportError; 401 and 406 take separate paths, and any other
                        // status shows nothing.
                        when (cause.code()) {
                            400 -> {
                                fragment.activity as BaseActivity
                                BaseActivity.reportError(fragment.getString(R.string.exception_error_bad_request))
                            }

                            401 -> {
                                // Sets the stored API token expire time to 0L for the attached
                                // activity.
                                fragment.activity?.let { ComposeUtils.setApiTokenExpireTime(it, 0L) }
                                fragment.getString(R.string.exception_error_unauthorized)
                            }

                            403 -> {
                                fragment.activity as BaseActivity
                                BaseActivity.reportError(fragment.getString(R.string.exception_error_forbidden))
                            }

                            406 -> {
                                // ensureContext supplies the context for both the toast and its
                                // message string.
                                val context = ContextHelper.ensureContext(fragment.context)
                                val message = ContextHelper.ensureContext(fragment.context)
                                    .getString(R.string.exception_http_not_acceptable)
                                ToastHelper.showToastLong(context, message)
                                // The session is cleared and restarted only while the fragment is
                                // still attached to an activity.
                                if (fragment.activity != null) {
                                    fragment.activity?.let { SessionHelper.clearSessionAndRestart(it) }
                                }
                            }

                            500 -> {
                                fragment.activity as BaseActivity
                                BaseActivity.reportError(fragment.getString(R.string.exception_error_server))
                            }

                            else -> {
                                cause.localizedMessage
                            }
                        }
                    } else if (cause is UnparcelableException) {
                        fragment.activity as BaseActivity
                        BaseActivity.reportError(fragment.getString(R.string.exception_error_unparceble))
                    } else {
                        // If no AppConfig exists yet, one is created with blank name, package and
                        // key and an empty route map, so AppConfig.instance is non-null from here
                        // on.
                        if (AppConfig.instance == null) {
                            AppConfig.instance = AppConfig().apply {
                                appName = ""
                                packageName = ""
                                appKey = ""
                                routes = HashMap()
                            }
                        }
                        fragment.activity as BaseActivity
                        BaseActivity.reportError(fragment.getString(R.string.something_went_wrong))
                    }
                }
            }

            8 -> {
                val visible = p as Boolean
                // A null callback makes both paths do nothing.
                val callback = captured as DialogCallbacks?
                if (visible) {
                    callback?.showContent()
                } else {
                    callback?.hideAll()
                }
            }

            9 -> (captured as AppConfig).flag = (p as Boolean)
            10 -> {
                // An empty message shows no toast; captured must be an Activity.
                val msg = p as String
                if (msg.isNotEmpty()) ToastHelper.showToastLong(captured as Activity, msg)
            }

            11 -> {
                // Casting p checks that it is a Boolean; any other type throws before the callable
                // runs.
                p as Boolean
                PaywallActivity.defaultRequestCode
                (captured as MultiTaskCallable).invoke()
            }

            12 -> {
                // The frame becomes visible whether p is true or false.
                p as Boolean
                (captured as FrameBinding).frameView.visibility = View.VISIBLE
            }

            13 -> {
                // Sizes a dialog window to the full display width and docks it at the bottom; a
                // 1080 by 2400 pixel display gives width 1080, and height is left unchanged.
                val params = p as WindowManager.LayoutParams
                val displayMetrics = (captured as com.facebook.login.WaitDialog).context
                    .resources.displayMetrics
                val point = Point(displayMetrics.widthPixels, displayMetrics.heightPixels)
                params.width = point.x
                params.gravity = Gravity.BOTTOM
            }

            14 -> {
                val window = p as WindowManager.LayoutParams
                // The dialog's context must be an EnableCallerHintActivity, otherwise this cast
                // throws before any layout change.
                val decorView = ((captured as CallerGuideDialog).context as EnableCallerHintActivity)
                    .resources.displayMetrics
                val point = Point(decorView.widthPixels, decorView.heightPixels)
                window.width = point.x
                window.gravity = Gravity.BOTTOM
            }

            15 -> {
                val view = p as View
                (captured as EmojiFragment).activity?.let {
                    EventLogger.logEvent(it, R.string.event_caller_end_emoji_sticker_click, null)
                }
                CallerDataHelper.with().intCallback?.invoke(R.string.enum_profile_stickers)
                CallerDataHelper.with().callback?.invoke()
            }

            16 -> {
                val view = p as View
                (captured as MediaFragment).activity?.let {
                    EventLogger.logEvent(it, R.string.event_caller_end_wallpaper_with_ai_click, null)
                }
                CallerDataHelper.with().intCallback?.invoke(R.string.enum_wallpaper)
                CallerDataHelper.with().callback?.invoke()
            }

            17 -> {
                // The unchecked cast checks only that p is a List, so a wrong element type shows
                // up only later, when an element is read.
                @Suppress("UNCHECKED_CAST")
                (captured as ParticleHolder).particles = p as List<Nothing>
            }

            18 -> {
                // FileOutputStream creates the file or truncates an existing one before the PNG is
                // written.
                val file = captured as File
                val bannerImage = p as Bitmap
                EKDIYActivity.requestCode
                try {
                    // use closes the stream even when compress or flush throws; PNG is lossless,
                    // so the quality value 100 has no effect.
                    FileOutputStream(file).use { newFile ->
                        bannerImage.compress(Bitmap.CompressFormat.PNG, 100, newFile)
                        newFile.flush()
                    }
                    file.name
                } catch (e: IOException) {
                    // Only an IOException is caught and logged under this tag; any other exception
                    // propagates to the caller of invoke.
                    CrashLogger.log(e, "getDIYPreviewBanner")
                }
            }

            // These six kinds share one action, and p only has to be a View.
            19, 20, 21, 22, 23, 24 -> {
                p as View
                (captured as DiyActivityAction).invoke()
            }

            25 -> {
                val btnClear = p as View
                (captured as SearchPanelBinding).searchInput.editableText.clear()
            }

            26 -> {
                // The GIF URL is passed unchanged to the adapter's callback.
                val url = p as String
                (captured as GifPageAdapter).adapter.invoke(url)
            }

            27 -> {
                val btnClear = p as View
                (captured as SearchPanelBinding).searchInput.editableText.clear()
            }

            28 -> {
                val imageFile = p as File
                (captured as StickerPageAdapter).stickerTapListener.invoke(imageFile)
            }

            else -> {
                // Configures Koin for the app: a context module is filled by KoinModuleLoader and
                // loaded straight into koin before the five shared modules are added through
                // koinConfig.modules.
                val koinConfig = p as KoinConfig
                MyApp.instance
                val app = captured as MyApp
                val koin = koinConfig.koin
                val level = Level.INFO
                val infoEnabled = koin.logger.isAt(level)
                val logger = koin.logger
                if (infoEnabled) {
                    logger.isAt(level)
                }
                val contextModule = Module(false)
                KoinModuleLoader(app, 3).invoke(contextModule)
                // Koin's loadModules takes allowOverride and createEagerInstances, so here later
                // definitions may override earlier ones and eager instances are not created at
                // this call.
                koin.loadModules(AppUtils.singletonListOf(contextModule), true, false)
                val moduleList = listOf(
                    NetworkClientFactory.loggingFlag,
                    AppModules.appModule,
                    GifServiceHolder.gifSearchModule,
                    InstanceHolder.INSTANCE,
                    AppSettingsHolder.settings,
                )
                koinConfig.modules(moduleList)
            }
        }
    }
}
