package com.selrabex.fotoaikeyboard.refresh

import androidx.viewpager2.widget.ViewPager2
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState

/** Page-change callbacks by kind: 4 is the AI sticker panel's pager (EffectUpdateState), whose tab strip follows the page. */
class RefreshCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (kind == 4) {
            val panel = owner as EffectUpdateState
            EffectUpdateState.setSelectedTab(panel, position)
            panel.itemListView?.let {
                it.selectedPosition = position
                it.notifyDataSetChanged()
            }
        }
    }
}
