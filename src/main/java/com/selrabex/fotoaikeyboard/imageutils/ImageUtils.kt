package com.selrabex.fotoaikeyboard.imageutils

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** Loads url into the view; placeholder shows while loading and when it fails. */
fun AppCompatImageView.loadImage(url: String?, placeholder: Int) {
    Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(this)
}
