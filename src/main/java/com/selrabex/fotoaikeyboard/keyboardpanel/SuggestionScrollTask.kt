package com.selrabex.fotoaikeyboard.keyboardpanel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.fotoaikeyboard.scroll.TargetSmoothScroller

/** FloatingKeyboardTask's kind 5 (scroll the suggestion list to the selected position), split off: nothing builds it. */
class SuggestionScrollTask(val controller: KeyboardPanelController) : Runnable {
    override fun run() {
        with(controller) {
            if (state.position == -1) return
            if (state.position >= 2) {
                (suggestionHolder.layout as ConstraintLayout).setVisibility(View.VISIBLE)
            } else {
                (suggestionHolder.layout as ConstraintLayout).setVisibility(View.GONE)
            }
            // Smoothly scroll the list to the selected position
            val recycler = suggestionHolder.recycler as RecyclerView
            val manager = recycler.layoutManager as LinearLayoutManager
            val smoothScroller = TargetSmoothScroller(this.latinIme, manager)
            smoothScroller.targetPosition = state.position
            manager.startSmoothScroll(smoothScroller)
        }
    }
}
