/*
 * Slider pages bound through ItemSliderBinding, each showing a title, a description and an
 * animation loaded from a URL. Playback starts on bind only when the adapter's type string
 * contains "anim". Every bind also reports a stopped play state to the SliderPlaybackListener.
 */
package com.brasatix.theme_keyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasatix.theme_keyboard.databinding.ItemSliderBinding
import com.brasatix.theme_keyboard.listener.SliderPlaybackListener
import com.selrabex.common.utilities.subscription.slider.SliderData

class SliderAdapter(
    private val context: Context,
    private val items: ArrayList<SliderData>,
    private val type: String,
    private val listener: SliderPlaybackListener
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    /**
     * Inner class, so each holder keeps a reference to the adapter.
     */
    inner class SliderViewHolder(private val binding: ItemSliderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding

        fun startAnimation() {
            binding.animationView.playAnimation()
        }
    }

    /**
     * Returns the adapter's own list, not a copy; changing it changes what the adapter shows.
     */
    fun getItems(): ArrayList<SliderData> = items

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SliderViewHolder(ItemSliderBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.getBinding()
        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.description
        // A null or empty asset leaves the animation view untouched, so a recycled holder keeps
        // whatever it last loaded.
        if (!item.asset.isNullOrEmpty()) {
            binding.animationView.setAnimationFromUrl(item.asset)
            // A substring test, so any type containing "anim" starts playback at once; other types
            // only load the animation.
            if (type.contains("anim")) holder.startAnimation()
        }
        // Fires false on every bind, including binds that just started playback.
        listener.onPlayStateChanged(false)
    }
}
