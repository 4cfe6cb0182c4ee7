/*
 * Runs one of many small, unrelated jobs. An integer kind picks the job, and two untyped arguments
 * are cast by each branch to the types that branch needs. The work happens only when run() is
 * called, on whatever thread calls it. A kind paired with arguments of the wrong type therefore
 * fails with ClassCastException at run time, not at construction. The jobs include completing
 * tasks and futures, spawning effect particles, building emoji tone variants, setting up pagers
 * and dialogs, and sizing keyboard overlays. Any kind without its own branch falls to a default
 * that applies layout params to a view.
 */
package com.selrabex.fotoaikeyboard.tasks2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Process
import android.os.StrictMode
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.tasks.TaskCompletionSource
import com.selrabex.common.utilities.base.firebase.rc_model.RcAppUpdateModel
import com.selrabex.diy.customAnimations.AutumnEffect.AutumnsData
import com.selrabex.diy.customAnimations.DiamondEffect.DiamondsData
import com.selrabex.diy.customAnimations.FlowerEffect.Flower
import com.selrabex.diy.customAnimations.NeonHeartEffect.NeonHeart
import com.selrabex.diy.customAnimations.ShootingStarEffect.MeteoroidData
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.abt.AbtException
import com.selrabex.fotoaikeyboard.abt.ExperimentInfo
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.selrabex.fotoaikeyboard.campaigns.ExperimentPayload
import com.selrabex.fotoaikeyboard.clipboard.ClipboardClick
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel
import com.selrabex.fotoaikeyboard.clipboardbinding.DialogInsertToPinBinding
import androidx.appcompat.content.res.AppCompatResources as Drawables
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.delivery.DeliveryContext
import com.selrabex.fotoaikeyboard.delivery.DeliveryRuntime
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher as DismissHandler
import com.selrabex.fotoaikeyboard.model6.Emoji
import com.selrabex.fotoaikeyboard.emoji.EmojiListener
import com.selrabex.fotoaikeyboard.emoji.EmojiListeners
import com.selrabex.fotoaikeyboard.model6.Emoji as EmojiBase
import com.selrabex.fotoaikeyboard.emojidata.EmojiData
import com.selrabex.fotoaikeyboard.emojisearch.EmojiEvents
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchAdapter as EmojiResultsAdapter
import com.selrabex.fotoaikeyboard.emojisearch.SearchTextWatcher
import com.selrabex.fotoaikeyboard.experiments.ExperimentActivator
import com.selrabex.fotoaikeyboard.ui.AppUtils as CommonExt
import com.selrabex.fotoaikeyboard.functions.IndexedAction
import com.selrabex.fotoaikeyboard.functions.ListCallback
import com.selrabex.fotoaikeyboard.functions.MarkedKeysMap
import com.selrabex.fotoaikeyboard.functions.NoArgAction
import com.selrabex.fotoaikeyboard.futures.FutureHolder
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState as GifTabsController
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController as KeyboardRootView
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding as KeyboardLayoutBinding
import com.selrabex.fotoaikeyboard.keys.KeysMap
import com.selrabex.fotoaikeyboard.lenseffects.ParticleDropper
import com.selrabex.fotoaikeyboard.lenseffects.ParticleEmitter
import com.selrabex.fotoaikeyboard.lenseffects.ParticleSpawner
import com.selrabex.fotoaikeyboard.loader.ValueLoader
import com.selrabex.fotoaikeyboard.logging.HeadlessLog
import com.selrabex.fotoaikeyboard.owners.EmojiOwner
import com.selrabex.fotoaikeyboard.priority.DeliveryPriority
import com.selrabex.fotoaikeyboard.app.log.ValueProvider
import com.selrabex.fotoaikeyboard.queue.ReportQueue
import kotlin.random.Random as RandomHolder
import com.selrabex.fotoaikeyboard.reporting.ReportController
import com.selrabex.fotoaikeyboard.reporting.ReportKeyWriter
import com.selrabex.fotoaikeyboard.results.SettableResult
import com.selrabex.fotoaikeyboard.runnables.MultiRunnable
import com.selrabex.fotoaikeyboard.scopes.AppScopes
import com.selrabex.fotoaikeyboard.emojipanel.EmojiScrollListener as SelectionModeCallback
import com.selrabex.fotoaikeyboard.adapter3.EmojiGridAdapter as SelectableAdapter
import com.selrabex.fotoaikeyboard.binding3.StickerPanelBinding as PagerBinding
import com.selrabex.fotoaikeyboard.binding5.GifSearchAction as StickerPanel
import com.selrabex.fotoaikeyboard.coroutine4.TabColorCoroutine as StickerLoadBlock
import com.selrabex.fotoaikeyboard.coroutine4.ItemClickListener as StickerPanelClick
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel as StickerTabsController
import com.selrabex.fotoaikeyboard.tabs.TabSelectionDispatcher as TabListener
import com.selrabex.fotoaikeyboard.concat.StringConcat
import com.selrabex.fotoaikeyboard.threads.PriorityThreadFactory
import com.selrabex.fotoaikeyboard.threads.ResultFuture
import com.selrabex.fotoaikeyboard.toast.ToastHelper as ToastExt
import com.selrabex.fotoaikeyboard.views.ViewUtils as ViewExt
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * A single Runnable type whose behaviour is chosen by kind. Nothing is checked when it is
 * constructed, so the pairing of kind with argument types is a rule the caller must keep.
 */
