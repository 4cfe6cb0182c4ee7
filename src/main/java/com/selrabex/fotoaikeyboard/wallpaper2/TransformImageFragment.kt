package com.selrabex.fotoaikeyboard.wallpaper2

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio
import com.selrabex.common.utilities.base.di.apiModels.Style
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/** The transform-image page of ImageGenerateActivity: a picked photo restyled by a prompt and a style. */
// Extends Fragment until BaseAdFragment compiles; it moves onto BaseAdFragment then.
class TransformImageFragment : Fragment() {

    var isPremium = false
    var isViewReady = false
    var isDataReady = false
    var startTime: Long = 0
    var pendingRequest: Int = 0
    lateinit var aspectList: ArrayList<AspectRatio>
    var aspectRatio: AspectRatio = AspectRatio()
    var selectedStyle: Style? = null
    lateinit var imageUri: Uri
    var imagePath: String? = null
    var progressDialog: ProgressDialog? = null

    fun isFragmentAlive(): Boolean = isAdded && activity?.isFinishing == false

    fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transform_image, container, false)
}
