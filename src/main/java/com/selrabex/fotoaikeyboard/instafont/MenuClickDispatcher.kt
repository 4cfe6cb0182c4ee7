/*
 * Routes one invoke(p) call to one of many unrelated actions, chosen by the integer selector set
 * in a constructor, with host and payload holding the objects that action casts and works on. The
 * actions cover forwarding a font fetch result, filling and deleting sticker lists, reacting to
 * reward-ad outcomes, copying picked-image extras, rate, feedback and wallpaper dialogs, language
 * removal, handler and mutex cleanup, and keyboard menu clicks, which selector 3 hands to
 * handleMenuItem. Each branch casts host, payload and p to fixed types, so the constructor call
 * must pair a selector with matching objects or the cast throws ClassCastException. Every branch
 * returns Unit except selector 2, which returns null.
 */
package com.selrabex.fotoaikeyboard.instafont

import com.selrabex.fotoaikeyboard.core.ResultUtils
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel
import com.selrabex.common.utilities.base.base.DynamicGradientTextView
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.emojikeyboard.keyboardBase.latin.inputlogic.StickerSuggestionsModel
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity
import com.selrabex.emojikeyboard.presentation.sticker.adapter.StickerListAdapter as EmojiStickerAdapter
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelAdapter
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelAdapter
import com.selrabex.fotoaikeyboard.adapters.RewardAction
import com.selrabex.fotoaikeyboard.languageselection.LanguageItemClickHandler as SelectedLanguageAdapter
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter as StickerSuggestionAdapter
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher as AdRefreshAction
import com.selrabex.fotoaikeyboard.ads2.AdManager
import com.selrabex.fotoaikeyboard.analytics.AnalyticsProvider
import com.selrabex.fotoaikeyboard.common.MainThreadExecutor
import com.selrabex.fotoaikeyboard.download2.PreferenceStore as PrefStore
import com.selrabex.fotoaikeyboard.common.StickerSuggestionClick
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog as AiWallpaperDialog
import com.selrabex.fotoaikeyboard.aiimage.RateUsDialog
import com.selrabex.fotoaikeyboard.polling.DownloadStickerDialog as DiyApplySheet
import androidx.lifecycle.viewmodel.CreationExtras
import com.selrabex.fotoaikeyboard.report.ReportThemeDialog as FeedbackDialog
import com.selrabex.fotoaikeyboard.bindings.FeedbackDialogBinding
import com.selrabex.fotoaikeyboard.themes.ThemeApplyAction as BackgroundDialogAction
import com.selrabex.fotoaikeyboard.themes.CustomThemesFragment as CustomBackgroundFragment
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment as PhotoBackgroundFragment
import com.selrabex.fotoaikeyboard.themes.DownloadedThemesFragment as ProfileFragment
import com.selrabex.fotoaikeyboard.handler.HandlerDispatcher
import com.selrabex.fotoaikeyboard.handlertask.ResumeTask
import com.selrabex.fotoaikeyboard.helpers.RedirectHelper
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding as KeyboardLayoutBinding
import com.selrabex.fotoaikeyboard.keyboardpanel.ActionClickListener as ControllerActionListener
import com.selrabex.fotoaikeyboard.keyboardpanel.ToolbarClickListener as ControllerClickListener
import com.selrabex.fotoaikeyboard.keyboardpanel.ViewStubBinder as ControllerInflateListener
import com.selrabex.fotoaikeyboard.keyboardpanel.FloatingKeyboardTask as ControllerRunnable
import com.selrabex.fotoaikeyboard.keyboardpanel.ViewCache as KeyboardReloader
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController as KeyboardViewController
import com.selrabex.fotoaikeyboard.keyboardui.SelectionChangeHandler
import com.selrabex.fotoaikeyboard.themes.ThemeUtils as MenuNames
import com.selrabex.fotoaikeyboard.ads.EmojiStickerAdLoadCallback as AdContentCallback
import com.selrabex.fotoaikeyboard.language.LanguagePanelController
import com.selrabex.fotoaikeyboard.ads.AdViewModelFactory as LanguageViewModelFactory
import com.selrabex.fotoaikeyboard.languagetasks.RemoveLanguageTask
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel
import com.selrabex.fotoaikeyboard.languagevm.LoadLanguagesTask
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore as ModelStore
import com.selrabex.fotoaikeyboard.lifecycle.SingleEvent
import com.selrabex.fotoaikeyboard.listeners.GlobalLayoutHandler
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver as FunctionObserver
import kotlinx.coroutines.sync.Mutex
import com.selrabex.fotoaikeyboard.locks.LockWaiter
import com.selrabex.fotoaikeyboard.menu.MenuItem2 as KeyboardMenuItem
import com.selrabex.fotoaikeyboard.menu.MenuAdapter
import com.selrabex.fotoaikeyboard.menuhelpers.FloatingKeyboardHelper
import com.selrabex.fotoaikeyboard.analytics.EventLogger as MenuEventTracker
import com.selrabex.fotoaikeyboard.observers.LanguageListObserver
import com.selrabex.fotoaikeyboard.layout.AdNode as PaddingUtils
import com.selrabex.fotoaikeyboard.ratebinding.RateDialogBinding
import com.selrabex.fotoaikeyboard.receiver.ReceiverCallback
import com.selrabex.fotoaikeyboard.calleadsui.CallEndBannerLoader as ReceiverStateCheck
import com.selrabex.fotoaikeyboard.billing.BillingCallbacks as ReceiverDataCheck
import androidx.activity.result.ActivityResult as PickResult
import com.selrabex.fotoaikeyboard.share.AppLinks
import com.selrabex.fotoaikeyboard.state.LoadState
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment as DownloadedStickersFragment
import com.selrabex.fotoaikeyboard.callbacks6.ActionDispatcher as OpenStickerAction
import com.selrabex.fotoaikeyboard.clipboard.SwitchAction as StickerUnlockAction
import com.selrabex.fotoaikeyboard.stickers.StickerLoader
import com.selrabex.fotoaikeyboard.gallery.RepeatTouchListener
import com.selrabex.fotoaikeyboard.tracking.AnalyticsHelper
import com.selrabex.fotoaikeyboard.uiutils.ContextProvider
import com.selrabex.fotoaikeyboard.ui.AppUtils as NavigationUtils
import com.selrabex.fotoaikeyboard.ui.tintViews
import com.selrabex.fotoaikeyboard.ui.tintViewsConditional
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding as DiyDialogBinding
import com.selrabex.fotoaikeyboard.viewmodel.ModelProvider
import com.selrabex.fotoaikeyboard.views.ViewUtils as ViewVisibility

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One callback class for several click and result actions; [selector] picks the action,
 * [host] and [payload] hold the values it works on.
 */
class MenuClickDispatcher : (Any?) -> Any? {


