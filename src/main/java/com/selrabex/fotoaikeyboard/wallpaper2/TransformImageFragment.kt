package com.selrabex.fotoaikeyboard.wallpaper2

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio
import com.selrabex.common.utilities.base.di.apiModels.Style
import com.selrabex.fotoaikeyboard.shared.SharedResults
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/** The transform-image page of ImageGenerateActivity: a picked photo restyled by a prompt and a style. */
// Extends Fragment until BaseAdFragment compiles; it moves onto BaseAdFragment then.
class TransformImageFragment : Fragment() {

    @JvmField var isPremium = false
    var isViewReady = false
    var isDataReady = false
    var startTime: Long = 0
    @JvmField var pendingRequest: Int = 0
    lateinit var aspectList: ArrayList<AspectRatio>
    @JvmField var aspectRatio: AspectRatio = AspectRatio()
    @JvmField var selectedStyle: Style? = null
    lateinit var imageUri: Uri
    @JvmField var imagePath: String? = null
    @JvmField var progressDialog: ProgressDialog? = null

    fun isFragmentAlive(): Boolean = isAdded && activity?.isFinishing == false

    fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /** The lock shows on a premium aspect ratio unless OyIbF7L6XB.OooOoo0 lets it pass. */
    fun updateLockIcon(isLocked: Boolean) {
        val lock = view?.findViewById<View>(R.id.ivLock) ?: return
        lock.visibility = if (isLocked && !OyIbF7L6XB.OooOoo0(requireContext())) View.VISIBLE else View.GONE
    }

    fun validatePrompt(prompt: String): Boolean {
        if (prompt.isBlank()) {
            showToast(getString(R.string.please_enter_a_valid_prompt))
            return false
        }
        return true
    }

    /** Shows the loader until both the aspect ratios and the styles have arrived. */
    fun showPlaceholder() {
        isViewReady = false
        isDataReady = false
        view?.findViewById<View>(R.id.loader)?.visibility = View.VISIBLE
    }

    fun refreshUi() {
        if (isViewReady && isDataReady) view?.findViewById<View>(R.id.loader)?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transform_image, container, false)

    companion object {
        /** Hands the transformed image to the waiting screen and closes this one shortly after. */
        @JvmStatic
        fun openPreviewDelayed(fragment: TransformImageFragment, path: String) {
            SharedResults.selectedUri.emitValue(Uri.parse(path))
            SharedResults.resultReady.emitValue(true)
            Handler(Looper.getMainLooper()).postDelayed({ fragment.activity?.finish() }, 3000L)
        }
    }
}
