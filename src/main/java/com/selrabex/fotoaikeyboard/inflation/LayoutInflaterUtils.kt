/*
 * Inflates layouts with the LayoutInflater of the parent's context; the JvmName lets Java call
 * both functions as LayoutInflaterUtils statics.
 */
@file:JvmName("LayoutInflaterUtils")

package com.selrabex.fotoaikeyboard.inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * parent only supplies the context, while root and attachToRoot decide where the new view
 * attaches.
 */
fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

fun inflateView(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    inflate(parent, layoutId, root, attachToRoot)
