/*
 * Runs one of many small UI, network, database and file actions, chosen by an integer kind, as a
 * zero-argument function that a caller can hand to a runner or executor. Each branch casts owner
 * and argument to the types its kind expects, then reads or writes state on that owner, which may
 * be an activity, adapter, panel, sound player or the input method service. Some kinds create
 * further work. Kind 11 wraps a new kind 12 task and passes it to BackgroundRunner.launchSync
 * together with CropResultHandler. Kinds 6 and 7 set up the ApiConfig and EndpointStore singletons
 * on first use before they enqueue a Retrofit call. Kinds 17 and 20 create and open the Room
 * database held by the owner when it is missing, before they insert a sticker.
 */
package com.selrabex.fotoaikeyboard.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.OooO0OO
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.clipboard.models.NewClipboardItem
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity
import com.selrabex.common.utilities.base.room.RoomAppSingleton
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.common.utilities.base.room.db_entities.RecentStickerEntity
import com.selrabex.common.utilities.base.utils.helpers.NoDataFoundContainer
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selrabex.diy.presentation.diy.ui.EKImageCropActivity
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.CustomRecyclerView
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.api.ApiService
import com.selrabex.fotoaikeyboard.api.ApiClient
import com.selrabex.fotoaikeyboard.api.NetworkClientFactory as HttpClientProvider
import com.selrabex.fotoaikeyboard.auxiliaryresource.CallbackHandler as ApiInitCallback
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher as BackgroundRunner
import com.selrabex.fotoaikeyboard.language.KeySoundManager as SimpleMediaPlayer
import com.selrabex.fotoaikeyboard.language.PreparedListener as StartOnPreparedListener
import com.selrabex.fotoaikeyboard.alertoffer.EkShareStickerBinding as FontDetailBinding
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding as ImageCropBinding
import com.selrabex.fotoaikeyboard.alertoffer.ConfettiScreenBinding as PaywallBinding
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding as SelectionListBinding
import com.selrabex.fotoaikeyboard.listener.ClickDispatcher as PageClickListener
import com.selrabex.fotoaikeyboard.clipboard.SwitchAction as ClipboardItemTask
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel as ClipboardEditDialog
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardAdapter as ClipboardItemsAdapter
import com.selrabex.fotoaikeyboard.clipboardbinding.DialogInsertToPinBinding as ClipboardEditBinding
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding as ClipboardItemViews
import com.selrabex.fotoaikeyboard.config.ApiConfig
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher as ScopeLauncher
import com.selrabex.fotoaikeyboard.callbacks4.CropActivityResultCallback as CropResultHandler
import com.selrabex.fotoaikeyboard.core.AppHolder as AppContextHolder
import com.selrabex.fotoaikeyboard.player.wrapper.ItemCallback as SelectionHolder
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils as DatabaseChecks
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs as DiyLauncher
import com.selrabex.fotoaikeyboard.endpoints.EndpointStore
import com.selrabex.fotoaikeyboard.toast.ToastHelper as CommonExtensions
import com.selrabex.fotoaikeyboard.feedback.SendFeedbackBlock
import com.selrabex.fotoaikeyboard.feedbackresult.FeedbackResultHandler
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction as FileResultHandler
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController as FontPanelController
import com.selrabex.fotoaikeyboard.instafont.FontDataStore as FontStyleConverter
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher as FontStyleLoader
import com.selrabex.fotoaikeyboard.callbacks6.StickerFragment as EmojiFragment
import com.selrabex.fotoaikeyboard.callbacks6.EkFontsFragment as FontFragment
import com.selrabex.fotoaikeyboard.navigation.NavigationItem as BottomTab
import com.selrabex.fotoaikeyboard.ui.AppUtils as NetworkUtils
import com.selrabex.fotoaikeyboard.params.RequestParams
import com.selrabex.fotoaikeyboard.action2.ModuleLambda as PremiumCheckCallback
import com.selrabex.fotoaikeyboard.aisticker.RecentStickerSaver as InsertRecentStickerBlock
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState as RecentStickerPanel
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher as MapResultCallback
import com.selrabex.fotoaikeyboard.language3.LanguageAdapter as SoundListAdapter
import com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder as SoundListView
import com.selrabex.fotoaikeyboard.dialog.ResponseHandler as AppInitCallback
import com.selrabex.fotoaikeyboard.stickerfiles.StickerEntityFactory
import com.selrabex.fotoaikeyboard.adapter.StickerPackAdapter as StickerItemBinder
import com.selrabex.fotoaikeyboard.download2.BackgroundTasks as BackgroundExecutor
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.adscroll.ThemeStoreFragment
import com.selrabex.fotoaikeyboard.views.ViewUtils as ViewVisibility
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperFragment
import com.yalantis.ucrop.view.UCropView
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Runs one action chosen by kind. owner and argument are cast per kind, so a mismatched pair
 * throws ClassCastException. Kinds 18 to 20 return null, kind 24 returns
 * "", and the rest return Unit.
 */
