/*
 * Shows one of two dialogs, picked by the constructor called. Mode 0 is a bottom-anchored list of
 * a feedback category's subcategories: tapping one passes its name and id to the callback and
 * closes the dialog. Mode 1 is a centered message that cannot be cancelled, placed at a
 * guideline's height. The constructor stores the mode-specific data in payload and value, and
 * onCreate casts it back by mode. The binding is set in onCreate and cleared on dismiss.
 */
package com.selrabex.fotoaikeyboard.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.Window
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter
import com.selrabex.fotoaikeyboard.feedback.FeedbackCallback
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import com.selrabex.fotoaikeyboard.ui.dpToPixels
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding.DialogApplyWallpaperBinding
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding.DialogHelpBinding

class FeedbackDialog : Dialog {

    /**
     * Holds FeedbackCategoryData in mode 0 and a Guideline in mode 1, while value holds the
     * FeedbackCallback or the message text. onCreate casts both by mode, so they must match the
     * constructor that set it.
     */
    val payload: Any?
    val value: Any?
    var binding: ViewBinding? = null
    /**
     * 0 selects the feedback picker and 1 the message dialog, in both onCreate and dismiss.
     */
    val mode: Int
    val activity: Activity?

    constructor(
        activity: Activity,
        category: FeedbackCategoryData?,
        callback: FeedbackCallback?
    ) : super(activity, R.style.LibCommonDialog) {
        mode = 0
        this.activity = activity
        payload = category
        value = callback
    }

    /**
     * The context comes from RemoteConfigUtils.ensureContext(activity), and no dialog style is
     * passed.
     */
    constructor(position: Guideline?, activity: Activity?, text: String?) : super(RemoteConfigUtils.ensureContext(activity)) {
        mode = 1
        payload = position
        this.activity = activity
        value = text
    }

    /**
     * Does nothing while the activity is finishing or the dialog is hidden.
     */
    fun dismissIfActive() {
        if (!activity?.isFinishing!! && isShowing) {
            dismiss()
            binding = null
        }
    }

    /**
     * Skips show() while the activity is finishing or the dialog is already visible.
     */
    fun showIfActive() {
        if (!activity?.isFinishing!! && !isShowing) {
            show()
        }
    }

    /**
     * Mode 1 drops the binding on every dismiss. Mode 0 drops it only through dismissIfActive.
     */
    override fun dismiss() {
        when (mode) {
            1 -> {
                super.dismiss()
                binding = null
            }
            else -> super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                // It must be requested before setContentView
                // or the window throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // With bottom gravity, the y offset set below is measured up from the bottom edge,
                // so 10dp lifts the dialog off the screen edge.
                window!!.setGravity(Gravity.BOTTOM)
                val attrs = window!!.attributes
                attrs.y = 10.dpToPixels(activity!!).toInt()
                window!!.attributes = attrs

                val inflate = DialogHelpBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )
                binding = inflate
                this.setContentView(inflate.root)
                inflate.title.text = context.resources.getString(R.string.lib_feedback_please_select)

                with(inflate.rvHelpDialog) {
                    layoutManager = LinearLayoutManager(context)
                    // A null subCategories list becomes an empty list, which shows no rows. A
                    // click runs the callback and then closes the dialog. If no callback was
                    // given, clicks do nothing and the dialog stays open.
                    adapter = MultiTypeAdapter(activity!!, ((payload as FeedbackCategoryData).subCategories ?: arrayListOf()) as ArrayList<Any>) { name, id ->
                        if (value is FeedbackCallback) {
                            value.invoke(name, id)
                            dismissIfActive()
                        }
                    }
                }

            }
            else -> {
                super.onCreate(savedInstanceState)
                if (this.window != null) {
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    window?.setGravity(Gravity.CENTER)
                    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val attributes = window?.attributes
                    // This replaces the CENTER gravity set above, so y is counted from the top of
                    // the window.
                    attributes?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    // Places the dialog at the height of the given guideline
                    attributes?.y = ((payload as Guideline?)?.y ?: 0).toInt()
                    window?.attributes = attributes
                    // Pans the content when the soft keyboard opens instead of resizing it.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    setCanceledOnTouchOutside(false)
                    // Back and outside taps cannot close it, so it stays up until code calls
                    // dismiss.
                    setCancelable(false)
                    binding = DialogApplyWallpaperBinding.inflate(LayoutInflater.from(RemoteConfigUtils.ensureContext(activity)))
                    val root = binding?.root
                    setContentView(root!!)
                    with(binding as? DialogApplyWallpaperBinding) {
                        // The text is cast back from value. The safe cast leaves the text
                        // unchanged if the binding is of another type.
                        this?.tvAppling?.text = value as String?
                    }
                }
            }
        }
    }
}