    /**
     * Fixed at construction and never changed, so one instance always runs the same branch. Values
     * 0 to 28 have their own branches; any other value reaches the language-removal fallback at
     * the end of invoke, which casts host to SelectedLanguageAdapter.
     */
    val selector: Int
    /**
     * host and payload hold whatever the chosen branch needs, and their types differ per selector.
     * For example, with selector 7 host is the StickerDownloadedModel being deleted and payload
     * the DownloadedStickersFragment showing it; with selector 27 they are a HandlerDispatcher and
     * a ResumeTask.
     */
    val host: Any?
    val payload: Any?
    override operator fun invoke(p: Any?): Any? {
        // invoke changes none of its own fields, so the same instance can be called repeatedly.
        // Only the objects it points at change between calls. Each branch casts p for itself, and
        // some branches ignore p altogether.
        return when(selector){
            // Selector 0 takes a Result holding an Array<String>, with host as the callback to
            // notify and payload as the ItemInstaFont whose fontData is filled from that array.
            // The payload item may be null.
            0->{
                // A Result is either success or failure, so exactly one of the two calls below
                // runs. It is handed on boxed as ResultUtils, as the Java callbacks read it.
                val map1 = p as Result<Array<String>>
                // Read before either branch runs. exceptionOrNull is non-null exactly when
                // isSuccess is false, so the success and failure checks below never both pass.
                val e = map1.exceptionOrNull()
                val handleApiResponse = host as (Any?) -> Any?

                val dialog = payload as ItemInstaFont?

                if ( map1.isSuccess ) {
                    // getOrThrow cannot throw here because isSuccess was just checked. copy keeps
                    // every other field of the item and replaces only fontData. If payload is
                    // null, the callback still runs, but it receives a ResultUtils wrapping null
                    // instead of an item.
                    val txt = map1.getOrThrow()
                    handleApiResponse.invoke(
                        ResultUtils(
                            dialog?.copy(fontData = txt)
                        )
                    )
                }

                // The failure path wraps the exception with ResultUtils.createFailure before
                // boxing it, so the callback tells the two outcomes apart by the content of the
                // box rather than by its type.
                if ( e != null ) {
                    handleApiResponse.invoke(
                        ResultUtils(ResultUtils.createFailure(e))
                    )
                }

                Unit

            }

            // Selector 1 fills a sticker list. host is the ArrayList to fill, payload is the
            // StickerLoader, and p is an optional map. A non-empty map is processed by
            // StickerMapTask on GlobalScope. A null or empty map skips that work and goes straight
            // to StickerListAction, with 0 as its third argument.
            1-> {
                val cache = payload as StickerLoader
                val stickers = host as ArrayList<Any?>
                val map = p as HashMap<*, *>?

                if ( map != null && !map.isEmpty() ) {
                    // GlobalScope is not tied to any lifecycle. The launched task therefore keeps
                    // running and holding the list and loader after the screen that asked for them
                    // has gone away.
                    GlobalScope.launch(
                        block = StickerMapTask(
                            stickers,
                            map,
                            cache
                        )
                    )
                } else
                {
                    // Handed to MainThreadExecutor rather than run inline, so the list action
                    // happens on whatever thread that executor uses, not on the caller's thread.
                    MainThreadExecutor.execute(
                        StickerListAction(cache, stickers, 0)
                    )
                }

                Unit
            }

            // Selector 2 hides the keyboard's home overlay and then opens the main screen. host is
            // the KeyboardViewController and payload the LatinIME service, which serves both as
            // the Context for string lookups and as the launcher. The branch returns null.
            2-> {
                val controller = host as KeyboardViewController
                (controller.keyboardPanel.root as KeyboardLayoutBinding).homeOverlay.visibility = View.GONE
                val intent = controller.mainScreenIntent()
                val context: Context = payload as LatinIME

                // Both extra keys and both values come from string resources, so the receiving
                // screen must read them with the same resource ids. Here key_is_internal_redirect
                // gets _true and key_internal_external_value gets enum_home; the menu's DIY and
                // settings entries below use the same pair of keys with other values.
                intent.putExtra(
                    context.getString(R.string.key_is_internal_redirect),
                    context.getString(R.string._true)
                )
                intent.putExtra(
                    context.getString(R.string.key_internal_external_value),
                    context.getString(R.string.enum_home)
                )

                context.startActivity(intent)

                null
            }
            // Selector 3 is a keyboard menu item click. p is passed in, but handleMenuItem never
            // reads it; the handler takes everything it needs from host and payload.
            3-> { handleMenuItem(p) }

            // Selector 4 forwards a sticker suggestion click. The adapter's onItemClick is cast to
            // StickerSuggestionClick and called with the clicked View from p and the
            // StickerSuggestionsModel held in payload.
            4->{
                val data = host as StickerSuggestionAdapter

                val dialog = payload as StickerSuggestionsModel

                (data.onItemClick as StickerSuggestionClick).invoke(p as View, dialog)

                Unit
            }

            5->
            {
                // Selector 5 handles a reward outcome code in p. 1 runs the unlock callback in
                // payload, 0 and 2 show reward_failed_message, and 3 shows
                // error_network_connection. Any other code does nothing. Selectors 13, 15 and 24
                // use the same mapping with a different activity and action.
                val activity: EKInstaFontDetailActivity = host as EKInstaFontDetailActivity
                when (p as Int) {
                    0, 2 -> AppUtils.showToast(
                        R.string.reward_failed_message,
                        activity
                    )

                    1 -> {
                        (payload as () -> Any?).invoke()
                    }

                    3 -> AppUtils.showToast(
                        R.string.error_network_connection,
                        activity
                    )
                }

                Unit
            }

            6->
            {
                // Selector 6 passes an overlay result on only once. The flag is cleared before
                // host is invoked, so a repeated call, or one that arrives without a request, does
                // nothing. p must be a Boolean, or the cast throws.
                val ekSettingActivity:SettingActivity = payload as SettingActivity
                if(ekSettingActivity.overlayRequested){
                    ekSettingActivity.overlayRequested = false
                    (host as (Any?) -> Any?).invoke(p as Boolean)
                }
                Unit
            }

            7->
            {
                // Selector 7 deletes a downloaded sticker. The file or folder at stickerPath is
                // removed from disk first, then the entry is taken out of the fragment's list and
                // its adapter. Finally, the header is hidden once the list is empty.
                val stickerDownloadedModel = host as StickerDownloadedModel

                val localImagePath = stickerDownloadedModel.stickerPath
                // getFileFromPath may return null, in which case nothing is deleted from disk but
                // the list entry is still removed. deleteRecursively also removes a directory
                // together with its contents.
                val imageFile = AppUtils.getFileFromPath(localImagePath)

                imageFile?.deleteRecursively()

                val targetId = stickerDownloadedModel.stickerId
                val adapter = payload as DownloadedStickersFragment
                // Matched by stickerId, not by object identity. indexOfFirst gives -1 when no
                // entry matches, and a null stickers list also becomes -1 through the elvis
                // operator, so both cases skip removal. Each entry is cast to
                // StickerDownloadedModel during the search.
                var indexToRemove = adapter.stickers?.indexOfFirst { (it as StickerDownloadedModel).stickerId == targetId } ?: -1

                if (indexToRemove != -1) {
                    // Update adapter data and notify, then keep the fragment's list in step
                    adapter.stickers = adapter.stickerAdapter?.let { stickerShowAdapter ->
                        stickerShowAdapter.items?.removeAt(indexToRemove)
                        // removeAt runs before notifyItemRemoved, so the adapter reports the
                        // removal against the already shortened list. stickers is then set to the
                        // adapter's own items list, or to a new empty list when items is null. If
                        // stickerAdapter itself is null, let yields null and stickers becomes
                        // null.
                        stickerShowAdapter.notifyItemRemoved(indexToRemove)

                        stickerShowAdapter.items ?: ArrayList()
                    }
                    // Called with the fragment's context and true. It runs only after an entry was
                    // actually removed, and only while the fragment still has a context.
                    adapter.context?.let { ctx ->
                        OyIbF7L6XB.OoooOO0(ctx, true)
                    }
                }

                // Hide the header group once no sticker is left
                if (adapter.stickers.isNullOrEmpty()) {
                    // isNullOrEmpty also holds when stickers was set to null above, so the header
                    // group is hidden in that case too. Both binding lookups are skipped quietly
                    // when binding is null.
                    adapter.binding
                        ?.let { it.headerGroup as Group }
                        ?.let { ViewVisibility.hide(it) }

                    adapter.binding
                        ?.let { it.titleText as AppCompatTextView }
                        ?.let {
                            // Passes the _10sdp dimension truncated to an Int, with two zeros and
                            // the title view. toInt drops the fraction, so, for example, 27.5 px
                            // becomes 27.
                            PaddingUtils.applyPadding(
                                adapter.resources.getDimension(R.dimen._10sdp).toInt(),
                                0,
                                0,
                                it
                            )
                        }
                }

                Unit
            }

            8->
            {
                // Selectors 8 and 9 share this shape. They dismiss the AlertDialog only while it
                // is showing, so a dialog already closed is left alone, and then continue with
                // their own action. Here that action opens the app's page using the fragment's
                // resolved context.
                val dialog: Dialog = host as AlertDialog
                if (dialog.isShowing){
                    dialog.dismiss()
                }
                AppLinks.openAppPage(
                    ContextProvider.resolve((payload as CustomBackgroundFragment).context)
                )
                Unit
            }

            // As with selector 8, the dialog is dismissed first if showing. The background action
            // in payload runs afterwards whether or not the dialog was open.
            9->{
                val dialog1: Dialog = host as AlertDialog
                if (dialog1.isShowing){
                    dialog1.dismiss()
                }
                (payload as BackgroundDialogAction).invoke()
                Unit
            }

            10->
                {
                    // Selector 10 fills the Intent in p after an image pick, with payload as the
                    // ActivityResult. The file path extra is copied from the result's data under
                    // the same key, which is put as null when data is missing. isCollectionBg is
                    // set to false, and isPremiumBg to a String rather than a Boolean.
                    val string = host as CustomBackgroundFragment

                    (p as Intent).putExtra(
                        ResourceUtils.getString(
                            R.string.mFilePath, ContextProvider.resolve(string.context)
                        ), (payload as PickResult).data?.getStringExtra(
                            ResourceUtils.getString(
                                R.string.mFilePath, ContextProvider.resolve(string.context)
                            )
                        )
                    )
                    // Every extra key is resolved through ResourceUtils.getString with the
                    // fragment's context. The screen reading the Intent must therefore look them
                    // up by the same resource ids and value types.
                    p.putExtra(
                        ResourceUtils.getString(
                            R.string.isCollectionBg, ContextProvider.resolve(string.context)
                        ), false
                    )

                    p.putExtra(
                        ResourceUtils.getString(
                            R.string.isPremiumBg, ContextProvider.resolve(string.context)
                        ), ""
                    )
                    Unit
                }

            11->{
                // Selector 11 does exactly what selector 10 does, except that the host is
                // PhotoBackgroundFragment, whose context resolves the keys.
                val themeResponse = host as PhotoBackgroundFragment

                (p as Intent).putExtra(
                    ResourceUtils.getString(
                        R.string.mFilePath, ContextProvider.resolve(themeResponse.context)
                    ), (payload as PickResult).data?.getStringExtra(
                        ResourceUtils.getString(
                            R.string.mFilePath, ContextProvider.resolve(themeResponse.context)
                        )
                    )
                )
                p.putExtra(
                    ResourceUtils.getString(
                        R.string.isCollectionBg, ContextProvider.resolve(themeResponse.context)
                    ), false
                )

                p.putExtra(
                    ResourceUtils.getString(
                        R.string.isPremiumBg, ContextProvider.resolve(themeResponse.context)
                    ), ""
                )
                Unit
            }

            12->{
                // Selector 12 logs the explore-themes click under event_profile_pro_themes, using
                // host as the FragmentActivity. It then opens MainScreenActivity on the themes
                // target, but only while the ProfileFragment in payload is attached to an
                // activity.
                val themeResponse1 = payload as ProfileFragment
                val string1 =
                    ResourceUtils.getString(R.string.event_profile_pro_themes, host as FragmentActivity?)
                AnalyticsHelper.logEvent(
                    ResourceUtils.buildEventParams(

                        host,
                        Pair(
                            R.string.event_key_click,
                            R.string.event_explore_themes
                        )
                    ),
                    string1
                )

                val activity: FragmentActivity? = themeResponse1.activity

                if (activity != null) {
                    val context: Context? = themeResponse1.context

                    val stringRes =
                        if (context != null) ResourceUtils.getString(R.string.enum_pro_themes, context) else "protheme"

                    // Called with the fragment's activity and the string chosen above, before the
                    // Intent is built.
                    OyIbF7L6XB.OoooO0O(activity, stringRes)
                    val intent =
                        Intent(activity, MainScreenActivity::class.java)

                    // The redirect extras are the internal flag _true and the target enum_themes,
                    // followed by null, 8 and an empty String. Those extra arguments are passed to
                    // RedirectHelper unchanged.
                    RedirectHelper.putRedirectExtras(

                        activity,
                        intent,
                        ResourceUtils.getString(R.string._true, activity),
                        ResourceUtils.getString(R.string.enum_themes, activity), null,
                        8,
                        ""
                    )
                    // A negative request code means no result is delivered back, so this call
                    // behaves like a plain startActivity.
                    activity.startActivityForResult(intent, -1, null)
                }
                Unit
            }

            13->
            {
                // Selector 13 uses the same outcome codes as selector 5 for EKThemeReelActivity.
                // Only code 1 runs the RewardAction in payload; 0 and 2 show the reward failure
                // toast, 3 shows the network error toast, and other codes are ignored.
                val activity1: EKThemeReelActivity = host as EKThemeReelActivity
                when (p as Int) {
                    1 ->
                    {
                        (payload as RewardAction).invoke()
                    }

                    2, 0 -> {
                        AppUtils.showToast(
                            R.string.reward_failed_message,
                            activity1
                        )
                    }

                    3 -> {
                        AppUtils.showToast(
                            R.string.error_network_connection,
                            activity1
                        )

                    }
                }

                Unit
            }

            14->
            {
                (host as EKThemeReelAdapter).onDownloadClick.invoke(payload as ThemeResponse.Data?)
                Unit
            }

            15->{
                // Selector 15 applies the selector 5 code mapping to ProThemeDetailActivity,
                // running the RewardAction in payload on code 1.
                val activity2: ProThemeDetailActivity = host as ProThemeDetailActivity
                when (p as Int) {
                    1 -> {
                        (payload as RewardAction).invoke()
                    }

                    2, 0 -> {
                        AppUtils.showToast(
                            R.string.reward_failed_message,
                            activity2
                        )
                    }
                    3 -> {
                        AppUtils.showToast(
                            R.string.error_network_connection,
                            activity2
                        )
                    }
                }

                Unit
            }

            16->{

                (host as ProThemeReelAdapter).onDownloadClick.invoke(payload as ThemeResponse.Data?)
                Unit
            }

            17->
            {
                // Selector 17: when p is true, the callback in host gets true at once. When p is
                // false, the check in payload is run with a ReceiverCallback that wraps the same
                // callback with code 5, and any later answer is left to that check.
                val callback = host as (Any?) -> Any?
                if (p as Boolean){
                    callback.invoke(true)
                }else{
                    (payload as ReceiverStateCheck).invoke(ReceiverCallback(5, callback))
                }
                Unit
            }

            18->
            {
                // Selector 18 follows selector 17, but the fallback goes through the
                // ReceiverDataCheck in payload and the ReceiverCallback carries code 4.
                val callback = host as (Any?) -> Any?
                if(p as Boolean){
                    callback.invoke(true)
                }else{
                    (payload as ReceiverDataCheck).invoke(ReceiverCallback(4, callback))
                }
                Unit
            }

            19->{

                val binding = host as RateDialogBinding
                // Selector 19 submits the rate dialog. When the rating is exactly 0.0f, nothing is
                // logged and the dialog stays open; any other rating logs, dismisses and then
                // leads to a review or the store.
                if ((binding.ratingBar as CustomRatingBar).rating != 0.0f) {
                    val rateDialog = payload as RateUsDialog
                    // The event name depends on where the dialog was opened from:
                    // setting_popup_rate_us when fromSettings is true, home_popup_rate_us
                    // otherwise.
                    val event1 =
                        if (rateDialog.fromSettings) ResourceUtils.getString(R.string.setting_popup_rate_us, rateDialog.dialogContext)
                        else ResourceUtils.getString(R.string.home_popup_rate_us, rateDialog.dialogContext)

                    // The action value is event_submit_ with the rating appended after toInt,
                    // which truncates. For example, 4.5 stars appends 4, and 3.0 appends 3.
                    AnalyticsHelper.logEvent(
                        ResourceUtils.buildEventParams(
                            rateDialog.dialogContext,
                            Pair(
                                R.string.event_key_action,
                                ResourceUtils.getString(R.string.event_submit_, rateDialog.dialogContext)
                                        + binding.ratingBar.rating.toInt()
                            )
                        ),
                        event1
                    )

                    // The dialog is dismissed before the review or the store opens, and only if it
                    // is still showing.
                    if (rateDialog.isShowing) rateDialog.dismiss()

                    val ratingText = (binding.rateButton as AppCompatTextView).text
                    // The rate button's label chooses the route. When it equals the rate string,
                    // the in-app review flow is launched. Any other label first stores true under
                    // the user-rated preference key, then calls NavigationUtils.openPlayStore.
                    if (ratingText == rateDialog.dialogContext.getString(R.string.rate)) {
                        AnalyticsHelper.launchInAppReview(rateDialog.dialogContext, false)
                    } else {
                        PrefStore.put(true, ResourceUtils.getString(
                            R.string.pref_key_is_user_rated_on_google_play, rateDialog.dialogContext
                        ))
                        NavigationUtils.openPlayStore(rateDialog.dialogContext)
                    }
                }

                Unit
            }

            20->{

                val btnWallPath = host as AiWallpaperDialog


                // Selector 20 applies an AI wallpaper. An empty wallpaperPath makes the whole
                // click do nothing, with no toast shown.
                if ((btnWallPath).wallpaperPath.length > 0) {
                    val activity = btnWallPath.activity
                    val connectivityManager = ContextProvider.resolve(activity)
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    // The device counts as online only when the active network has
                    // NET_CAPABILITY_VALIDATED. With no active network, getNetworkCapabilities
                    // gives null and the elvis yields false.
                    val connected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false


                    if (connected) {
                        AnalyticsHelper.logEvent(
                            null, ResourceUtils.getString(R.string.diy_ai_wall_apply, activity)
                        )
                        val diyAppBuyNowLayoutBinding = payload as DiyDialogBinding

                        // The progress animation is shown and the buttons hidden before onApply
                        // runs, so the buttons cannot be tapped again while the apply is under
                        // way.
                        ViewVisibility.show(diyAppBuyNowLayoutBinding.progressAnimation as LottieAnimationView)
                        ViewVisibility.hide(diyAppBuyNowLayoutBinding.buttonsLayout as LinearLayout)

                        // onApply receives the same non-empty path that was checked above.
                        btnWallPath.onApply.invoke(btnWallPath.wallpaperPath)

                    } else {
                        // The offline path only shows a short toast; the progress view and buttons
                        // stay as they were.
                        Toast.makeText(
                            ContextProvider.resolve(activity),
                            ResourceUtils.getString(
                                R.string.error_network_connection,
                                ContextProvider.resolve(activity)),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                Unit
            }

            21->
                {
                    // Selector 21 records the reason chosen in the feedback dialog. p must be a
                    // String; it is stored as selectedReason before the visibility check.
                    val selectedItem = p as String
                    val feedbackDialog = host as FeedbackDialog

                    feedbackDialog.selectedReason = selectedItem

                    // The last entry of reasons acts as the free-text option: choosing it shows
                    // otherReasonInput, and any other entry hides it. last() throws
                    // NoSuchElementException when reasons is empty.
                    if (selectedItem ==
                        feedbackDialog.reasons.last()
                    ) {
                        ((payload as FeedbackDialogBinding).otherReasonInput as AppCompatEditText).visibility = View.VISIBLE
                    } else {
                        ((payload as FeedbackDialogBinding).otherReasonInput as AppCompatEditText).visibility = View.GONE
                    }

                    Unit
                }

            22->{
                // Selector 22 branches on the action button's current label in the DIY sheet.
                val binding = host as DiyDialogBinding


                val text = (binding.actionText as DynamicGradientTextView).text.toString()

                val btnPosition = payload as DiyApplySheet


                // When the label equals the apply string, onApply runs and then the sheet is
                // dismissed. Any other label hides the options, shows the theme picker and calls
                // onSelectTheme, while the sheet stays open.
                if (text == btnPosition.sheetContext.getString(R.string.apply)) {
                    btnPosition.onApply.invoke()
                    btnPosition.dismiss()
                } else {
                    ViewVisibility.hide(binding.optionsLayout as LinearLayoutCompat)
                    ViewVisibility.show(binding.themeSelectLayout as ConstraintLayout)
                    btnPosition.onSelectTheme.invoke()
                }


                Unit
            }

            23->
                {

                    // Selector 23 guards an event delivery with compareAndSet(false, true) on the
                    // event's pending flag. The observer in payload receives p only on the call
                    // that flips the flag from false to true. Later calls find it true and are
                    // dropped until something resets it.
                    val atomicBoolean = (host as SingleEvent<*>).pending
                    if (atomicBoolean.compareAndSet(false, true)) {
                        (payload as Observer<Any?>).onChanged(p)
                    }

                    Unit
                }

            24->
            {
                // Selector 24 uses the selector 5 codes for EKStickerPreviewActivity, running the
                // StickerUnlockAction in payload on code 1.
                val activity2 = host as EKStickerPreviewActivity
                when (p as Int) {
                    1 -> {
                        (payload as StickerUnlockAction).invoke()
                    }

                    2, 0 -> {
                        AppUtils.showToast(
                            R.string.reward_failed_message,
                            activity2
                        )
                    }

                    3 -> {
                        AppUtils.showToast(
                            R.string.error_network_connection,
                            activity2
                        )
                    }
                }

                Unit
            }

            25->{
                // Selector 25 reloads the native ad slot at position p in the list held in host.
                // That item is cast to ItemEmojiStickerResponse.Data, and when its adContent is
                // null, nothing happens.
                val activatedDataList = host as ArrayList<*>
                val position = p as Int

                activatedDataList[position].let { (it as ItemEmojiStickerResponse.Data).adContent }
                    ?.apply {
                        // The flags are reset to requested, not loaded and not failed before the
                        // request starts, so the slot reads as in progress until a callback
                        // updates it.
                        isAdRequested = true
                        isAdGotLoaded = false
                        isAdGotFailed = false
                    }
                    ?.let {
                        val stickerAdapter = payload as EmojiStickerAdapter
                        // One AdRefreshAction with code 14 is shared by both AdContentCallback
                        // objects, which differ only by 0 and 1. The adapter's activity,
                        // sourceName and showAds go to loadNativeAdInList together with the slot's
                        // adsData, the position and the fixed tag "stkr_li".
                        val refreshAction = AdRefreshAction(stickerAdapter, 14)
                        AdManager.loadNativeAdInList(
                            stickerAdapter.activity, stickerAdapter.sourceName, stickerAdapter.showAds, AdInListDataModel(
                                it.adsData), position,
                            "stkr_li",
                            AdContentCallback(it, refreshAction, 0),
                            AdContentCallback(it, refreshAction, 1)
                        )
                    }

                Unit
            }

            26->{
                // Selector 26 handles a tap on an emoji sticker item. When the adapter has no
                // itemActionListener, nothing runs at all, not even the log.
                val itemActionListener = (host as EmojiStickerAdapter).itemActionListener

                itemActionListener?.let {
                    val data = payload as ItemEmojiStickerResponse.Data
                    // Log the click if the activity is available
                    it.fragment.activity?.let { activity ->
                        val event =
                        ResourceUtils.getString(R.string.event_home_emoji,activity )
                            // The click is logged whenever the fragment has an activity, before
                            // the check below. A null id or name is logged as an empty string.
                            AnalyticsHelper.logEvent(ResourceUtils.buildEventParams(activity,Pair(R.string.event_key_action,
                                ResourceUtils.getString(R.string.event_key_click,activity)),
                                Pair(R.string.event_key_id,data.id ?: ""),
                                Pair(R.string.event_key_name,data.name ?: "")), event)
                    }

                    // Open the sticker when the check passes
                    if (it.fragment.activity?.let { activity -> OyIbF7L6XB.OooOoOO(activity) } == true) {
                        // isFragmentAlive guards requireActivity, which throws on a detached
                        // fragment. When the check passes but the fragment is not alive, nothing
                        // happens and no toast is shown.
                        if (NavigationUtils.isFragmentAlive(it.fragment)) {
                            // The sticker screen opens through showAutoInt with the
                            // fragment_simple_sticker id and false. The follow-up action is
                            // OpenStickerAction code 0, which carries the fragment and the tapped
                            // item.
                            AutoIntAdController.showAutoInt(
                                it.fragment.requireActivity(),
                                R.string.fragment_simple_sticker,
                                false,
                                OpenStickerAction(0, it.fragment, data)
                            )
                        }
                    } else {
                        // Show error if not connected
                        it.fragment.activity?.let { activity ->
                            AppUtils.showToast(R.string.error_network_connection,activity)
                        }
                    }
                }

                Unit
            }

            27->{
                (host as HandlerDispatcher).handler.removeCallbacks(payload as ResumeTask)
                Unit
            }

            28->{
                (host as Mutex).unlock((payload as LockWaiter).owner)
                Unit
            }

            else->
            {
                // The fallback removes a keyboard language from the added list. It runs only when
                // the adapter's activity is an EKKeyboardLanguageActivity and the model in payload
                // is in addedLanguages; otherwise nothing happens.
                val activity = (host as SelectedLanguageAdapter).activity as AppCompatActivity?
                val activity1: EKKeyboardLanguageActivity? =
                    if (activity is EKKeyboardLanguageActivity) activity else null

                if (activity1 != null) {
                    val model = payload as KbLanguageDataModel
                    val datalist = activity1.addedLanguages

                    // indexOf uses equals and gives -1 for an absent model, so the range check
                    // skips that case. Any index it returns is always inside the list.
                    val position = datalist.indexOf(model)
                    if (position in 0..<datalist.size) {
                        // The screen name joins two resource strings with "_". The delete event
                        // also carries the model's translated name and locale code, with empty
                        // strings in place of nulls.
                        val screen = ResourceUtils.getString(R.string.screen_keyboard_language, activity1) + "_" +
                                ResourceUtils.getString(R.string.event_key_click, activity1)

                        val actionParams = ResourceUtils.buildEventParams(
                            activity1,
                            Pair(
                                R.string.event_key_action,
                                ResourceUtils.getString(R.string.event_key_delete, activity1)
                            ),
                            Pair(R.string.event_key_name, model.languageTranslatedName ?: ""),
                            Pair(R.string.event_key_id, model.languageLocalCode ?: "")
                        )

                        AnalyticsHelper.logEvent(actionParams, screen)

                        // removeAt runs before notifyItemRemoved, so the adapter's item count
                        // already reflects the removal when it is told.
                        datalist.removeAt(position).also {
                            activity1.addedLanguagesAdapter?.notifyItemRemoved(position)
                        }

                        // The stored removal runs on GlobalScope after the list has already
                        // changed on screen; the UI does not wait for it.
                        GlobalScope.launch(block = RemoveLanguageTask(activity1, model))

                        // The entry is matched by languageLocalCode rather than by equality, so an
                        // entry for the same locale is replaced by this model. Two null codes also
                        // count as a match.
                        val indexAddedInSelected =
                            activity1.allLanguages.firstOrNull {
                                it is KbLanguageDataModel &&
                                    it.languageLocalCode == model.languageLocalCode
                            }

                        if (indexAddedInSelected != null) {
                            // Both paths clear isAdded and isSelected on the model first. A match
                            // is replaced in place and refreshed with notifyItemChanged at its
                            // index.
                            model.isAdded = false
                            model.isSelected = false
                            val changedIndex = activity1.allLanguages.indexOf(indexAddedInSelected)
                            activity1.allLanguages[changedIndex] = model
                            activity1.languageListAdapter?.notifyItemChanged(changedIndex)
                        } else {
                            model.isAdded = false
                            model.isSelected = false
                            // With no match, the model is appended. After the append, size minus
                            // one is its index; for example, 12 entries after the add gives 11.
                            activity1.allLanguages.add(model)
                            activity1.languageListAdapter?.notifyItemInserted(activity1.allLanguages.size - 1)
                        }
                    }
                }

                Unit
            }
        }

    }
    /**
     * Each of the three constructors sets all three fields, differing only in argument order. This
     * one stores the RecyclerView adapter as host and any as payload, and takes the selector from
     * the last Int.
     */
    constructor(androidRecyclerAdapter: RecyclerView.Adapter<*>,i:Int,any: Any, intg:Int)
            {selector = intg; host=androidRecyclerAdapter; payload = any}

    /**
     * Here the Function1 becomes host and any the payload. This matches branches such as 0, 6, 17
     * and 18, which invoke host as a callback.
     */
    constructor(any: Any, any1: Function1<*, *>, intg:Int)
            {selector = intg; payload = any;host = any1 }
    /**
     * The general form takes the selector first, then host, then a payload that may be null.
     */
    constructor(intg: Int, any: Any,any2:Any?)
            {selector = intg;host=any; payload = any2}
    /**
     * Gets the keyboard controller from the MenuAdapter's listener state, together with the
     * clicked KeyboardMenuItem. It then branches on the item type: 0 for action entries matched by
     * name, 1 for toggle entries backed by a stored preference. Any other type does nothing. The
     * return value is always Unit.
     */
    private fun handleMenuItem(p: Any?): Any? {
        val controller = (host as MenuAdapter).listener.state

        val item = payload as KeyboardMenuItem

        val analytics = AnalyticsProvider.manager

        // Branching is on the enum ordinal, so reordering that enum's constants changes which
        // branch runs.
        when (item.type.ordinal){
            0->
            when {
                // Names are compared with string resources through MenuNames.equalsResource. The
                // first matching case wins, and a name that matches none does nothing.
                MenuNames.equalsResource(controller.context, R.string.resize, item.name) -> {
                    controller.menuView?.visibility = View.GONE
                    // Each entry that logs does so twice: once through the analytics logger with
                    // the resolved string, and once through MenuEventTracker with the resource id.
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_resize)
                    )

                    MenuEventTracker.track(
                        R.string.kb_menu_resize,
                        controller.context
                    )
                    controller.showResizeLayout()
                }

                // The clipboard stub is sized to the card's current height and the keyboard
                // container's width before it is inflated, so the panel covers the same area.
                MenuNames.equalsResource(controller.context, R.string.clipboard, item.name) -> {
                    controller.menuView?.visibility = View.GONE

                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_cb)
                    )
                    MenuEventTracker.track(R.string.kb_menu_cb, controller.context)
                    (controller.keyboardPanel.root as KeyboardLayoutBinding).clipboardRoot.layoutParams.height =
                        (controller.keyboardPanel.root as KeyboardLayoutBinding).cardRoot.height
                    (controller.keyboardPanel.root as KeyboardLayoutBinding).clipboardRoot.layoutParams.width =
                        controller.keyboardContainer().width
                    // A ViewStub has a parent only until it is inflated. This check therefore
                    // makes inflation happen only on the first open, because inflating again would
                    // throw IllegalStateException.
                    if ((controller.keyboardPanel.root as KeyboardLayoutBinding).clipboardRoot.parent != null) {
                        (controller.keyboardPanel.root as KeyboardLayoutBinding).clipboardRoot.inflate()
                    }
                    (controller.keyboardPanel.root as KeyboardLayoutBinding).clipboardRoot.visibility = View.VISIBLE

                    // Theme colours are copied into the panel first; the block below then reads
                    // them back from the panel to tint the clipboard views.
                    controller.panel.unselectedColor =
                        ResourceUtils.parseColor(
                            controller.context.themeModel.keyboard_color_data
                                .unselected_item_tint
                        )

                    if (MenuNames.equalsResource(
                            controller.context,
                            R.string.diy_theme_type,
                            controller.themeInfo.theme_type
                        )
                    ) {
                        // For a DIY theme, the background is a bitmap loaded from theme_path
                        // joined with convenient_bg. Other themes set backgroundDrawable to null,
                        // so the plain background colour is used below.
                        controller.panel.backgroundDrawable =
                            ResourceUtils.loadBitmapDrawable(
                                controller.context, controller.themeInfo.theme_path
                                        + controller.themeInfo
                                    .keyboar_background_data.convenient_bg
                            )
                    } else {
                        controller.panel.backgroundDrawable = null
                    }

                    controller.panel.backgroundColor =
                        ResourceUtils.parseColor(
                            controller.context.themeModel.keyboard_color_data
                                .background_color
                        )

                    controller.panel.primaryColor =
                        ResourceUtils.parseColor(
                            controller.context.themeModel.keyboard_color_data
                                .primary_color
                        )

                    controller.panel.secondaryColor =
                        ResourceUtils.parseColor(
                            controller.context.themeModel.keyboard_color_data
                                .secondary_color
                        )

                    // accentColor is parsed from secondary_color, the same source as
                    // secondaryColor.
                    controller.panel.accentColor =
                        ResourceUtils.parseColor(
                            controller.context.themeModel.keyboard_color_data
                                .secondary_color
                        )
                    controller.panel.isDiyTheme = MenuNames.equalsResource(
                        controller.context,
                        R.string.diy_theme_type,
                        controller.themeInfo.theme_type
                    )
                    controller.panel.selectedColor =
                        ResourceUtils.parseColor(

                            controller.context.themeModel.keyboard_color_data
                                .selected_item_tint
                        )

                    // Apply the theme colours to the clipboard layout
                    val panel = controller.panel
                    val clipboardBinding = panel.viewStubLayoutBinding
                    val backgroundDrawable = panel.backgroundDrawable
                    // A drawable takes priority over the colour; setBackgroundColor is used only
                    // when no bitmap was loaded.
                    if (backgroundDrawable != null) {
                        clipboardBinding.rootLayout.background = backgroundDrawable
                    } else {
                        clipboardBinding.rootLayout.setBackgroundColor(panel.backgroundColor)
                    }
                    val secondary = panel.secondaryColor
                    clipboardBinding.headerBar.setBackgroundColor(secondary)
                    clipboardBinding.footerBar.setBackgroundColor(secondary)
                    clipboardBinding.searchBox.background.setTint(secondary)
                    clipboardBinding.emptyImage.drawable.setTint(secondary)
                    val unselected = panel.unselectedColor
                    clipboardBinding.backIcon.setColorFilter(unselected)
                    clipboardBinding.titleText.setTextColor(unselected)
                    clipboardBinding.emptyTitle.setTextColor(unselected)
                    clipboardBinding.emptyMessage.setTextColor(unselected)
                    clipboardBinding.clipsTab.setTextColor(unselected)
                    clipboardBinding.pinnedTab.setTextColor(unselected)
                    clipboardBinding.editIcon.setColorFilter(unselected)
                    clipboardBinding.pinIcon.setColorFilter(unselected)
                    clipboardBinding.deleteIcon.setColorFilter(unselected)
                    clipboardBinding.copyIcon.setColorFilter(unselected)
                    clipboardBinding.hintText.setTextColor(unselected)
                    clipboardBinding.selectIcon.setColorFilter(unselected)
                    clipboardBinding.closeIcon.setColorFilter(unselected)
                    clipboardBinding.addIcon.setColorFilter(unselected)
                    // DIY themes use fixed white icons, black tab indicators and white dividers
                    // over the bitmap. Other themes draw icons in the unselected colour,
                    // indicators in the accent colour, and dividers in the background colour.
                    if (panel.isDiyTheme) {
                        panel.setIconColor(Color.WHITE)
                        clipboardBinding.pinnedTabIndicator.background.setTint(Color.BLACK)
                        clipboardBinding.clipsTabIndicator.background.setTint(Color.BLACK)
                        clipboardBinding.topDivider.setBackgroundColor(Color.WHITE)
                        clipboardBinding.bottomDivider.setBackgroundColor(Color.WHITE)
                    } else {
                        panel.setIconColor(panel.unselectedColor)
                        clipboardBinding.pinnedTabIndicator.background.setTint(panel.accentColor)
                        clipboardBinding.clipsTabIndicator.background.setTint(panel.accentColor)
                        clipboardBinding.topDivider.setBackgroundColor(panel.backgroundColor)
                        clipboardBinding.bottomDivider.setBackgroundColor(panel.backgroundColor)
                    }
                    val selectedLabel = clipboardBinding.selectedLabel
                    selectedLabel.background.setTint(panel.primaryColor)
                    selectedLabel.setTextColor(panel.selectedColor)
                    // The adapter gets the new colours, and notifyDataSetChanged makes rows that
                    // are already shown redraw with them.
                    panel.adapter?.let { clipboardAdapter ->
                        clipboardAdapter.textColor = panel.unselectedColor
                        clipboardAdapter.backgroundTint = panel.accentColor
                        clipboardAdapter.notifyDataSetChanged()
                    }

                    // refreshClips runs first. ControllerRunnable code 7 is posted to cardRoot, so
                    // it runs after the current frame's work, and GlobalLayoutHandler code 6 is
                    // registered on keyboardFrame's view tree observer.
                    controller.panel.refreshClips()
                    (controller.keyboardPanel.root as KeyboardLayoutBinding).cardRoot
                        .post(ControllerRunnable(controller, 7))

                    (controller.keyboardPanel.root as KeyboardLayoutBinding).keyboardFrame.viewTreeObserver
                        .addOnGlobalLayoutListener(GlobalLayoutHandler(controller, 6))
                }

                // The sound, sticker, effects, layout, dictionary and location entries only show
                // their own name as a toast.
                MenuNames.equalsResource(controller.context, R.string.sound, item.name) -> {
                    AppUtils.showToast(controller.context, item.name)
                }

                // Hides the menu and turns text-bomb mode on; the emoji entry below turns it off
                // again.
                MenuNames.equalsResource(controller.context, R.string.text_bomb, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_tb)
                    )
                    MenuEventTracker.track(R.string.kb_menu_tb, controller.context
                    )
                    controller.menuView?.visibility = View.GONE
                    controller.context.inputState.setTextBombMode(true)
                }