class SpawnRunnable : Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 have their own branches, and any other value,
     * including a negative one, takes the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The first argument. Its expected type depends on kind, and some kinds accept null (the
     * PopupWindow and error cases) before dereferencing or using it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        // Stores the values as given. Whether they are valid is only found out when run() casts
        // them.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Shortcut for kind 20: builds the tone variants of item, with name used as the emoji text
     * key, which must not be null by the time run() casts it to String.
     */
    constructor(item: Emoji, name: String?) : this(
        kind = 20,
        first = item,
        second = name,
    )

    /**
     * Dispatches on kind. Each branch reads only first and second (plus global singletons), so one
     * instance always repeats the same job if run more than once.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: first is the set, second the provider to add to it.
                val set = first as LazySet
                val provider = second as ValueProvider
                // Providers are kept until the set is materialized, then resolved directly
                synchronized(set) {
                    // The check and the add share the same lock as the set, so a provider cannot
                    // be queued after the set has been materialized and then be missed.
                    if (set.actualSet == null) {
                        set.providers.add(provider)
                    } else {
                        set.actualSet.add(provider.get())
                    }
                }
            }

            // Kind 1: writes the flag named by second with a false value. A null name is passed
            // through unchanged.
            1 -> {
                (first as ReportKeyWriter).writeFlag(second as String?, false)
            }

            // Kind 2: replaces the custom report keys with the given map.
            2 -> {
                val controller = first as ReportController
                @Suppress("UNCHECKED_CAST")
                val newKeys = second as HashMap<String, String>
                val keysHolder = controller.core.userMetadata.customKeys as MarkedKeysMap
                // The new keys and the true mark are set together under the holder's lock, so
                // another thread holding that lock sees both or neither.
                synchronized(keysHolder) {
                    @Suppress("UNCHECKED_CAST")
                    val reference = keysHolder.reference as AtomicMarkableReference<KeysMap>
                    reference.reference.setKeys(newKeys)
                    // Re-sets the same map object with mark true. Only the mark changes here,
                    // recording that the keys were replaced.
                    reference.set(reference.reference, true)
                }
                // Called after the lock is released, so any scheduling it does is not done while
                // holding the keys lock.
                keysHolder.scheduleWriteIfNeeded()
            }

            // Kind 3: forces one upload at the highest priority, then releases the latch passed as
            // second.
            3 -> {
                val queue = first as ReportQueue
                try {
                    // The queue's transport context is copied with priority set to HIGHEST, and
                    // that copy is what goes to the uploader.
                    val context = (queue.transport.context as DeliveryContext)
                        .withPriority(DeliveryPriority.HIGHEST)
                    // The second argument to upload is fixed at 1 for this path.
                    DeliveryRuntime.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                    // Upload failures are ignored; the latch is released either way
                }
                (second as CountDownLatch).countDown()
            }

            // Kind 4: turns the payload into an experiment record and registers it as active.
            4 -> {
                val payload = second as ExperimentPayload
                val activator = first as ExperimentActivator
                try {
                    HeadlessLog.info("Updating active experiment: " + payload.toString())
                    val abTesting = activator.abTesting
                    // The start time is converted from milliseconds to a Date. The other fields
                    // are taken from the payload as they are.
                    val experimentInfo = ExperimentInfo(
                        payload.getExperimentId(),
                        payload.getVariantId(),
                        payload.getTriggerEvent(),
                        Date(payload.getStartTimeMillis()),
                        payload.getTriggerTimeoutMillis(),
                        payload.getTimeToLiveMillis(),
                    )
                    // Throws AbtException when analytics is not available, which skips validation
                    // and registration and goes straight to the log below.
                    abTesting.throwIfNoAnalytics()
                    // Validation runs on the full map, trigger event included, before that key is
                    // removed from a second copy below.
                    ExperimentInfo.validate(experimentInfo.toStringMap())
                    val serializedExperiment = experimentInfo.toStringMap()
                    // The trigger event is dropped from the registered record, so the experiment
                    // is added as active rather than waiting on a trigger.
                    serializedExperiment.remove("triggerEvent")
                    val experiments = arrayListOf(ExperimentInfo.fromStringMap(serializedExperiment))
                    abTesting.addExperiments(experiments)
                } catch (e: AbtException) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message
                    )
                }
            }

            // Kind 5: completes the task source with the loader's value, or with the exception it
            // threw. Exactly one of the two is set on each run.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Any?>
                val loader = first as ValueLoader
                try {
                    // A null result from load() is passed on as the task's result, because the
                    // source is typed Any?.
                    source.setResult(loader.load())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            // Kind 6: builds and shows the pin dialog of the clipboard panel, anchored to the
            // window of the view passed as second.
            6 -> {
                val panel = first as ClipboardPanel
                val view = second as View
                // When the view is not attached to a window there is no token to attach the dialog
                // to, so the whole branch is skipped.
                if (view.windowToken != null) {
                    val root = LayoutInflater.from(panel.mContext)
                        .inflate(R.layout.dialog_insert_to_pin, null, false)

                    // Builds the error for a missing view, naming the missing view's resource, so
                    // that a layout without one of the required views fails with a clear message.
                    fun missingView(id: Int) = NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(id)
                    )

                    // Each required child is looked up by id, and the first one that is missing
                    // aborts the branch with that exception.
                    val bottomLine = ViewFinder.findChildViewById(R.id.bottomLine, root) as View?
                        ?: throw missingView(R.id.bottomLine)
                    val edtAddNewItem = ViewFinder.findChildViewById(R.id.edtAddNewItem, root) as AppCompatEditText?
                        ?: throw missingView(R.id.edtAddNewItem)
                    val llDialogBtn = ViewFinder.findChildViewById(R.id.llDialogBtn, root) as LinearLayout?
                        ?: throw missingView(R.id.llDialogBtn)
                    val rlMain = ViewFinder.findChildViewById(R.id.rlMain, root) as RelativeLayout?
                        ?: throw missingView(R.id.rlMain)
                    val tvCancel = ViewFinder.findChildViewById(R.id.tvCancel, root) as AppCompatTextView?
                        ?: throw missingView(R.id.tvCancel)
                    val tvSave = ViewFinder.findChildViewById(R.id.tvSave, root) as AppCompatTextView?
                        ?: throw missingView(R.id.tvSave)
                    val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, root) as AppCompatTextView?
                        ?: throw missingView(R.id.tvTitle)
                    val rootLayout = root as ConstraintLayout
                    val pinBinding = DialogInsertToPinBinding(
                        rootLayout,
                        bottomLine,
                        edtAddNewItem,
                        llDialogBtn,
                        rlMain,
                        tvCancel,
                        tvSave,
                        tvTitle,
                    )
                    // The dialog is stored on the panel before it is used. The lines below read it
                    // back through panel.pinDialog with !!.
                    val dialog = Dialog(panel.mContext)
                    panel.pinDialog = dialog
                    dialog.setContentView(rootLayout)
                    val params = llDialogBtn.layoutParams as RelativeLayout.LayoutParams
                    val layoutParams = edtAddNewItem.layoutParams as RelativeLayout.LayoutParams
                    edtAddNewItem.layoutParams.width = -1
                    // Portrait and landscape place the button row differently relative to the
                    // bottom line. Only landscape also adds a rule to the edit text and a bottom
                    // margin to the line.
                    if (CommonExt.isPortrait(panel.mContext)) {
                        params.addRule(3, bottomLine.id)
                    } else {
                        params.addRule(8, bottomLine.id)
                        params.addRule(21)
                        layoutParams.addRule(16, llDialogBtn.id)
                        val lp2 = bottomLine.layoutParams as RelativeLayout.LayoutParams
                        lp2.bottomMargin = panel.mContext.resources.getDimensionPixelSize(
                            R.dimen.clipboard_edt_bottom_margin
                        )
                    }
                    // The changed params objects are assigned back, so the rules added above take
                    // effect on the next layout.
                    edtAddNewItem.layoutParams = layoutParams
                    llDialogBtn.layoutParams = params
                    // The dialog cannot be closed by back or by an outside touch. Only its own
                    // buttons or an explicit dismiss close it.
                    panel.pinDialog!!.setCancelable(false)
                    panel.pinDialog!!.setCanceledOnTouchOutside(false)
                    val window = panel.pinDialog!!.window!!
                    val wlp = window.attributes
                    // The anchor view's window token is set before the window type is changed to
                    // an attached dialog, because that type needs a parent token.
                    wlp.token = view.windowToken
                    wlp.copyFrom(window.attributes)
                    wlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                    wlp.width = -1
                    wlp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    // Places the dialog above the keyboard top, clamped at 0. For example,
                    // keyboardTop 900 and height 300 give y 600, while keyboardTop 200 and height
                    // 300 give 0.
                    wlp.y = kotlin.math.max(0, panel.keyboardTop - rootLayout.height)
                    wlp.flags = WindowManager.LayoutParams.FLAG_LOCAL_FOCUS_MODE
                    wlp.dimAmount = 0.5f
                    // Posted to the root layout, so it runs after this method returns and after
                    // the layout pass has been queued.
                    rootLayout.post(MultiRunnable(wlp, window, panel, pinBinding, 23))
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                    // The dialog window is made not focusable. Text reaches its edit text through
                    // the IME input attachment set up further down, not through the window's own
                    // focus.
                    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    // All attribute changes are applied in a single assignment, after the layout
                    // size, background and flags have been set.
                    window.attributes = wlp
                    // From here on, keys typed on the keyboard go to the dialog's edit text
                    // instead of the host field, and the suggestion bar stays hidden meanwhile.
                    // The keys come up in the clipboard panel's place (DismissDispatcher 2 puts it back).
                    val keyboardView = panel.viewModel!!.payload as KeyboardRootView
                    val keyboardBinding = keyboardView.bindingRef.value as KeyboardLayoutBinding
                    keyboardBinding.keyboardFrame.visibility = View.VISIBLE
                    keyboardBinding.inputOverlay.visibility = View.VISIBLE
                    panel.viewModel!!.showContent()
                    val ime = keyboardView.ime
                    // The override flag is set before the edit text is attached, and the dismiss
                    // listener below is what restores the panel.
                    ime.inputOverrideActive = true
                    ime.inputSnapshot.attach(edtAddNewItem)
                    keyboardBinding.suggestionBar.visibility = View.GONE
                    edtAddNewItem.requestFocus()
                    // Set before show(), so every way the dialog is closed runs the same restore
                    // path.
                    panel.pinDialog?.setOnDismissListener(DismissHandler(panel, 2))
                    // A light theme forces black text on a white background. Otherwise the panel's
                    // own text and background colors are used, so the dialog matches the current
                    // keyboard theme.
                    val textColor =
                        if (panel.isLightTheme) Color.BLACK else panel.textColor
                    tvTitle.setTextColor(textColor)
                    rlMain.background.setTint(if (panel.isLightTheme) Color.WHITE else panel.backgroundColor)
                    edtAddNewItem.setTextColor(textColor)
                    edtAddNewItem.setHintTextColor(textColor)
                    bottomLine.setBackgroundColor(textColor)
                    tvCancel.setTextColor(textColor)
                    tvSave.setTextColor(textColor)
                    ViewExt.onClick(tvCancel, ClipboardClick(panel, 2))
                    ViewExt.onClick(tvSave, IndexedAction(4, pinBinding, panel))
                    // Shown last, once the layout, window attributes, input routing, colors and
                    // click handlers are all in place.
                    panel.pinDialog!!.show()
                }
            }

            // Kind 7: runs the action only while the activity is still alive, so a callback that
            // arrives late does nothing on a finished activity.
            7 -> {
                if (CommonExt.isActivityAlive(first as Activity)) {
                    (second as NoArgAction).invoke()
                }
            }

            // Kind 8: wraps a task for a thread from the factory. Priority and StrictMode policy
            // apply to the calling thread, so they must be set here, inside run, before the task.
            8 -> {
                val factory = first as PriorityThreadFactory
                Process.setThreadPriority(factory.threadPriority)
                val policy = factory.threadPolicy
                // A null policy leaves the thread's current StrictMode policy unchanged.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (second as Runnable).run()
            }

            // Kind 9: completes the future with the callable's return value, or with the exception
            // it threw.
            9 -> {
                val callable = first as Callable<*>
                // The holder's future is cast to ResultFuture, so a holder carrying another future
                // type fails here before the callable is called.
                val future: SettableResult = (second as FutureHolder).future as ResultFuture
                try {
                    future.setResult(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }

            // Kind 10: asks for the soft keyboard for the edit text, but only once it is attached
            // to a window.
            10 -> {
                val editText = first as AppCompatEditText
                if (editText.windowToken != null) {
                    // A missing input method service yields null, and then nothing is shown.
                    val imm = (second as Context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            // Kind 11: adds one falling autumn particle and then reports the updated particle
            // list.
            11 -> {
                val worker = first as ParticleSpawner
                if (worker.isRunning()) {
                    // Half the time the particle starts at x 0. Otherwise it starts at a random
                    // point across the width, for example 0.3 times a 1000 px width gives 300.
                    val startX = if (!CommonExt.random().nextBoolean()) {
                        CommonExt.random().nextFloat() * worker.targetView.width
                    } else 0f
                    // The upper bound is exclusive, so the size lies in 50 to 79.
                    val size = RandomHolder.Default.nextInt(50, 80).toFloat()
                    val autumns = AutumnsData(startX, -50f, size)
                    val model = worker.effectModel
                    val bitmapPath = model.bitmapPath
                    // A random entry of the path list is chosen, and a null entry becomes the file
                    // name 0. With no list at all, the name is 0 as well.
                    val fileName: Any = if (bitmapPath != null) {
                        val random = CommonExt.random()
                        bitmapPath[random.nextInt(model.bitmapPath!!.size)] ?: 0
                    } else 0
                    val bitmap = BitmapFactory.decodeFile("${model.basePath}/$fileName")
                    // The last decoded bitmap is kept on the worker even when decoding returned
                    // null.
                    worker.effectBitmap = bitmap
                    val bitmapList = worker.particles
                    if (bitmap != null) {
                        autumns.bitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            (autumns.size).toInt(),
                            (autumns.size).toInt(),
                            false
                        )
                        // The particle is added only when its bitmap was decoded. The callback
                        // still runs on every call.
                        bitmapList.add(autumns)
                    }
                    // The callback gets a copy, so it cannot change the worker's own list, and
                    // later spawns do not alter a list it already holds.
                    val modifiedBitmapList = ArrayList(bitmapList)
                    (second as ListCallback).invoke(modifiedBitmapList)
                }
            }

            // Kind 12: adds one diamond particle, starting higher (y -100) than the autumn one.
            12 -> {
                val worker = first as ParticleSpawner
                if (worker.isRunning()) {
                    val model = worker.effectModel
                    var startX = 0f
                    if (!CommonExt.random().nextBoolean()) {
                        startX = CommonExt.random().nextFloat() * worker.targetView.width
                    }
                    val size = RandomHolder.Default.nextInt(50, 80).toFloat()
                    val diamonds = DiamondsData(startX, -100f, size)
                    val bitmap = try {
                        val bitmapPath = model.bitmapPath
                        val fileName: Any = if (bitmapPath != null) {
                            // Always uses the last path entry, never a random one. An empty list
                            // gives index -1, that throw is caught, and the bitmap becomes null.
                            bitmapPath[CommonExt.orZero(model.bitmapPath?.size) - 1] ?: 0
                        } else 0
                        BitmapFactory.decodeFile("${model.basePath}/$fileName")
                    } catch (e: Exception) {
                        null
                    }
                    worker.effectBitmap = bitmap
                    // Unlike kinds 11, 13 and 16, the diamond is added even without a bitmap. Only
                    // the scaled bitmap is skipped.
                    if (bitmap != null) {
                        diamonds.bitmap =
                            Bitmap.createScaledBitmap(
                                bitmap,
                                (diamonds.size).toInt(),
                                (diamonds.size).toInt(),
                                false
                            )
                    }
                    val bitmapList = worker.particles
                    bitmapList.add(diamonds)
                    val modifiedBitmapList = ArrayList(bitmapList)
                    (second as ListCallback).invoke(modifiedBitmapList)
                }
            }

            // Kind 13: adds one flower. One coin flip chooses whether it enters from the left edge
            // at a random height or from the top at a random x.
            13 -> {
                val worker = first as ParticleEmitter
                if (worker.isRunning()) {
                    val fromSide = CommonExt.random().nextBoolean()
                    val view = worker.targetView
                    val x = if (fromSide) 0f else CommonExt.random().nextFloat() * view.width
                    val y = if (fromSide) CommonExt.random().nextFloat() * view.height else 0f
                    // The speed lies in 50 to 99, because the upper bound of nextInt is exclusive.
                    val speed = RandomHolder.Default.nextInt(50, 100).toFloat()
                    val flower = Flower(x, y, speed)
                    val model = worker.effectModel
                    val bitmapPath = model.bitmapPath
                    val fileName: Any = if (bitmapPath != null) {
                        // A new java.util.Random is created for each spawn, instead of the shared
                        // one used by the other kinds.
                        val random = Random()
                        bitmapPath[random.nextInt(model.bitmapPath!!.size)] ?: 0
                    } else 0
                    val bitmap = BitmapFactory.decodeFile("${model.basePath}/$fileName")
                    worker.effectBitmap = bitmap
                    val bitmapList = worker.particles
                    if (bitmap != null) {
                        flower.bitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            (flower.size).toInt(),
                            (flower.size).toInt(),
                            false
                        )
                        bitmapList.add(flower)
                    }
                    val modifiedBitmapList = ArrayList(bitmapList)
                    (second as ListCallback).invoke(modifiedBitmapList)
                }
            }

            // Kind 14: drops one particle from just above the top (y -20) at a random x. Building
            // it and invoking the callback are left to spawn().
            14 -> {
                val worker = first as ParticleDropper
                if (worker.isRunning()) {
                    val x = CommonExt.random().nextFloat() * worker.targetView.width
                    val startY = -20f
                    worker.spawn(
                        x,
                        startY,
                        false,
                        second as ListCallback
                    )
                }
            }

            // Kind 15: adds one neon heart that starts left of the view. x lies between -width and
            // 0, for example -0.4 times 1000 gives -400.
            15 -> {
                val worker = first as ParticleEmitter
                if (worker.isRunning()) {
                    val view = worker.targetView
                    val x = -CommonExt.random().nextFloat() * view.width
                    val y = CommonExt.random().nextFloat() * view.height
                    // The radius is in 10 to 30 and the beat interval in 1.5 to 3.5. The spacing
                    // is in 0 to 1, and both speed arguments are 0.03.
                    val radius =
                        CommonExt.random().nextFloat() * 20 + 10
                    val beatInterval =
                        CommonExt.random().nextFloat() * 2 + 1.5f
                    val symbolSpacing =
                        CommonExt.random().nextFloat()
                    val speed = .03f
                    val heart = NeonHeart(
                        x, y, radius, beatInterval,
                        symbolSpacing, speed, speed
                    )
                    // No file is loaded here. The heart reuses the bitmap already kept on the
                    // worker, so nothing is added until some other path has set it.
                    val bitmap = worker.effectBitmap
                    val bitmapList = worker.particles
                    if (bitmap != null) {
                        // The side is the truncated radius times 2, for example radius 17.8 gives
                        // 17 * 2 = 34 px.
                        val finalBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            (heart.radius).toInt() * 2,
                            (heart.radius).toInt() * 2,
                            false
                        )
                        heart.bitmap = finalBitmap
                        bitmapList.add(heart)
                    }
                    val modifiedBitmapList = ArrayList(bitmapList)
                    (second as ListCallback).invoke(modifiedBitmapList)
                }
            }

            // Kind 16: adds one meteoroid, with a random path entry decoded as the worker's bitmap
            // first.
            16 -> {
                val worker = first as ParticleSpawner
                if (worker.isRunning()) {
                    val model = worker.effectModel
                    val bitmapPath = model.bitmapPath
                    val fileName: Any = if (bitmapPath != null) {
                        val random = CommonExt.random()
                        bitmapPath[random.nextInt(model.bitmapPath!!.size)] ?: 0
                    } else 0
                    worker.effectBitmap = BitmapFactory.decodeFile("${model.basePath}/$fileName")
                    val fromSide = CommonExt.random().nextBoolean()
                    val view = worker.targetView
                    // A side start places it at the right edge (x = width) at a random height.
                    // Otherwise it starts on the top edge at a random x.
                    val startX = if (fromSide) {
                        view.width.toFloat()
                    } else CommonExt.random().nextFloat() * view.width
                    val startY = if (fromSide) {
                        CommonExt.random().nextFloat() * view.height
                    } else 0f
                    // The speed lies in 100 to 199, faster than the flower range.
                    val speed = RandomHolder.Default.nextInt(100, 200).toFloat()
                    val meteoroid = MeteoroidData(startX, startY, speed)
                    val ogBitmap = worker.effectBitmap
                    val bitmapList = worker.particles
                    if (ogBitmap != null) {
                        meteoroid.bitmap =
                            Bitmap.createScaledBitmap(
                                ogBitmap,
                                (meteoroid.size).toInt(),
                                (meteoroid.size).toInt(),
                                false
                            )
                        bitmapList.add(meteoroid)
                    }
                    val modifiedBitmapList = ArrayList(bitmapList)
                    (second as ListCallback).invoke(modifiedBitmapList)
                }
            }

            // Kind 17: applies a loaded font list to the activity.
            17 -> {
                val fonts = first as List<*>
                Log.d("EKTestKeyboard", "Fonts list loaded successfully: ${fonts.size}")
                val activity = second as EKTestKeyboardActivity
                activity.hideProgress()
                // The list is copied, so later changes to the loaded list do not reach the
                // activity's list.
                activity.fontList = ArrayList(fonts)
                // An empty list shows the empty view instead of the recycler. Each view is touched
                // only when the binding is not null.
                if (activity.fontList.isEmpty()) {
                    activity.binding?.let { ViewExt.gone(it.rvFonts as RecyclerView) }
                    activity.binding?.let { ViewExt.visible(it.emptyView as ConstraintLayout) }
                } else {
                    activity.binding?.let { ViewExt.visible(it.rvFonts as RecyclerView) }
                    activity.binding?.let { ViewExt.gone(it.emptyView as ConstraintLayout) }
                    // The adapter gets the same list object as the activity and then refreshes in
                    // full.
                    activity.fontAdapter?.let {
                        it.itemInstaFont = activity.fontList
                        it.notifyDataSetChanged()
                    }
                }
            }

            // Kind 18: handles a failed font load. A null error still logs, with the message
            // printed as null.
            18 -> {
                val error = first as Throwable?
                Log.e("EKTestKeyboard", "Error loading fonts list: " + error?.message)
                val activity = second as EKTestKeyboardActivity
                // The progress is hidden first, then the list is swapped for the empty view, and
                // then a network error toast is shown.
                activity.hideProgress()
                activity.binding?.let { binding ->
                    (binding.rvFonts as RecyclerView?)?.let { ViewExt.gone(it) }
                }
                activity.binding?.let { binding ->
                    (binding.emptyView as ConstraintLayout?)?.let { ViewExt.visible(it) }
                }
                ToastExt.showToast(R.string.error_network_connection, activity)
            }

            // Kind 19: filters the emoji search results by the current text of the search field.
            19 -> {
                val watcher = first as SearchTextWatcher
                val keyword = (second as Editable).toString()
                val searchView = watcher.searchView
                // Before an adapter is set, the keyword is dropped without any filtering.
                if (searchView.resultsList.adapter != null) {
                    (searchView.resultsList.adapter as EmojiResultsAdapter).filter(keyword)
                }
            }

            // Kind 20: fills the variants of the emoji in first, using the key in second, and
            // links each variant back to it.
            20 -> {
                val worker: EmojiBase = first as Emoji
                val key = second as String
                // Known emojis carry their variants after the base; others get the five skin tones
                val output: Array<String> =
                    if (EmojiData.variantsByEmoji.containsKey(key)) {
                        @Suppress("UNCHECKED_CAST")
                        val known = EmojiData.variantsByEmoji[key] as Array<String>
                        // Dropping index 0 leaves only the variants. A known array with one entry
                        // yields an empty result.
                        known.copyOfRange(1, known.size)
                    } else {
                        val arr = Array(5) { "" }
                        for (index in 0..<5) {
                            val tone = when (index) {
                                0 -> "\ud83c\udffb"
                                1 -> "\ud83c\udffc"
                                2 -> "\ud83c\udffd"
                                3 -> "\ud83c\udffe"
                                4 -> "\ud83c\udfff"
                                else -> ""
                            }
                            // Every tone string is removed from the key first, so a key that
                            // already carries a tone still gets exactly one tone in each variant.
                            val value = key.replace("\ud83c\udffb", "").replace("\ud83c\udffc", "")
                                .replace("\ud83c\udffd", "").replace("\ud83c\udffe", "").replace("\ud83c\udfff", "")
                            var evolvedTail = value
                            var extra: String? = null

                            // When character 8205 sits second or third from the end, the tail from
                            // that character onward is split off, and the tone is inserted before
                            // it rather than appended after it.
                            if (value.length > 2 && value[value.length - 2] == 8205.toChar()) {
                                extra = value.substring(value.length - 2, value.length)
                                evolvedTail = value.substring(0, value.length - 2)
                            } else if (value.length > 3 && value[value.length - 3] == 8205.toChar()) {
                                extra = value.substring(value.length - 3, value.length)
                                evolvedTail = value.substring(0, value.length - 3)
                            }

                            // For example, a stripped value of length 5 with character 8205 at
                            // index 3 becomes its first 3 characters, then the tone, then its last
                            // 2.
                            var evolved = StringConcat.join(evolvedTail, tone)
                            if (extra != null) {
                                evolved = StringConcat.join(evolved, extra)
                            }

                            arr[index] = evolved
                        }

                        arr
                    }

                val outputWrapped = Array(output.size) {
                    // Each variant is created with no children of its own, so variants do not
                    // nest.
                    Emoji(output[it], emptyArray<EmojiBase>())
                }

                // An empty result uses the shared NO_CHILDREN value instead of an empty list.
                worker.variants =
                    if (outputWrapped.isEmpty()) {
                        EmojiBase.NO_CHILDREN
                    } else {
                        outputWrapped.asList()
                    }

                // Every variant points back to this emoji as its base, which completes the two-way
                // link.
                for (it in outputWrapped) {
                    it.base = worker
                }
            }

            // Kind 21: drops listeners on the same emoji text that belong to a different, non-null
            // owner, and sends a change event.
            21 -> {
                val listeners = EmojiListeners.listeners
                val owner = second as EmojiOwner
                val emojiText = first as String
                // A null or empty listener list skips the scan, but the final notify below still
                // runs.
                if (listeners != null && listeners.size > 0) {
                    val itemsToRemove = ArrayList<EmojiListener>()
                    for (item in EmojiListeners.listeners) {
                        if (item.emoji == emojiText) {
                            val callback = item.owner
                            // Identity comparison: the caller's own owner is kept, as are entries
                            // without an owner.
                            if (callback != null && callback !== owner) {
                                EmojiEvents.INSTANCE.notifyChanged()
                                // The Emoji constructed here is not kept. Any effect it has comes
                                // from construction itself.
                                Emoji(emojiText)
                                itemsToRemove.add(item)
                            }
                        }
                    }
                    // Removal happens after the loop, so the list is not changed while it is being
                    // iterated.
                    if (itemsToRemove.size > 0) {
                        for (item in itemsToRemove) {
                            EmojiListeners.listeners.remove(item)
                        }
                    }
                }
                // Runs on every call, so a call with N matches sends N + 1 change events.
                EmojiEvents.INSTANCE.notifyChanged()
                Emoji(emojiText)
            }

            // Kind 22: moves the popup to the mirror of its current screen position around the
            // anchor point.
            22 -> {
                val popup = first as PopupWindow?
                val contentView = popup!!.contentView
                val location = IntArray(2)
                contentView.getLocationOnScreen(location)
                val popupGlobalOffset = Point(location[0], location[1])
                val pointer = second as Point?
                // Mirror the popup's drift back around the anchor point
                if (popupGlobalOffset.x != pointer!!.x || popupGlobalOffset.y != pointer.y) {
                    var xAdd = popupGlobalOffset.x - pointer.x
                    var yAdd = popupGlobalOffset.y - pointer.y

                    val nextX =
                        if (popupGlobalOffset.x > pointer.x) {
                            pointer.x - xAdd
                        } else {
                            pointer.x - xAdd
                        }
                    val nextY =
                        if (popupGlobalOffset.y > pointer.y) {
                            pointer.y - yAdd
                        } else {
                            pointer.y - yAdd
                        }

                    xAdd = nextX
                    yAdd = nextY
                    // The size arguments of -1 keep the popup's current width and height.
                    popup.update(xAdd, yAdd, -1, -1)
                }
            }

            // Kind 23: ends a tab-scroll state and rebuilds the emoji grid's rows.
            23 -> {
                val callback = first as SelectionModeCallback
                // Cleared before the rebuild, so work caused by the rebuild does not see a tab
                // scroll in progress.
                callback.emojiView.scrollingToTab = false

                val recycler = second as RecyclerView?
                val adapter = recycler!!.getAdapter() as SelectableAdapter
                // Both lists are cleared before the rebuild, so no row or header is added twice.
                adapter.items.clear()
                adapter.headerPositions.clear()
                adapter.rebuildItems()
            }

            // Kind 24: attaches the sticker pager, starts loading, styles the tabs and wires the
            // arrow buttons.
            24 -> {
                val controller = first as StickerTabsController
                val viewPager = controller.binding.viewPager
                viewPager.adapter = controller.pagerAdapter
                // With 1 the pager keeps one page on each side of the current page alive.
                viewPager.offscreenPageLimit = 1
                // The loading block is launched on the main scope and runs after this method
                // returns, not within it.
                CoroutineLauncher.launch(AppScopes.main, null, null, StickerLoadBlock(controller, null), 3)
                val drawable = Drawables.getDrawable(controller.context, R.drawable.tab_background)
                val tabBackground = drawable as LayerDrawable
                controller.tabBackground = tabBackground
                // Only the layer with id tabBg is tinted. The rest of the layered tab background
                // keeps its drawable colors.
                val tabBackgroundShape = tabBackground.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
                controller.tabBackgroundShape = tabBackgroundShape
                tabBackgroundShape.setColor(controller.tabColor)
                val library = controller.binding
                library.tabLayout.addOnTabSelectedListener(TabListener(controller, 3))
                val panel = second as StickerPanel
                ViewExt.onClick(library.ivLeft, StickerPanelClick(panel, 0))
                ViewExt.onClick(library.ivRight, StickerPanelClick(panel, 1))
                val pager = library.viewPager
                // Unregistering first keeps the same callback from being registered twice if this
                // runs again, which would deliver each page event twice.
                pager.unregisterOnPageChangeCallback(controller.pageCallback)
                pager.registerOnPageChangeCallback(controller.pageCallback)
                // When an error is already on screen, the retry button is pressed in code so the
                // load is tried again at once.
                if (library.errorLayout.visibility == View.VISIBLE) {
                    library.btnRetry.performClick()
                }
            }

            // Kind 25: attaches the GIF pager's adapter and its page callback. The callback is
            // unregistered before it is registered, so running this again does not add it twice.
            25 -> {
                val pagerBinding = first as PagerBinding
                val controller = second as GifTabsController
                (pagerBinding.viewPager as ViewPager2).adapter = controller.pagerAdapter
                val viewPager = pagerBinding.viewPager as ViewPager2
                viewPager.unregisterOnPageChangeCallback(controller.pageCallback)
                viewPager.registerOnPageChangeCallback(controller.pageCallback)
            }

            // Kind 26: unregisters the IME's receiver and then shuts down the executor. The
            // shutdown runs in finally, even when unregistering throws.
            26 -> {
                val executorService = second as ExecutorService?
                val ime = first as LatinIME
                try {
                    ime.unregisterReceiver(ime.receiver)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // shutdown() lets tasks already submitted finish and refuses new ones. A null
                    // executor throws here.
                    executorService!!.shutdown()
                }
            }

            // Kind 27: lays the update overlay over the keyboard frame and sets which update
            // buttons show.
            27 -> {
                val keyboardView = first as KeyboardRootView
                val binding = keyboardView.bindingRef.value as KeyboardLayoutBinding
                // Cover the keyboard with the update overlay
                binding.updateOverlay.layoutParams.height = binding.keyboardFrame.height
                binding.updateOverlay.layoutParams.width = binding.keyboardFrame.width
                binding.updateOverlay.visibility = View.VISIBLE
                val appUpdateConfig = second as RcAppUpdateModel
                // A forced update hides the option to postpone it
                if (appUpdateConfig.isForcefullyUpdatedEnabled) {
                    binding.btnUpdateLater.visibility = View.GONE
                    binding.btnUpdateNow.visibility = View.VISIBLE
                } else {
                    binding.btnUpdateLater.visibility = View.VISIBLE
                    binding.btnUpdateNow.visibility = View.VISIBLE
                }
            }

            // Kind 28: sets the spacer height to the keyboard frame height.
            28 -> {
                adjustHeight()
            }

            else -> {
                // Default for any other kind: applies second as the layout params of the view in
                // first, which may be null, then asks for a new layout.
                val view = first as View
                val params = second as ViewGroup.LayoutParams?
                view.layoutParams = params
                view.requestLayout()
            }
        }
    }

    /**
     * Uses the LayoutParams object passed as second: its height is overwritten with the frame
     * height, and that same object becomes the spacer's params. For example, a frame 720 px tall
     * gives a spacer 720 px tall.
     */
    private fun adjustHeight() {
        val keyboardView = first as KeyboardRootView

        // Match the spacer to the keyboard height
        val forcedHeight = (keyboardView.bindingRef.value as KeyboardLayoutBinding).keyboardFrame.height
        // Other fields of the given params, such as width, are kept as the caller set them.
        val layoutParams = second as ViewGroup.LayoutParams
        layoutParams.height = forcedHeight
        (keyboardView.bindingRef.value as KeyboardLayoutBinding).bottomSpacer.layoutParams = layoutParams
    }
}
