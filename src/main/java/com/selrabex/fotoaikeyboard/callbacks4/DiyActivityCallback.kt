/*
 * Runs one behaviour of the DIY editor screen, chosen by the caseId fixed at construction: it
 * clears or sets the busy state, handles a finished download, builds the exit confirmation dialog,
 * handles back and save clicks, builds and shows the premium items dialog, applies fonts,
 * refreshes the ad, and reports saving with or without premium. Each call casts its argument to
 * the type that branch expects, then changes the activity's state or the state held on its
 * adContext. Flags are shared across branches: isDownloading is cleared by the download branch and
 * checked by the save-click branch. The exit and premium dialogs, the premium binding and the item
 * adapter are stored on adContext, so each new build replaces the previous one there. Every branch
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks4

import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.ads.AdContext
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding
import com.selrabex.fotoaikeyboard.alertoffer.ConfirmDialogBinding
import com.selrabex.fotoaikeyboard.appinit.BaseApplication
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher as ClickForwarder
import com.selrabex.fotoaikeyboard.callbacks4.DiyActivityAction as LambdaDispatcher
import com.selrabex.fotoaikeyboard.callbacks4.ActivityActionTask as DiyRunnable
import com.selrabex.fotoaikeyboard.dialogs2.DialogAttrsAction
import com.selrabex.fotoaikeyboard.dialogs2.DismissListener
import com.selrabex.fotoaikeyboard.dialogs2.ItemSelectHandler
import com.selrabex.fotoaikeyboard.diy.DiyActionHandler as DiyItemCallback
import com.selrabex.fotoaikeyboard.premium.PremiumItem
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import com.selrabex.fotoaikeyboard.ui.applyWindowInsetsListener
import com.selrabex.fotoaikeyboard.ui.updateDialogWindowParams
import com.facebook.appevents.ResourceUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File

/**
 * Every call to an instance runs the same branch, because caseId is fixed when the instance is
 * built. The activity is both the source of state and the target of every branch.
 */