                MenuNames.equalsResource(controller.context, R.string.diy, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_diy)
                    )
                    MenuEventTracker.track(R.string.kb_menu_diy, controller.context
                    )
                    // Like selector 2, but the target value is enum_diy. The extra keys are
                    // resolved through themedContext, while the _true value comes from the service
                    // context.
                    val intent = controller.mainScreenIntent()
                    intent.putExtra(
                        controller.themedContext.getString(R.string.key_is_internal_redirect),
                        controller.context.getString(R.string._true)
                    )
                    intent.putExtra(
                        controller.themedContext.getString(R.string.key_internal_external_value),
                        controller.themedContext.getString(R.string.enum_diy)
                    )
                    controller.context.startActivity(intent)
                }

                MenuNames.equalsResource(controller.context, R.string.themes, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_theme)
                    )
                    MenuEventTracker.track(R.string.kb_menu_theme, controller.context
                    )
                    controller.openThemes()
                }

                MenuNames.equalsResource(controller.context, R.string.sticker, item.name) -> {
                    AppUtils.showToast(controller.context, item.name)
                }

                MenuNames.equalsResource(controller.context, R.string.cool_fonts, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_cool_font)
                    )
                    MenuEventTracker.track(R.string.kb_menu_cool_font, controller.context
                    )
                    val latinIme = controller.context
                    // The font panel opens only when the service reports insta fonts as supported.
                    // Otherwise a toast is shown and the menu stays visible.
                    if (latinIme.isInstaFontSupported) {
                        controller.menuView?.visibility = View.GONE
                        (controller.keyboardPanel.root as KeyboardLayoutBinding).cardRoot.visibility =
                            View.VISIBLE
                        controller.showInstaFonts()
                    } else {
                        AppUtils.showToast(
                            latinIme,
                            ContextCompat.getString(
                                latinIme,
                                R.string.insta_font_not_supported_here
                            )
                        )
                    }
                }

                MenuNames.equalsResource(controller.context, R.string.emoji, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_emoji)
                    )
                    MenuEventTracker.track(R.string.kb_menu_emoji, controller.context
                    )

                    controller.menuView?.visibility = View.GONE
                    val context = controller.context
                    val variable = context.inputState
                    // Closes the first open media panel, checked in the order sticker, gif,
                    // kaomoji, so at most one is reset and hidden. Text-bomb mode is then switched
                    // off even when no panel was open.
                    if (variable.stickerPanel != null) {
                        context.showKeyboardView()
                        controller.context.mediaPanels.reset()
                        controller.context.mediaPanels.stickerLayout().visibility = View.GONE
                    } else if (variable.gifPanel != null) {
                        context.showKeyboardView()
                        controller.context.mediaPanels.reset()
                        controller.context.mediaPanels.gifLayout().visibility = View.GONE
                    } else if (variable.kaomojiPanel != null) {
                        context.showKeyboardView()
                        controller.context.mediaPanels.reset()
                        controller.context.mediaPanels.kaomojiLayout().visibility = View.GONE
                    }
                    controller.context.inputState.setTextBombMode(false)
                }

                MenuNames.equalsResource(controller.context, R.string.language, item.name) -> {
                    // The language panel is sized like the clipboard panel and inflated only on
                    // its first open.
                    controller.menuView?.visibility = View.GONE

                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_lang)
                    )

                    MenuEventTracker.track(R.string.kb_menu_lang, controller.context
                    )


                    (controller.keyboardPanel.root as KeyboardLayoutBinding).languageRoot.layoutParams.height =
                        (controller.keyboardPanel.root as KeyboardLayoutBinding).cardRoot.height
                    (controller.keyboardPanel.root as KeyboardLayoutBinding).languageRoot.layoutParams.width =
                        controller.keyboardContainer().width

                    if ((controller.keyboardPanel.root as KeyboardLayoutBinding).languageRoot.parent != null) {
                        (controller.keyboardPanel.root as KeyboardLayoutBinding).languageRoot.setOnInflateListener(
                            ControllerInflateListener(controller, 3)
                        )
                        // The inflate listener with code 3 is set before inflating, so it fires
                        // for this inflation. The inflated view and a new LanguagePanelController
                        // are kept on the controller, and later opens reuse both.
                        controller.languageView = (controller.keyboardPanel
                            .root as KeyboardLayoutBinding).languageRoot.inflate()
                        controller.languageController =
                            LanguagePanelController(
                                controller.languageBinding, controller.context.subtypeSwitcher
                            )
                    }
                    controller.languageView?.visibility = View.VISIBLE

                    if (MenuNames.equalsResource(
                            controller.context,
                            R.string.diy_theme_type,
                            controller.themeInfo.theme_type
                        )
                    ) {
                        // The background choice matches the clipboard panel: a bitmap for DIY
                        // themes, the theme background colour otherwise.
                        controller.languageBinding.rootLayout.background =
                            ResourceUtils.loadBitmapDrawable(
                                controller.context,
                                controller.themeInfo
                                    .theme_path + controller.themeInfo
                                    .keyboar_background_data.convenient_bg
                            )
                    } else {
                        controller.languageBinding.rootLayout.setBackgroundColor(
                            ResourceUtils.parseColor(
                                controller.context
                                    .themeModel.keyboard_color_data.background_color
                            )
                        )
                    }
                    (controller.languageBinding.headerLayout as ConstraintLayout).setBackgroundColor(
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.secondary_color
                        )
                    )

                    controller.languageController.backgroundColor =
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.background_color
                        )
                    controller.languageController.textColor =
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.unselected_item_tint
                        )
                    controller.languageController.binding.languageNameText.setTextColor(
                        controller.languageController.textColor
                    )
                    controller.languageController.hintColor = ResourceUtils.parseColor(
                        controller.context
                            .themeModel.keyboard_color_data.unselected_item_tint
                    )

                    controller.languageController.primaryColor =
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.primary_color
                        )
                    controller.languageController.secondaryColor =
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.secondary_color
                        )
                    controller.languageController.isDiyTheme = MenuNames.equalsResource(
                        controller.context,
                        R.string.diy_theme_type,
                        controller.themeInfo.theme_type
                    )

                    val languageController = controller.languageController
                    val themedContext = controller.themedContext
                    // Reset to themedContext on every open, before the view model and load state
                    // below read it.
                    languageController.context = themedContext
                    // Create the language view model on first use
                    if (languageController.viewModel == null) {
                        // The view model is built by hand with a ViewModelStore made only for this
                        // call, so it lives as long as the controller holds it. The key follows
                        // ViewModelProvider's default key format with the class's qualified name.
                        val factory = LanguageViewModelFactory()
                        val store = ModelStore()
                        val extras = CreationExtras.Empty
                        val provider = ModelProvider(store, factory, extras)
                        val modelClass = LanguageViewModel::class
                        // qualifiedName is null only for local or anonymous classes; a named
                        // top-level class such as LanguageViewModel always has one.
                        val qualifiedName = modelClass.qualifiedName
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                        languageController.viewModel = provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(qualifiedName),
                            modelClass
                        )
                    }
                    // initialize runs once, and loadState then becomes DONE. When the context or
                    // the view model is null, loadState stays null and the next open tries again.
                    if (languageController.loadState == null) {
                        val stateContext = languageController.context
                        if (stateContext != null) {
                            val viewModel = languageController.viewModel
                            languageController.loadState = if (viewModel != null) {
                                (viewModel as LanguageViewModel).initialize(stateContext)
                                LoadState.DONE
                            } else {
                                null
                            }
                        }
                    }
                    val languageBinding = languageController.binding
                    languageBinding.titleText.setTextColor(languageController.textColor)
                    ResourceUtils.setImageTint(languageBinding.backButton, languageController.textColor)
                    ResourceUtils.setImageTint(languageBinding.settingsButton as AppCompatImageView, languageController.textColor)
                    ResourceUtils.setImageTint(languageBinding.arrowIcon as AppCompatImageView, languageController.textColor)
                    val layerDrawable = ResourceUtils.getDrawable(
                        R.drawable.bg_language_layout_setting,
                        themedContext
                    ) as LayerDrawable
                    // The solid layer is filled with the secondary colour and given a 1 px stroke
                    // in the text colour before being set as the switcher background.
                    val solidDrawable = layerDrawable.findDrawableByLayerId(R.id.solid) as GradientDrawable
                    solidDrawable.setColor(languageController.secondaryColor)
                    solidDrawable.setStroke(1, languageController.textColor)
                    (languageBinding.languageSwitcher as ConstraintLayout).background = layerDrawable
                    // On every open of the language panel the earlier observer is removed and a new
                    // one is registered, with the controller as lifecycle owner.
                    (languageController.viewModel as LanguageViewModel?)?.languageState?.removeObservers(
                        languageController
                    )
                    (languageController.viewModel as LanguageViewModel?)?.languageState?.observe(
                        languageController,
                        FunctionObserver(2, LanguageListObserver(languageController, 7))
                    )
                    (languageController.viewModel as LanguageViewModel?)?.let { viewModel ->
                        viewModel.launch(block = LoadLanguagesTask(viewModel, themedContext, true))
                    }

                    // The back and settings listeners, codes 20 and 21, are set again on every
                    // open, replacing the previous ones.
                    controller.languageBinding.backButton.setOnClickListener(
                        ControllerClickListener(controller, 20)
                    )
                    (controller.languageBinding.settingsButton as AppCompatImageView).setOnClickListener(
                        ControllerClickListener(controller, 21)
                    )
                }

                MenuNames.equalsResource(
                    controller.context,
                    R.string.text_editor,
                    item.name
                ) -> {
                    controller.menuView?.visibility = View.GONE

                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_texteditor)
                    )
                    MenuEventTracker.track(
                        R.string.kb_menu_texteditor,
                        controller.context
                    )

                    // Marked open before the stub is inflated and the connection is captured
                    // further down.
                    controller.context.isTextEditorOpen = true

                    // The editor stub takes the keyboard frame's height and the container's width,
                    // so it fills the keyboard area.
                    controller.textEditorStub().layoutParams.height = controller.keyboardFrame().height
                    controller.textEditorStub().layoutParams.width = controller.keyboardContainer().width

                    // The stub is inflated only once, as with the other panels, with listener code
                    // 4 attached before inflation.
                    if (controller.textEditorStub().parent != null) {
                        controller.textEditorStub().setOnInflateListener(
                            ControllerInflateListener(controller, 4)
                        )
                        controller.textEditorView = controller.textEditorStub().inflate()
                    }

                    if (MenuNames.equalsResource(
                            controller.context,
                            R.string.diy_theme_type,
                            controller.themeInfo.theme_type
                        )
                    ) {
                        controller.textEditorBinding.editorRoot.background =
                            ResourceUtils.loadBitmapDrawable(
                                controller.context,
                                controller.themeInfo
                                    .theme_path + controller.themeInfo
                                    .keyboar_background_data.convenient_bg
                            )
                    } else {
                        // The colours in this part come from themeInfo.keyboard_color_data, while
                        // the fields set further down read context.themeModel.
                        controller.textEditorBinding.editorRoot.setBackgroundColor(
                            ResourceUtils.parseColor(
                                controller.themeInfo.keyboard_color_data.background_color
                            )
                        )
                    }
                    (controller.textEditorBinding.editorPanel as ConstraintLayout).setBackgroundColor(
                        ResourceUtils.parseColor(
                            controller.themeInfo.keyboard_color_data.secondary_color
                        )
                    )

                    controller.textEditorBinding.backButton.drawable.setTint(
                        ResourceUtils.parseColor(
                            controller.themeInfo.keyboard_color_data.unselected_item_tint
                        )
                    )
                    controller.textEditorBinding.titleText.setTextColor(
                        ResourceUtils.parseColor(
                            controller.themeInfo.keyboard_color_data.unselected_item_tint
                        )
                    )
                    controller.textEditorBinding.cursorPad.drawable.setTint(
                        ResourceUtils.parseColor(
                            controller.themeInfo.keyboard_color_data.secondary_color
                        )
                    )

                    controller.textEditorBinding.selectButton.setBackgroundColor(
                        ResourceUtils.parseColor(
                            controller.themeInfo.keyboard_color_data.secondary_varient
                        )
                    )
                    controller.textEditorBinding.selectButton.setTextColor(
                        ResourceUtils.parseColor(
                            controller.themeInfo.keyboard_color_data.unselected_item_tint
                        )
                    )

                    // key_font_color tints all nine icons first. tintViews and
                    // tintViewsConditional below then recolour some of them again.
                    val colorData = controller.themeInfo.keyboard_key_data.key_font_color

                    listOf(
                        controller.textEditorBinding.copyIcon as AppCompatImageView,
                        controller.textEditorBinding.wordLeftIcon as AppCompatImageView,
                        controller.textEditorBinding.wordRightIcon as AppCompatImageView,
                        controller.textEditorBinding.copiedIcon as AppCompatImageView,
                        controller.textEditorBinding.pasteIcon as AppCompatImageView,
                        controller.textEditorBinding.deleteIcon as AppCompatImageView,
                        controller.textEditorBinding.cutIcon as AppCompatImageView,
                        controller.textEditorBinding.homeIcon as AppCompatImageView,
                        controller.textEditorBinding.endIcon as AppCompatImageView

                    ).forEach { imageView ->
                        ResourceUtils.setImageTint(imageView, ResourceUtils.parseColor(colorData))
                    }


                    controller.selectedTextColor =
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.selected_item_tint
                        )
                    controller.defaultTextColor =
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.unselected_item_tint
                        )
                    controller.activeColor =
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.unselected_item_tint
                        )
                    controller.inactiveColor =
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.unselected_item_tint
                        )

                    // The same drawable resource backs both fields. selectedBackground is tinted
                    // with primary_color and defaultBackground with secondary_varient, and !!
                    // throws if the resource cannot be loaded.
                    controller.selectedBackground = ContextCompat.getDrawable(
                        controller.themedContext,
                        R.drawable.ic_clipboard_center_unselected
                    )
                    controller.defaultBackground = ContextCompat.getDrawable(
                        controller.themedContext,
                        R.drawable.ic_clipboard_center_unselected
                    )


                    controller.selectedBackground!!.setTint(
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.primary_color
                        )
                    )
                    controller.defaultBackground!!.setTint(
                        ResourceUtils.parseColor(
                            controller.context
                                .themeModel.keyboard_color_data.secondary_varient
                        )
                    )

                    controller.textEditorView?.visibility = View.VISIBLE

                    // Captures the current input connection for the editor and installs a
                    // SelectionChangeHandler bound to this controller.
                    controller.context.textEditorConnection =
                        controller.context.inputConnection()
                    controller.context.selectionHandler = SelectionChangeHandler(controller)


                    // Copying width into height makes the button square when width is a fixed
                    // size. MATCH_PARENT and WRAP_CONTENT are negative constants and would be
                    // copied as they are.
                    controller.textEditorBinding.selectButton.layoutParams.height =
                        controller.textEditorBinding.selectButton.layoutParams.width

                    tintViews(
                        controller.inactiveColor,
                        controller.textEditorBinding.homeIcon as AppCompatImageView,
                        controller.textEditorBinding.endIcon as AppCompatImageView,
                        controller.textEditorBinding.wordLeftIcon as AppCompatImageView,
                        controller.textEditorBinding.wordRightIcon as AppCompatImageView,
                        controller.textEditorBinding.deleteIcon as AppCompatImageView
                    )

                    controller.textEditorBinding.selectButton.background =
                        controller.defaultBackground
                    controller.textEditorBinding.selectButton.setTextColor(
                        controller.defaultTextColor
                    )
                    (controller.textEditorBinding.copyIcon as AppCompatImageView).visibility = View.VISIBLE
                    (controller.textEditorBinding.copiedIcon as AppCompatImageView).visibility = View.GONE
                    // Shift is cleared on both sides: the service flag is set to false, a shift
                    // key-up is sent, and shift and sym meta states are cleared on the editor.
                    controller.context.isShiftOn = false

                    // Release shift and clear the meta state on the editor
                    controller.context.inputConnection().sendKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_SHIFT_LEFT
                        )
                    )
                    controller.context.inputConnection().clearMetaKeyStates(
                        KeyEvent.META_SHIFT_ON or KeyEvent.META_SYM_ON
                    )
                    // Selection restarts as off. Cut and copy use the active colour only when
                    // selectedTextLength is above 0, and paste only when the clipboard holds text.
                    controller.selectionStarted = false
                    tintViewsConditional(
                        controller.selectedTextLength > 0,
                        controller.activeColor, controller.inactiveColor,
                        controller.textEditorBinding.cutIcon as AppCompatImageView,
                        controller.textEditorBinding.copyIcon as AppCompatImageView
                    )
                    tintViewsConditional(
                        controller.hasClipboardText(),
                        controller.activeColor, controller.inactiveColor,
                        controller.textEditorBinding.pasteIcon as AppCompatImageView
                    )

                    // The back button uses code 26. The up, down and cut controls repeat while
                    // held, through RepeatTouchListener with the same 200 and 100 arguments.
                    controller.textEditorBinding.backButton.setOnClickListener(
                        ControllerClickListener(controller, 26)
                    )

                    controller.textEditorBinding.arrowUp.setOnTouchListener(
                        RepeatTouchListener(200, 100, ControllerClickListener(controller, 27))
                    )
                    controller.textEditorBinding.arrowDown.setOnTouchListener(
                        RepeatTouchListener(200, 100, ControllerClickListener(controller, 28))
                    )
                    (controller.textEditorBinding.cutIcon as AppCompatImageView).setOnTouchListener(
                        RepeatTouchListener(200, 100, ControllerClickListener(controller, 29))
                    )
                    // Left uses ControllerActionListener code 1 and right uses code 0; select,
                    // copy, copied, paste and delete get their own codes below.
                    controller.textEditorBinding.arrowLeft.setOnTouchListener(
                        RepeatTouchListener(200, 100, ControllerActionListener(controller, 1))
                    )
                    controller.textEditorBinding.arrowRight.setOnTouchListener(
                        RepeatTouchListener(200, 100, ControllerActionListener(controller, 0))
                    )
                    controller.textEditorBinding.selectButton.setOnClickListener(
                        ControllerActionListener(controller, 2)
                    )
                    (controller.textEditorBinding.copyIcon as AppCompatImageView).setOnClickListener(
                        ControllerActionListener(controller, 3)
                    )
                    (controller.textEditorBinding.copiedIcon as AppCompatImageView).setOnClickListener(
                        ControllerClickListener(controller, 22)
                    )
                    (controller.textEditorBinding.pasteIcon as AppCompatImageView).setOnClickListener(
                        ControllerClickListener(controller, 23)
                    )
                    (controller.textEditorBinding.deleteIcon as AppCompatImageView).setOnClickListener(
                        ControllerClickListener(controller, 25)
                    )

                }

                MenuNames.equalsResource(controller.context, R.string.settings, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_setting)
                    )
                    MenuEventTracker.track(R.string.kb_menu_setting, controller.context)
                    // Any Exception thrown while building or starting the Intent is caught and
                    // dropped, so the click then has no visible effect.
                    try {
                        val intent = controller.mainScreenIntent()
                        intent.putExtra(
                            controller.themedContext.getString(R.string.key_is_internal_redirect),
                            controller.context.getString(R.string._true)
                        )
                        intent.putExtra(
                            controller.themedContext.getString(R.string.key_internal_external_value),
                            controller.themedContext.getString(R.string.enum_setting)
                        )
                        controller.context.startActivity(intent)
                    } catch (e: Exception) {
                        // a failed launch is ignored
                    }
                }

                MenuNames.equalsResource(controller.context, R.string._effects, item.name) -> {
                    AppUtils.showToast(controller.context, item.name)
                }

                MenuNames.equalsResource(controller.context, R.string.layout, item.name) -> {
                    AppUtils.showToast(controller.context, item.name)
                }

                MenuNames.equalsResource(controller.context, R.string.dictionary, item.name) -> {
                    AppUtils.showToast(controller.context, item.name)
                }

                MenuNames.equalsResource(controller.context, R.string.location, item.name) -> {
                    AppUtils.showToast(controller.context, item.name)
                }

                MenuNames.equalsResource(controller.context, R.string.share, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_share)
                    )
                    MenuEventTracker.track(R.string.kb_menu_share, controller.context)
                    AppLinks.shareApp(controller.themedContext)
                }

                MenuNames.equalsResource(controller.context, R.string.get_pro, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_premium)
                    )
                    MenuEventTracker.track(R.string.kb_menu_premium, controller.context)
                    controller.openPremium(controller.context.getString(R.string.keyboard))
                }

                MenuNames.equalsResource(controller.context, R.string.playzen, item.name) -> {
                    analytics.logger().logEvent(null, controller.context
                        .getString(R.string.kb_menu_playzen)
                    )
                    MenuEventTracker.track(R.string.kb_menu_playzen, controller.context)
                    try {
                        // The URL falls back to gamezone_url when playzenUrl is null or empty, and
                        // that fallback is stored on the controller for later clicks. Unlike the
                        // other launches, key_is_internal_redirect gets _false and the value extra
                        // carries the URL.
                        if (controller.playzenUrl.isNullOrEmpty()) {
                            controller.playzenUrl = controller.context.getString(R.string.gamezone_url)
                        }
                        val intent = controller.mainScreenIntent()
                        intent.putExtra(
                            controller.themedContext.getString(R.string.key_is_internal_redirect),
                            controller.context.getString(R.string._false)
                        )
                        intent.putExtra(
                            controller.themedContext.getString(R.string.key_internal_external_value),
                            controller.playzenUrl.toString()
                        )
                        controller.context.startActivity(intent)
                    } catch (e: Exception) {
                        // a failed launch is ignored
                    }
                }
            }

            // Type 1 entries are toggles. The preference at item.prefKey is flipped first, with
            // item.enabled as the fallback when nothing is stored; for example, a fallback of true
            // and no stored value writes false.
            1->
            {
                // Flip the stored toggle first, then apply the new value
                PrefStore.put(
                    !(PrefStore.getCached(
                        item.enabled,
                        item.prefKey
                    ) as Boolean), item.prefKey
                )

                if (MenuNames.equalsResource(
                        controller.context,
                        R.string.floting,
                        item.name
                    )
                ) {
                    // isFloating is read back from the value the flip just wrote. It lives on
                    // KeyboardViewController itself, so every controller sees the same value.
                    KeyboardViewController.isFloating =
                        PrefStore.getCached(
                            false, item.prefKey
                        ) as Boolean

                    val keyboardPanel = controller.keyboardPanel
                    // applyFloating gets the content layout, the panel's context, the service's
                    // insets and the new state before the event is logged.
                    FloatingKeyboardHelper.applyFloating(
                        (keyboardPanel.root as KeyboardLayoutBinding).contentLayout,
                        keyboardPanel.context,
                        controller.context.insets,
                        KeyboardViewController.isFloating
                    )


                    if (KeyboardViewController.isFloating) {

                        analytics.logger().logEvent(
                            null, controller.context
                                .getString(R.string.kb_menu_floting_enable_disable) +
                                    controller.context.getString(R.string.tag_enable)
                        )
                        MenuEventTracker.track(
                            R.string.kb_menu_floating_enable,
                            controller.context
                        )
                    }
                    else
                    {
                        analytics.logger().logEvent(
                            null, controller.context
                                .getString(R.string.kb_menu_floting_enable_disable) +
                                    controller.context.getString(R.string.disable)
                        )
                        MenuEventTracker.track(
                            R.string.kb_menu_floating_disable,
                            controller.context
                        )
                    }

                    // Called with true and the new floating state once logging is done.
                    controller.updateFloatingMode(true,
                        KeyboardViewController.isFloating
                    )
                }
                else if (MenuNames.equalsResource(
                        controller.context,
                        R.string.one_handed,item.name
                    )

                ) {
                    // One-handed mode follows the floating pattern: the flipped value is read
                    // back, logged as enable or disable, and passed to updateOneHandedMode.
                    KeyboardViewController.isOneHanded =
                        PrefStore.getCached(
                            false, item.prefKey
                        ) as Boolean

                    if (KeyboardViewController.isOneHanded) {

                        analytics.logger().logEvent(
                            null, controller.context
                                .getString(R.string.kb_menu_onehand_enable_disable) +
                                    controller.context.getString(R.string.tag_enable)
                        )
                        MenuEventTracker.track(
                            R.string.kb_menu_one_handed_enable,
                            controller.context
                        )
                    }
                    else
                    {
                        analytics.logger().logEvent(
                            null, controller.context
                                .getString(R.string.kb_menu_onehand_enable_disable) +
                                    controller.context.getString(R.string.disable)
                        )
                        MenuEventTracker.track(
                            R.string.kb_menu_one_handed_disable,
                            controller.context
                        )
                    }

                    controller.updateOneHandedMode(
                        KeyboardViewController.isOneHanded
                    )
                }
                else if (MenuNames.equalsResource(
                        controller.context,
                        R.string.number_row, item.name
                    )

                ) {
                    // The event follows the value stored under pref_key_show_number_row, read with
                    // true as the fallback, and that value is copied into item.prefKey. If
                    // item.prefKey is that same key, the value read is the one the flip just
                    // wrote.
                    if (PrefStore.getCached(
                            true,
                            ResourceUtils.getString(
                                R.string.pref_key_show_number_row, controller.themedContext
                            )
                        ) as Boolean
                    ) {
                        analytics.logger().logEvent(
                            null, controller.context
                                .getString(R.string.kb_menu_numberrow_enable_disable) +
                                    controller.context.getString(R.string.tag_enable)
                        )

                        PrefStore.put(
                            true,
                            item.prefKey
                        )
                        MenuEventTracker.track(
                            R.string.kb_menu_number_raw_enable,
                            controller.context
                        )
                    } else {
                        analytics.logger().logEvent(
                            null, controller.context
                                .getString(R.string.kb_menu_numberrow_enable_disable) +
                                    controller.context.getString(R.string.disable)
                        )
                        MenuEventTracker.track(
                            R.string.kb_menu_number_raw_disable,
                            controller.context
                        )

                        PrefStore.put(
                            false,
                            item.prefKey
                        )
                    }
                    PrefStore.put(
                        PrefStore.getCached(
                            true,
                            ResourceUtils.getString(
                                R.string.pref_key_show_number_row,
                                controller.context
                            )
                        ) as Boolean, item.prefKey
                    )
                    // Caches are cleared before reloadKeyboardView, so the reload builds the
                    // keyboard without reusing cached views.
                    KeyboardReloader.clearCaches()

                    controller.reloadKeyboardView()

                    Log.w("OooOOo0", "onMenu Click ".plus(item.name))
                }




                (controller.keyboardPanel.root as KeyboardLayoutBinding).cardRoot.visibility =
                    View.VISIBLE
                (controller.keyboardPanel.root as KeyboardLayoutBinding).layoutThree.visibility = View.VISIBLE

                // Every toggle, whether or not its name matched a case, ends with the card and
                // layoutThree shown and the menu hidden.
                controller.menuView?.visibility = View.GONE
            }

        }


        return Unit
    }


}