class BackgroundTask(
    val kind: Int, val owner: Any?, val argument: Any?
) : () -> Any? {
    /**
     * A single when on kind picks the branch, and every branch returns on its own. Any kind that
     * isn't listed, such as 0, 1 or 29, falls to the else branch, which expects argument to be a
     * Throwable.
     */
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                // onDownloaded is read from the binder and called with the model without a null
                // check, so the binder must already hold it.
                val onDownloaded = (owner as StickerItemBinder).onDownloaded
                val item = argument as StickerDownloadedModel
                onDownloaded.invoke(item)
                return Unit
            }

            3 -> {
                // If the adapter has no listener, the item is ignored and argument is never cast.
                val listener = (owner as ClipboardItemsAdapter).listener
                if (listener != null) {
                    val id = (argument as NewClipboardItem).id
                    // The listener, the item id and 0 go into a ClipboardItemTask that is passed
                    // to BackgroundExecutor.execute. The task is not run inside this call.
                    BackgroundExecutor.execute(ClipboardItemTask(listener, id, 0))
                }
                return Unit
            }

            4 -> {
                // If presenter is null, nothing happens, and argument is not cast either.
                val listener = (owner as ClipboardEditDialog).presenter
                if (listener != null) {
                    val views = argument as ClipboardEditBinding
                    val editText = views.editText as AppCompatEditText
                    // The text is read when the task runs, not when it is created. Whatever the
                    // field holds at that moment is what insertClip receives.
                    val txt = editText.text.toString()
                    listener.insertClip(0, 0, txt)
                }
                return Unit
            }

            5 -> {
                val listener = (owner as ClipboardEditDialog).presenter
                // loadClips is skipped when there is no presenter, but the close click below still
                // runs. Argument must therefore be a ClipboardItemViews in both cases.
                listener?.loadClips()
                val views = argument as ClipboardItemViews
                // performClick runs closeImage's own click handling as if the user had tapped it.
                // It comes after the reload request has been made.
                views.closeImage.performClick()
                return Unit
            }

            6 -> {
                val activity = owner as BaseActivity
                val callback = argument as AppInitCallback
                // isReady is set before any request is built. It stays true even when no call ends
                // up enqueued because apiBaseUrl fails hasText or createUser returns null.
                ApiClient.isReady = true
                // This nanoTime reading is passed to ApiInitCallback along with the callback, the
                // activity and 1 when the call is enqueued.
                val apiInitStartTime = System.nanoTime()
                val bodyParamsNetwork = RequestParams.appInitBody(activity)
                // Only the activity is supplied here; the other parameters are null, 0L and 126. A
                // new client is built each time this kind runs.
                val httpClient = HttpClientProvider.createHttpClient(
                    activity,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    126
                )
                // On first use, ApiConfig.instance is seeded with empty strings and an empty map.
                // This is what lets the non-null assertion on the next statement hold.
                if (ApiConfig.instance == null) {
                    val newConfig = ApiConfig()
                    newConfig.baseUrl = ""
                    newConfig.primaryValue = ""
                    newConfig.secondaryValue = ""
                    newConfig.values = HashMap()
                    ApiConfig.instance = newConfig
                }
                val config = ApiConfig.instance!!
                val baseUrl = config.baseUrl
                if (EndpointStore.instance == null) {
                    EndpointStore.instance = EndpointStore()
                }
                // EndpointStore.instance is created just before EndpointStore.apiPath() is called.
                // textOrDefault then chooses between the config's baseUrl and that path.
                val apiBaseUrl = AppEventsHelper.textOrDefault(baseUrl, EndpointStore.apiPath())
                // A service is built only when apiBaseUrl passes hasText. Otherwise apiServices is
                // null, no request is sent, and the callback is never reached from here.
                val apiServices: ApiService? =
                    if (AppEventsHelper.hasText(apiBaseUrl)
                        && AppEventsHelper.hasText(apiBaseUrl)
                    ) {
                        // A fresh Retrofit instance and service proxy are built on every run, with
                        // Gson converting bodies. Retrofit's baseUrl throws
                        // IllegalArgumentException unless the URL ends in "/", so the string
                        // returned by toBaseUrl has to meet that rule.
                        Retrofit.Builder()
                            .baseUrl(CommonExtensions.toBaseUrl(apiBaseUrl))
                            .client(httpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(ApiService::class.java)
                    } else {
                        null
                    }
                if (apiServices != null) {
                    // createUser may return null. In that case nothing is enqueued and invoke
                    // still returns Unit.
                    val callApiInit = apiServices.createUser(bodyParamsNetwork)
                    if (callApiInit != null) {
                        // enqueue is asynchronous, so invoke returns right away. The outcome
                        // reaches callback only through ApiInitCallback.
                        callApiInit.enqueue(
                            ApiInitCallback(
                                callback,
                                activity,
                                apiInitStartTime,
                                1
                            )
                        )
                    }
                }
                return Unit
            }

            // Same flow as kind 6, but it posts the premium status body, passes 2 to
            // ApiInitCallback, and never sets ApiClient.isReady.
            7 -> {
                val context = owner as Context
                val callback = argument as PremiumCheckCallback
                val apiInitStartTime = System.nanoTime()
                // Before the request is built, the value from OooO0OO.Oooo000 for the premium-user
                // API init pref key is stored under the "test" key.
                PreferenceStore.put(
                    "test",
                    OooO0OO.Oooo000(R.string.pref_key_premium_user_api_init, context)
                )
                val bodyParamsNetwork = RequestParams.premiumStatusBody(context)
                // The entry under the api_key_is_purchase string is added after premiumStatusBody
                // has built the base body. Its value comes from OyIbF7L6XB.OooOoo0(context).
                bodyParamsNetwork.put(
                    context.getString(R.string.api_key_is_purchase),
                    OyIbF7L6XB.OooOoo0(context)
                )
                val httpClient = HttpClientProvider.createHttpClient(
                    context,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    126
                )
                if (ApiConfig.instance == null) {
                    val newConfig = ApiConfig()
                    newConfig.baseUrl = ""
                    newConfig.primaryValue = ""
                    newConfig.secondaryValue = ""
                    newConfig.values = HashMap()
                    ApiConfig.instance = newConfig
                }
                val config = ApiConfig.instance!!
                val baseUrl = config.baseUrl
                if (EndpointStore.instance == null) {
                    EndpointStore.instance = EndpointStore()
                }
                val apiBaseUrl = AppEventsHelper.textOrDefault(baseUrl, EndpointStore.apiPath())
                val apiServices: ApiService? =
                    if (AppEventsHelper.hasText(apiBaseUrl)
                        && AppEventsHelper.hasText(apiBaseUrl)
                    ) {
                        Retrofit.Builder()
                            .baseUrl(CommonExtensions.toBaseUrl(apiBaseUrl))
                            .client(httpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(ApiService::class.java)
                    } else {
                        null
                    }
                if (apiServices != null) {
                    val callPremiumInit = apiServices.purchasePremium(bodyParamsNetwork)
                    if (callPremiumInit != null) {
                        callPremiumInit.enqueue(
                            ApiInitCallback(
                                callback,
                                context,
                                apiInitStartTime,
                                2
                            )
                        )
                    }
                }
                return Unit
            }

            8 -> {
                val activity = owner as PaywallActivity
                val currentBinding = activity.binding
                // The activity's binding may be null, in which case its loading layout is left
                // alone. The binding passed as argument is always used.
                if (currentBinding != null) {
                    ViewVisibility.hide(currentBinding.loadingLayout as LinearLayoutCompat)
                }
                val binding = argument as PaywallBinding
                ViewVisibility.show(binding.plansList as RecyclerView)
                // The label is purchase_continue only when plans exist and one is selected. For
                // example, three plans with selectedPlan still null give try_again, and so does an
                // empty plan list.
                val continueBtnLabel =
                    if (!activity.planItems.isEmpty() && activity.selectedPlan != null) {
                        activity.getString(R.string.purchase_continue)
                    } else {
                        activity.getString(R.string.try_again)
                    }
                binding.continueButton.text = continueBtnLabel
                return Unit
            }

            9 -> {
                // The file is always wrapped as a success, so this kind never passes a failure to
                // the handler.
                val file = argument as File
                (owner as FileResultHandler).invoke(Result.success(file))
                return Unit
            }

            10 -> {
                val activity = owner as FeedBackActivity
                val viewModel = activity.feedbackViewModel()
                val categories = activity.categories
                val categoryAdapter = activity.categoryAdapter
                // The category comes from the adapter's selected position, or index 0 when the
                // adapter is null. A position of 2 reads categories[2].name, and a null name
                // becomes "". An empty categories list throws IndexOutOfBoundsException.
                val category =
                    (categories[categoryAdapter?.selectedPosition ?: 0] as FeedbackCategoryData).name ?: ""
                val subCategoryId = activity.subCategoryId
                val filePaths = activity.attachmentPaths
                // The same handler instance serves both paths. The offline message and the result
                // of a sent request therefore reach the activity in the same way.
                val onResult = FeedbackResultHandler(activity, 1)
                val feedbackText = argument as String
                // Connectivity is checked first. When offline, onResult gets false and the
                // not-available message at once, and no request is launched.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // The view model launches SendFeedbackBlock, which carries the category, text,
                    // sub-category id, attachment paths, view model and handler, with null as its
                    // last argument.
                    viewModel.launchRequest(
                        activity,
                        SendFeedbackBlock(
                            activity,
                            category,
                            feedbackText,
                            subCategoryId,
                            filePaths,
                            viewModel,
                            onResult,
                            null
                        )
                    )
                } else {
                    val message =
                        activity.resources.getString(R.string.lib_feedback_network_not_available)
                    onResult.invoke(false, message)
                }
                return Unit
            }

            11 -> {
                // argument is cast before owner, so a wrong binding fails before the activity is
                // touched.
                val ucrop = (argument as ImageCropBinding).extraView as UCropView
                val activity = owner as EKImageCropActivity
                val binding = activity.binding
                if (binding != null) {
                    // The view from tvTitle is cast to ProgressBar and shown before the crop work
                    // is handed off. When the binding or the view is null, this step is skipped.
                    val progressBar = binding.tvTitle as ProgressBar?
                    if (progressBar != null) {
                        ViewVisibility.show(progressBar)
                    }
                }
                // The nested task passes ucrop as owner and the activity as argument, which
                // matches the casts in kind 12. CropResultHandler(activity, 2) is the second
                // argument to launchSync.
                BackgroundRunner.launchSync(
                    BackgroundTask(12, ucrop, activity),
                    CropResultHandler(activity, 2)
                )
                return Unit
            }

            12 -> {
                val view = owner as UCropView
                // The crop is what the overlay's frame holds of the picture (the image view keeps the picture over the
                // frame); Bitmap.createBitmap throws if either size is 0, so both views must already have been laid out.
                val frame = view.overlayView.cropViewRect
                val bitmap = Bitmap.createBitmap(
                    frame.width().toInt(),
                    frame.height().toInt(),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // Shifting by the frame's top-left corner puts that corner at the bitmap's origin.
                // For a frame with left 40, top 100, width 600 and height 400, the bitmap is 600
                // by 400, and image point (40, 100) lands at (0, 0). Fractional sizes are
                // truncated, so a width of 600.7 becomes 600.
                canvas.translate(-frame.left, -frame.top)
                view.cropImageView.draw(canvas)

                val activity = argument as EKImageCropActivity
                // The file name in filesDir is fixed, so each crop replaces the previous one. The
                // field is set before the old file is deleted and recreated.
                val file = File(activity.filesDir, "main_background.jpg")
                activity.saveMainBackground = file
                (if (file.exists()) file else null)?.delete()
                // createNewFile runs outside the try, so an IOException thrown here leaves invoke
                // rather than being printed.
                activity.saveMainBackground.createNewFile()
                try {
                    // The bitmap is written as JPEG at quality 100. use closes the stream even if
                    // compress throws.
                    FileOutputStream(activity.saveMainBackground).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    val intent = activity.intent
                    // Only when the intent flags a camera source is the file named by the
                    // to_crop_filepath extra deleted after the save. If toFile returns null or the
                    // file is missing, nothing is deleted.
                    if (intent != null && intent.getBooleanExtra(activity.getString(R.string.isUsingCamera), false)) {
                        val cameraFile = CommonExtensions.toFile(
                            activity.intent.getStringExtra(activity.getString(R.string.to_crop_filepath))
                        )
                        (if (cameraFile?.exists() == true) cameraFile else null)?.delete()
                    }
                } catch (e: Exception) {
                    // Failures while writing or deleting are printed and swallowed, and invoke
                    // still returns Unit.
                    e.printStackTrace()
                }
                return Unit
            }

            13 -> {
                // Only when no items remain selected is the empty state shown and the selection
                // bar hidden. With one or more selections, nothing changes and argument is not
                // cast.
                if (((owner as SelectionHolder).selectedItems as HashMap<*, *>).isEmpty()) {
                    val binding = argument as SelectionListBinding
                    ViewVisibility.show(binding.emptyStateLayout as ConstraintLayout)
                    ViewVisibility.hide(binding.selectionBar as LinearLayoutCompat)
                }
                return Unit
            }

            14 -> {
                // The absolute path is passed to the owner function, and that function's return
                // value is discarded.
                val path = (argument as File).absolutePath
                (owner as (String) -> Any?).invoke(path)
                return Unit
            }

            15 -> {
                val viewModel = (owner as RecentStickerPanel).recentStickerViewModel
                // stickerId is the epoch-millisecond count as a decimal string.
                val stickerEntity = RecentStickerEntity(
                    stickerId = System.currentTimeMillis().toString(),
                    stickerPath = (argument as File).absolutePath.toString()
                )
                // The insert happens inside InsertRecentStickerBlock, which is launched through
                // ScopeLauncher on the view model. It is not done here. Two stickers saved within
                // the same millisecond get the same stickerId.
                ScopeLauncher.launch(
                    viewModel,
                    null,
                    null,
                    InsertRecentStickerBlock(viewModel, stickerEntity, null),
                    3
                )
                return Unit
            }

            16 -> {
                // The tab id picks the action: 0 themes, 1 wallpaper, 2 DIY, 3 emoji and 4 fonts.
                // Any other id changes nothing and logs nothing.
                val tab = (owner as BottomTab).id
                val activity = argument as MainScreenActivity
                when (tab) {
                    0 -> {
                        // switchFragment receives the tab index, a new fragment instance created
                        // on every tap, and that fragment's tag string.
                        activity.switchFragment(
                            0,
                            ThemeStoreFragment(),
                            ResourceUtils.getString(R.string.tag_theme_store_fragment, activity)
                        )
                        // Every tab logs the same way. The action value is the tab_ string joined
                        // with that tab's event string, and the screen name is screen_home joined
                        // with _bottom.
                        EventLogger.logEvent(
                            ResourceUtils.buildEventParams(
                                activity, *arrayOf(
                                    Pair(
                                        R.string.event_key_action,
                                        ResourceUtils.getString(R.string.tab_, activity) +
                                            ResourceUtils.getString(R.string.event_themes, activity)
                                    )
                                )
                            ),
                            ResourceUtils.getString(R.string.screen_home, activity) +
                                ResourceUtils.getString(R.string._bottom, activity)
                        )
                    }

                    1 -> {
                        activity.switchFragment(
                            1,
                            WallpaperFragment(),
                            ResourceUtils.getString(R.string.tag_wallpaper_fragment, activity)
                        )
                        EventLogger.logEvent(
                            ResourceUtils.buildEventParams(
                                activity, *arrayOf(
                                    Pair(
                                        R.string.event_key_action,
                                        ResourceUtils.getString(R.string.tab_, activity) +
                                            ResourceUtils.getString(R.string.event_wallpaper, activity)
                                    )
                                )
                            ),
                            ResourceUtils.getString(R.string.screen_home, activity) +
                                ResourceUtils.getString(R.string._bottom, activity)
                        )
                    }

                    2 -> {
                        // The DIY tab calls DiyLauncher.open with the activity, false, null and 24
                        // instead of calling switchFragment.
                        DiyLauncher.open(activity, false, null, 24)
                        EventLogger.logEvent(
                            ResourceUtils.buildEventParams(
                                activity, *arrayOf(
                                    Pair(
                                        R.string.event_key_action,
                                        ResourceUtils.getString(R.string.tab_, activity) +
                                            ResourceUtils.getString(R.string.event_diy, activity)
                                    )
                                )
                            ),
                            ResourceUtils.getString(R.string.screen_home, activity) +
                                ResourceUtils.getString(R.string._bottom, activity)
                        )
                    }

                    3 -> {
                        activity.switchFragment(
                            3,
                            EmojiFragment(),
                            ResourceUtils.getString(R.string.tag_emoji_fragment, activity)
                        )
                        EventLogger.logEvent(
                            ResourceUtils.buildEventParams(
                                activity, *arrayOf(
                                    Pair(
                                        R.string.event_key_action,
                                        ResourceUtils.getString(R.string.tab_, activity) +
                                            ResourceUtils.getString(R.string.event_emoji, activity)
                                    )
                                )
                            ),
                            ResourceUtils.getString(R.string.screen_home, activity) +
                                ResourceUtils.getString(R.string._bottom, activity)
                        )
                    }

                    4 -> {
                        activity.switchFragment(
                            4,
                            FontFragment(),
                            ResourceUtils.getString(R.string.tag_font_fragment, activity)
                        )
                        EventLogger.logEvent(
                            ResourceUtils.buildEventParams(
                                activity, *arrayOf(
                                    Pair(
                                        R.string.event_key_action,
                                        ResourceUtils.getString(R.string.tab_, activity) +
                                            ResourceUtils.getString(R.string.event_cool_fonts, activity)
                                    )
                                )
                            ),
                            ResourceUtils.getString(R.string.screen_home, activity) +
                                ResourceUtils.getString(R.string._bottom, activity)
                        )
                    }
                }
                return Unit
            }

            17 -> {
                val activity = owner as MainScreenActivity
                // The database is created only if the activity has none.
                // AppContextHolder.applicationContext must be set, or the non-null assertion
                // throws NullPointerException.
                if (activity.appDatabase == null) {
                    activity.appDatabase =
                        RoomAppSingleton.migrationsFactory.getDatabase(AppContextHolder.applicationContext!!)
                }
                // Reading writableDatabase opens a database that isn't open yet. Any failure here
                // is ignored, and the insert below is still attempted.
                if (!DatabaseChecks.isDatabaseOpen(activity.appDatabase)) {
                    val database = activity.appDatabase
                    if (database != null) {
                        try {
                            database.openHelper.writableDatabase
                        } catch (e: Exception) {
                        }
                    }
                }
                // The entity is built from the file before the database is used. The insert is
                // skipped when the database or its downloadedStickerDao is null.
                val entity = StickerEntityFactory.fromFile(activity, argument as File)
                val database = activity.appDatabase
                if (database != null) {
                    database.downloadedStickerDao()?.insert(entity)
                }
                return Unit
            }

            18 -> {
                // soundFile is set to the new file before the existence check runs.
                val soundPlayer = owner as SimpleMediaPlayer
                val path = argument as String
                try {
                    val file = File(path)
                    soundPlayer.soundFile = file
                    // soundFile is cleared only inside this branch. For a missing path or a
                    // directory, nothing plays and soundFile keeps pointing at that file.
                    if (file.exists() && file.isFile) {
                        // The lock covers both choosing an idle player and storing it in
                        // mediaPlayer. Two keypresses arriving together therefore cannot claim the
                        // same idle player.
                        synchronized(soundPlayer.playerLock) {
                            var freePlayer: MediaPlayer? = null
                            // The first player that isn't playing is taken. If every player is
                            // busy, mediaPlayer becomes null and this keypress makes no sound.
                            for (candidate in soundPlayer.players) {
                                if (!(candidate as MediaPlayer).isPlaying) {
                                    freePlayer = candidate
                                    break
                                }
                            }
                            soundPlayer.mediaPlayer = freePlayer
                            if (freePlayer != null) {
                                try {
                                    // reset returns the player to its idle state, which
                                    // MediaPlayer requires before setDataSource. prepareAsync
                                    // returns before preparation has finished.
                                    freePlayer.reset()
                                    soundPlayer.mediaPlayer!!.setDataSource(path)
                                    soundPlayer.mediaPlayer!!.prepareAsync()
                                    val mediaPlayer = soundPlayer.mediaPlayer!!
                                    // The keypress volume from settings is applied equally to the
                                    // left and right channels.
                                    val volume = soundPlayer.settings.keypressVolume
                                    mediaPlayer.setVolume(volume, volume)
                                    // Starting playback is left to StartOnPreparedListener, which
                                    // receives the soundPlayer. Any exception during setup is
                                    // swallowed and the player stays selected.
                                    soundPlayer.mediaPlayer!!.setOnPreparedListener(
                                        StartOnPreparedListener(soundPlayer)
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                        soundPlayer.soundFile = null
                    }
                } catch (e: Exception) {
                }
                return null
            }

            // Unlike kinds 17 and 20, this kind neither creates nor opens the database.
            // appDatabase must already be non-null or the assertion throws.
            19 -> {
                (owner as LatinIME).appDatabase!!.customThemeDao()
                    .insertTheme(argument as CustomThemeEntity)
                return null
            }

            20 -> {
                val ime = owner as LatinIME
                if (ime.appDatabase == null) {
                    ime.appDatabase =
                        RoomAppSingleton.migrationsFactory.getDatabase(AppContextHolder.applicationContext!!)
                }
                if (!DatabaseChecks.isDatabaseOpen(ime.appDatabase)) {
                    val database = ime.appDatabase
                    if (database != null) {
                        try {
                            database.openHelper.writableDatabase
                        } catch (e: Exception) {
                        }
                    }
                }
                val entity = StickerEntityFactory.fromFile(ime, argument as File)
                // Unlike kind 17, the non-null assertion here means a missing database throws
                // NullPointerException instead of skipping the insert.
                ime.appDatabase!!.downloadedStickerDao().insert(entity)
                return null
            }

            21 -> {
                // lines is filled in place, and the caller reads it after invoke returns, which
                // itself only returns Unit.
                val lines = argument as Array<String?>
                val file = owner as File
                // FileNotFoundException from a missing file propagates out of invoke. use closes
                // the stream when reading ends.
                val stream = FileInputStream(file)
                // Each read fills up to 4096 bytes; the chunks are joined and then split into lines together.
                val buffer = ByteArray(4096)
                val content = ByteArrayOutputStream()
                var index = 0
                stream.use {
                    var count = stream.read(buffer)
                    while (count != -1) {
                        stream.available()
                        content.write(buffer, 0, count)
                        count = stream.read(buffer)
                    }
                }
                // The bytes are decoded as UTF-8 only after the whole file is in memory. A
                // multi-byte character that spans two 4096-byte reads is therefore decoded intact.
                val reader = BufferedReader(
                    InputStreamReader(ByteArrayInputStream(content.toByteArray()), Charsets.UTF_8),
                    8192
                )
                reader.use {
                    // lineSequence splits on \n, \r\n or \r, so "a\nb" yields two lines. Each line
                    // goes through unescapeUnicode before it is stored at lines[index].
                    for (line in it.lineSequence()) {
                        // index keeps running across all lines, so lines must have room for
                        // every line produced. If it does not, ArrayIndexOutOfBoundsException
                        // is thrown.
                        lines[index] = FontStyleConverter.unescapeUnicode(line)
                        index++
                    }
                }
                return Unit
            }

            22 -> {
                // LambdaDispatcher 4 hands the lines read (kind 21) themselves, the success value.
                val result = Result.success(argument as Array<String>)
                val loader = owner as FontStyleLoader
                // onResult is called exactly once. On success it gets the font copied with the new
                // styles, or null if loader.font is null. On failure it gets the failure. Both boxed
                // as ResultUtils, as FontDownloadCallback reads them.
                val onResult = loader.host as (Any?) -> Any?
                result.onSuccess { fonts ->
                    val font = loader.payload as ItemInstaFont?
                    onResult.invoke(com.selrabex.fotoaikeyboard.core.ResultUtils(font?.copy(fontData = fonts)))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    onResult.invoke(com.selrabex.fotoaikeyboard.core.ResultUtils(com.selrabex.fotoaikeyboard.core.ResultUtils.createFailure(error)))
                }
                return Unit
            }

            23 -> {
                // The toast shows the argument string on the owner context.
                CommonExtensions.showToast(owner as Context, argument as String)
                return Unit
            }

            24 -> {
                val controller = owner as FontPanelController
                val ime = controller.ime
                val fontItem = argument as ItemInstaFont
                // The font id is saved before its type, and both are saved against the
                // controller's ime.
                FontStyleConverter.saveFancyFontId(ime, fontItem._id)
                FontStyleConverter.saveFancyFontType(controller.ime, fontItem.itemType)
                return ""
            }

            25 -> {
                // A new list is assigned to the owner before it is filled, which replaces the old
                // list instead of clearing it. addAll copies the element references, so later
                // changes to the argument list do not affect items.
                val items = ArrayList<Any?>()
                (owner as SoundListView).items = items
                items.addAll(argument as ArrayList<Any?>)
                return Unit
            }

            26 -> {
                val page = owner as SoundListView
                val soundHost = page.adapter
                // When the page has no adapter, the presenter isn't rebuilt and no views change.
                if (soundHost != null) {
                    val items = page.items
                    val textColor = page.textColor
                    val selectedColor = page.selectedColor
                    val iconColor = page.iconColor
                    val backgroundColor = page.backgroundColor
                    val context = argument as Context
                    // A new SoundListAdapter is built on each run using the page's colors. The
                    // cast to ArrayList<KbLanguageDataModel> is unchecked, so an element of the
                    // wrong type fails only when it is read.
                    page.presenter = SoundListAdapter(
                        context,
                        page,
                        items as ArrayList<KbLanguageDataModel>,
                        soundHost,
                        textColor,
                        selectedColor,
                        iconColor,
                        backgroundColor
                    )
                    val binding = page.binding
                    ViewVisibility.hide(binding.progressBar as ProgressBar)
                    val container: View = binding.contentLayout as ConstraintLayout
                    ViewVisibility.show(container)
                    val recyclerView: RecyclerView = binding.tabLayoutOrRecycler as CustomRecyclerView
                    // The recycler gets a cache of 20 views and nested scrolling turned off. The
                    // layout manager's orientation of 1 is LinearLayoutManager.VERTICAL, and
                    // reverseLayout is false.
                    recyclerView.setItemViewCacheSize(20)
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.layoutManager = LinearLayoutManager(context, 1, false)
                    recyclerView.adapter = page.presenter
                    // A click on the content container is dispatched through PageClickListener
                    // with 3, the page and the context.
                    container.setOnClickListener(PageClickListener(3, page, context))
                    // Whether linearLayout is shown follows items.isEmpty(), checked after the
                    // adapter has been attached.
                    ViewVisibility.showIf(binding.linearLayout, page.items.isEmpty())
                }
                return Unit
            }

            27 -> {
                (owner as MapResultCallback).invoke(argument as LinkedHashMap<*, *>)
                return Unit
            }

            28 -> {
                val activity = owner as EKInstaFontDetailActivity
                val screen = ResourceUtils.getString(R.string.screen_cool_font_detail, activity)
                val refreshAction = ResourceUtils.getString(R.string.event_refresh, activity)
                val category = argument as String
                // The refresh event carries both the action and the category string, and it is
                // logged before any view or list changes.
                EventLogger.logEvent(
                    ResourceUtils.buildEventParams(
                        activity, *arrayOf(
                            Pair(R.string.event_key_action, refreshAction),
                            Pair(R.string.event_key_category, category)
                        )
                    ), screen
                )
                // The list and preview are cleared, the no-data and content views are hidden, and
                // the shimmer is shown. Each view is null-checked, so a null binding skips these
                // view changes but still loads.
                activity.clearFontList()
                activity.clearPreview()
                val noDataContainer = activity.binding?.noDataContainer as NoDataFoundContainer?
                if (noDataContainer != null) {
                    ViewVisibility.hide(noDataContainer)
                }
                val contentScroll = activity.binding?.contentScroll as NestedScrollView?
                if (contentScroll != null) {
                    ViewVisibility.hide(contentScroll)
                }
                val shimmerLayout = activity.binding?.shimmerLayout as ShimmerFrameLayout?
                if (shimmerLayout != null) {
                    ViewVisibility.show(shimmerLayout)
                }
                // The load uses activity.categoryId. The category string passed as argument is
                // used only in the event above.
                activity.fontViewModel().loadFonts(activity, activity.categoryId)
                return Unit
            }

            else -> {
                // A Throwable with a null message gives the text "null" here, because toString on
                // a null String? returns that text. The toast then shows "null".
                val message = (argument as Throwable).message.toString()
                CommonExtensions.showToast(owner as EKInstaFontDetailActivity, message)
                return Unit
            }
        }
    }
}