class DiyActivityCallback(
    val activity: EKDIYActivity,
    val caseId: Int,
) :
    Function1<Any?, Any?> {
    /**
     * Each branch starts by casting p1 to the type it expects. Because it casts to a non-null
     * type, a null or wrongly typed argument throws before any state changes. In several branches
     * the cast only checks the type and the value is never used.
     */
    override fun invoke(p1: Any?): Any {
        // Unit is the only value ever returned, both from the early return in branch 5 and at the
        // end.
        val result: Any = Unit
        when (caseId) {
            0 -> {
                p1 as Int
                activity.setBusy(false)

            }

            1 -> {
                p1 as String
                // The flag is cleared before the existence check. So even when the file is
                // missing, a later save click (branch 4) is no longer blocked by the wait toast.
                // For example, a path to a deleted file clears the flag and shows no dialog.
                activity.isDownloading = false
                val f = File(p1)
                // The options dialog appears only when something exists at the reported path.
                if (f.exists()) {
                    activity.showOptionsDialog(
                        R.string.folder_auto,
                        ResourceUtils.resolveString(R.string.diy_love, activity),
                        ProviderSwitch(24)
                    )
                }
            }

            2 -> {
                p1 as BackPressedCallback
                // The two dispatchers are created first, so the confirm and cancel buttons can be
                // wired once the layout is inflated.
                val onAction =
                    LambdaDispatcher(activity, 3)
                val onDismiss =
                    LambdaDispatcher(activity, 4)
                val adContext = activity.adContext
                // This cast throws ClassCastException unless the adContext's context is this
                // activity type.
                val context = adContext.context as EKDIYActivity
                // Each run replaces exitDialog with a fresh Dialog. Any earlier exit dialog is no
                // longer reachable through adContext.
                adContext.exitDialog =
                    Dialog(context)
                val dialogExitBinding = ConfirmDialogBinding
                    .inflateExitDialog(
                        context.layoutInflater
                    )
                val root = dialogExitBinding.root
                (adContext.exitDialog as Dialog?)?.setContentView(
                    root
                )
                val window = (adContext.exitDialog as Dialog?)!!.window!!
                (adContext.exitDialog as Dialog?)?.updateDialogWindowParams(
                    DialogAttrsAction(adContext, 0) as WindowManager.LayoutParams.() -> Unit
                )
                // The window background becomes transparent, so only the inflated layout's own
                // drawing is visible around the content.
                window.setBackgroundDrawableResource(android.R.color.transparent)
                (adContext.exitDialog as Dialog?)?.setCancelable(true)
                // The confirm button forwards to the dispatcher built with 3, and the cancel
                // button to the one built with 4.
                ViewUtils.setClickListener(dialogExitBinding.confirmButton, ClickForwarder(onAction, 19))
                ViewUtils.setClickListener(dialogExitBinding.cancelButton, ClickForwarder(onDismiss, 20))
                root.applyWindowInsetsListener()
                // The dialog is not shown once the activity is finishing. Any exception from show
                // is swallowed, which leaves the dialog built but hidden with no error raised.
                try {
                    if (!context.isFinishing
                        && (adContext.exitDialog as Dialog?)?.isShowing == false
                    ) {
                        (adContext.exitDialog as Dialog?)?.show()
                    }
                } catch (_: Exception) {
                }
            }

            3 -> {
                p1 as View
                // The event is logged with the action key set to the back-click label, under the
                // shared DIY click event name.
                EventLogger.logEvent(
                    ResourceUtils.buildEventParams(
                        activity,
                        Pair(
                            R.string.event_key_action, ResourceUtils.resolveString(
                                R.string.diy_click_back, activity
                            )
                        )
                    ), ResourceUtils.resolveString(
                        R.string.diy_click, activity
                    )
                )
                // The press goes to the activity's dispatcher. It runs the enabled registered
                // callbacks, or the default back behaviour if there are none.
                activity.onBackPressedDispatcher.onBackPressed()

            }

            4 -> {
                p1 as View
                // While a download is running, save only shows a toast and changes no flag.
                if (activity.isDownloading) {
                    ToastHelper.showToast(activity, ResourceUtils.resolveString(
                        R.string.wait_while_download, activity
                    ))
                } else {
                    EventLogger.logEvent(
                        ResourceUtils.buildEventParams(
                            activity,
                            Pair(
                                R.string.event_key_action, ResourceUtils.resolveString(
                                    R.string.diy_click_save, activity
                                )
                            )
                        ), ResourceUtils.resolveString(
                            R.string.diy_click, activity
                        )
                    )

                    // Both flags are set before the keyboard check, so both the dialog path and
                    // the focus path see saving on and premium off.
                    activity.isSaving = true

                    activity.premiumEnabled = false


                    // A null application makes the left side null, which is not equal to false. So
                    // the focus path runs in that case too, and the inner null check only matters
                    // for an enabled-keyboard result of false.
                    if (BaseApplication.application?.isKeyboardEnabled() == false) {
                        if (BaseApplication.application != null) {
                            val onSuccess = LambdaDispatcher(
                                activity,
                                5
                            )
                            // The feature dialog receives the dispatcher built with 5 as its
                            // second argument.
                            FeatureDialog(activity, onSuccess, 0).show()
                        }
                    } else {
                        // The activity's focus handler is called directly with true, as if the
                        // window had just gained focus.
                        activity.onWindowFocusChanged(true)
                    }
                }
            }

            5 -> {
                // The bitmap itself is only type-checked here. It is later passed to the dismiss
                // listener.
                p1 as Bitmap
                val editorBinding = activity.editorBinding
                if (editorBinding != null) {
                    // The next button is reset only when the editor binding exists.
                    ViewUtils.resetView(editorBinding.nextButton)
                }
                val premiumItems = arrayListOf<Any>()

                // The pair's first value must be a HashMap from folder type to path, otherwise the
                // cast throws. Its second value is read by containsKey below.
                val pathHolder = activity.playerWrapper
                val pathsMap: HashMap<String?, String?> =
                    pathHolder.first as HashMap<String?, String?>

                // The loop runs over a copy made by toMap, so the list order follows the HashMap's
                // iteration order, not insertion order. Since keys are unique, each type gives at
                // most one item.
                pathsMap.toMap().forEach { (type, path) ->
                    val item = when (type) {
                        ResourceUtils.resolveString(
                            R.string.folder_collection, activity
                        ) -> {
                            // The fourth argument is true only when the pair's second map holds
                            // this type.
                            PremiumItem(
                                type,
                                ResourceUtils.resolveString(
                                    R.string.background,
                                    activity
                                ),
                                path,
                                pathHolder.containsKey(type)
                            )
                        }

                        ResourceUtils.resolveString(
                            R.string.folder_key, activity
                        ) -> {
                            PremiumItem(
                                type,
                                ResourceUtils.resolveString(R.string._keys, activity),
                                path,
                                pathHolder.containsKey(type)
                            )
                        }

                        ResourceUtils.resolveString(
                            R.string.folder_sound, activity
                        ) -> {
                            PremiumItem(
                                type,
                                ResourceUtils.resolveString(R.string._sounds, activity),
                                path,
                                pathHolder.containsKey(type)
                            )
                        }

                        ResourceUtils.resolveString(
                            R.string.folder_font, activity
                        ) -> {
                            PremiumItem(
                                type,
                                ResourceUtils.resolveString(R.string._fonts, activity),
                                path,
                                pathHolder.containsKey(type)
                            )
                        }

                        ResourceUtils.resolveString(
                            R.string.folder_effect, activity
                        ) -> {
                            PremiumItem(
                                type,
                                ResourceUtils.resolveString(R.string._effects, activity),
                                path,
                                pathHolder.containsKey(type)
                            )
                        }

                        ResourceUtils.resolveString(
                            R.string.folder_lens, activity
                        ) -> {
                            PremiumItem(
                                type,
                                ResourceUtils.resolveString(R.string._lens, activity),
                                path,
                                pathHolder.containsKey(type)
                            )
                        }

                        else -> null
                    }
                    if (item != null) {
                        premiumItems.add(item)
                    }
                }
                // All the callbacks are created up front but wired only after every required view
                // has been found.
                val onSelect = DiyItemCallback(activity, 1)
                val onApply = LambdaDispatcher(activity, 7)
                val onSaveOne = LambdaDispatcher(activity, 9)
                val onTryPremium = LambdaDispatcher(activity, 10)
                val onClose = LambdaDispatcher(activity, 11)
                val onDismiss = LambdaDispatcher(activity, 12)
                val adContext = activity.adContext
                val context = adContext.context as EKDIYActivity
                // The new dialog is stored before the view lookups. If a lookup fails,
                // adContext.premiumDialog is left holding this dialog with no content set.
                adContext.premiumDialog = Dialog(context)
                val root = context.layoutInflater.inflate(R.layout.dialog_premium, null, false)
                // Id of the first required view that is missing from the layout
                var missingId = R.id.btn_apply
                // Twelve ids are looked up in a fixed order, and missingId moves to the next id
                // just before that id is looked up. Five of the views are only checked for
                // presence and are not kept.
                val btnApply = ViewFinder.findChildViewById(R.id.btn_apply, root) as ConstraintLayout?
                if (btnApply != null) {
                    missingId = R.id.btn_close
                    val btnClose = ViewFinder.findChildViewById(R.id.btn_close, root) as AppCompatImageView?
                    if (btnClose != null) {
                        missingId = R.id.btn_save_one_item
                        val btnSaveOneItem = ViewFinder.findChildViewById(R.id.btn_save_one_item, root) as ConstraintLayout?
                        if (btnSaveOneItem != null) {
                            missingId = R.id.btn_try_premium
                            val btnTryPremium = ViewFinder.findChildViewById(R.id.btn_try_premium, root) as ConstraintLayout?
                            if (btnTryPremium != null) {
                                missingId = R.id.card_dialog
                                if (ViewFinder.findChildViewById(R.id.card_dialog, root) as CardView? != null) {
                                    missingId = R.id.iv_crown
                                    if (ViewFinder.findChildViewById(R.id.iv_crown, root) as AppCompatImageView? != null) {
                                        missingId = R.id.llButtons
                                        val llButtons = ViewFinder.findChildViewById(R.id.llButtons, root) as LinearLayoutCompat?
                                        if (llButtons != null) {
                                            missingId = R.id.rv_premium_items
                                            val rvPremiumItems = ViewFinder.findChildViewById(R.id.rv_premium_items, root) as RecyclerView?
                                            if (rvPremiumItems != null) {
                                                missingId = R.id.tv_save_one_item
                                                val tvSaveOneItem = ViewFinder.findChildViewById(R.id.tv_save_one_item, root) as AppCompatTextView?
                                                if (tvSaveOneItem != null) {
                                                    missingId = R.id.tv_subtitle
                                                    if (ViewFinder.findChildViewById(R.id.tv_subtitle, root) as AppCompatTextView? != null) {
                                                        missingId = R.id.tv_title
                                                        if (ViewFinder.findChildViewById(R.id.tv_title, root) as AppCompatTextView? != null) {
                                                            missingId = R.id.tv_try_premium
                                                            if (ViewFinder.findChildViewById(R.id.tv_try_premium, root) as AppCompatTextView? != null) {
                                                                // The inflated root must be a ConstraintLayout,
                                                                // otherwise this cast throws.
                                                                val rootLayout = root as ConstraintLayout
                                                                // The binding is stored on adContext before the
                                                                // window is configured and is read back just below.
                                                                adContext.premiumBinding = AlertOfferDialogBinding(
                                                                    rootLayout,
                                                                    btnApply, btnClose, btnSaveOneItem, btnTryPremium, llButtons,
                                                                    rvPremiumItems, tvSaveOneItem, 2
                                                                )
                                                                (adContext.premiumDialog as Dialog?)?.setContentView(rootLayout)
                                                                val window = (adContext.premiumDialog as Dialog?)?.window
                                                                window?.apply {
                                                                    // With a transparent background and centred gravity,
                                                                    // the card sits in the middle of the screen.
                                                                    setBackgroundDrawableResource(android.R.color.transparent)
                                                                    setGravity(Gravity.CENTER)
                                                                    // The new params first copy the current attributes,
                                                                    // which keeps the centred gravity just set, then
                                                                    // override the size. For example, a 1080-pixel-wide
                                                                    // display gives 1080 × 0.92 = 993.6, truncated to
                                                                    // 993 pixels.
                                                                    val params = WindowManager.LayoutParams().apply {
                                                                        copyFrom(attributes)
                                                                        width =
                                                                            (context.resources.displayMetrics.widthPixels * 0.92f)
                                                                                .toInt()
                                                                        height = WindowManager.LayoutParams.WRAP_CONTENT
                                                                    }
                                                                    attributes = params
                                                                    // Clearing these two flags lets the dialog window
                                                                    // take focus and work with the input method.
                                                                    clearFlags(
                                                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                                                                    )
                                                                    setSoftInputMode(
                                                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                                                                    )
                                                                    setSoftInputMode(
                                                                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                                                                    )
                                                                    setSoftInputMode(
                                                                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                                                                    )
                                                                }
                                                                (adContext.premiumDialog as Dialog?)?.setCancelable(true)
                                                                val theBinding = adContext.premiumBinding as AlertOfferDialogBinding?
                                                                if (theBinding != null) {
                                                                    // The binding's fields are cast to the view types
                                                                    // the wiring below needs. A field of another type
                                                                    // throws ClassCastException.
                                                                    val tryPremiumButton = theBinding.guideLine1 as ConstraintLayout
                                                                    ViewUtils.resetTouchState(tryPremiumButton)
                                                                    // The adapter receives the item list built above,
                                                                    // plus a selection handler holding onSelect,
                                                                    // adContext, the path pair and the binding.
                                                                    adContext.itemAdapter =
                                                                        MultiTypeAdapter(
                                                                            context, premiumItems,
                                                                            ItemSelectHandler(
                                                                                onSelect,
                                                                                adContext,
                                                                                pathHolder, theBinding
                                                                            ),
                                                                        )
                                                                    val manager = LinearLayoutManager(context)
                                                                    // The list gets a vertical linear layout before its
                                                                    // adapter is attached.
                                                                    val premiumList = theBinding.planText as RecyclerView
                                                                    premiumList.layoutManager = manager
                                                                    premiumList.adapter = adContext.itemAdapter as MultiTypeAdapter
                                                                    // The apply, save-one, try-premium and close views
                                                                    // each forward clicks to their own dispatcher
                                                                    // created at the top of this branch.
                                                                    ViewUtils.setClickListener(
                                                                        theBinding.applyButton as ConstraintLayout,
                                                                        ClickForwarder(onApply, 21)
                                                                    )
                                                                    AdContext.bindPaths(adContext, pathHolder)
                                                                    ViewUtils.setClickListener(
                                                                        theBinding.guideLine2 as ConstraintLayout,
                                                                        ClickForwarder(onSaveOne, 22)
                                                                    )
                                                                    ViewUtils.setClickListener(
                                                                        tryPremiumButton,
                                                                        ClickForwarder(onTryPremium, 23)
                                                                    )
                                                                    ViewUtils.setClickListener(
                                                                        theBinding.closeButton as AppCompatImageView,
                                                                        ClickForwarder(onClose, 24)
                                                                    )
                                                                    (adContext.premiumDialog as Dialog?)?.setOnDismissListener(
                                                                        DismissListener(0, p1, onDismiss)
                                                                    )
                                                                }
                                                                // The dialog is shown only while the activity is not
                                                                // finishing and the dialog is not already showing.
                                                                if (!context.isFinishing) {
                                                                    val shownDialog = adContext.premiumDialog as Dialog?
                                                                    if (shownDialog != null && !shownDialog.isShowing) {
                                                                        (adContext.premiumDialog as Dialog?)!!.show()
                                                                    }
                                                                }

                                                                // onPremiumReady is called even when the dialog was
                                                                // not shown because the activity was finishing.
                                                                activity.onPremiumReady()
                                                                // Returning here means the throw below is reached
                                                                // only when a required view was missing.
                                                                return result
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives a package:type/entry string. For example, if btn_close is
                // missing, the message ends in ":id/btn_close" and no later id is looked up.
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            6 -> {
                p1 as String
                // runOnUiThread runs the task at once on the UI thread but only posts it from any
                // other thread. In that case the assignments below may happen before it runs.
                activity.runOnUiThread(DiyRunnable(activity, 4))
                // The safe call skips clearing the key id when themeIds is null.
                activity.themeIds?.keyId = ""
                // 255 is the top of the 0–255 alpha range, so the overlay becomes fully opaque.
                activity.overlayAlpha = 255
                // The path is stored on the activity before the font is applied.
                activity.fontPath = p1;
                activity.applyFont(p1);
            }

            7 -> {
                p1 as String
                // The argument is treated as a folder. For example, "/data/fonts/neon" gives
                // "/data/fonts/neon/default.ttf".
                activity.fontFile = "$p1/default.ttf"
                activity.applyFontFile(activity.fontFile);
            }

            8 -> {
                p1 as Int
                // The integer argument is only type-checked before the ad is refreshed.
                activity.adContext.refreshAd()
            }

            9 -> {
                p1 as Int
                // Saving without premium marks premium unavailable and leaves the screen busy.
                activity.isPremiumAvailable = false
                EventLogger.showMessage(activity, R.string.diy_save_without_premium, null)
                activity.setBusy(true)
            }

            else -> {
                // This branch runs for every caseId outside 0 to 9, including negative values.
                p1 as Int
                EventLogger.logEvent(
                    ResourceUtils.buildEventParams(
                        activity,
                        Pair(
                            R.string.event_key_action, ResourceUtils.resolveString(
                                R.string.diy_premium_apply, activity
                            )
                        )
                    ), ResourceUtils.resolveString(
                        R.string.diy_click, activity
                    )
                )
                // Like branch 9, this marks premium unavailable, but it shows the with-premium
                // message, refreshes the ad and clears the busy state.
                activity.isPremiumAvailable = false
                EventLogger.showMessage(activity, R.string.diy_save_with_premium, null)
                activity.adContext.refreshAd()
                activity.setBusy(false)
            }
        }
        return result
    }
}

// second holds the folder types already unlocked (none until something records them), so an
// item counts as locked unless it is there
private fun Pair<*, *>.containsKey(type: String?) = (second as? Map<*, *>)?.containsKey(type) == true
