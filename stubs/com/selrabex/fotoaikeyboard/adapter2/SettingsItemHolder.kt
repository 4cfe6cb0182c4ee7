// Stand-in for Media3 UI's private PlayerControlView.SettingViewHolder (one settings row: title, sub text, icon),
// which the settings rows of adapter.MultiViewAdapter copy.
package com.selrabex.fotoaikeyboard.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.ui.R

class SettingsItemHolder(val owner: PlayerControlView, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = ViewCompat.requireViewById(itemView, R.id.exo_main_text)
    val detailView: TextView = ViewCompat.requireViewById(itemView, R.id.exo_sub_text)
    val iconView: ImageView = ViewCompat.requireViewById(itemView, R.id.exo_icon)
}
