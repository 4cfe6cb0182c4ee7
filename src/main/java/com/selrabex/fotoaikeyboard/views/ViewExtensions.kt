/*
 * Kotlin extension forms of ViewUtils: show and visible set VISIBLE, hide and gone set GONE, and
 * both click forms debounce.
 */
@file:JvmName("ViewExtensions")

package com.selrabex.fotoaikeyboard.views

import android.view.View

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.show(this)

fun View.gone() = ViewUtils.hide(this)

fun View.setClickListener(action: (View) -> Any?) = ViewUtils.setClickListener(this, action)

fun View.onSingleClickListener(action: (View) -> Any?) = ViewUtils.setClickListener(this, action)
