// Stand-in for the Five ad SDK's parsed ad layout and its elements, which the campaign parse in util.AppUtils walks for
// the creatives to preload (the SDK is not rebuilt: no layout has elements).
package com.selrabex.fotoaikeyboard.adlayout

import com.selrabex.fotoaikeyboard.telemetry.CreativeKey

class AdLayout(@JvmField val elements: ArrayList<LayoutElement> = ArrayList())

class LayoutElement(@JvmField val component: Component) {
    class Component(
        @JvmField val image: CreativeKey?,
        @JvmField val slideshow: Images?,
        @JvmField val extension: Images?,
        @JvmField val imagePair: Pair<CreativeKey?, CreativeKey?>?,
        @JvmField val gallery: Images?,
    )

    class Images(@JvmField val images: ArrayList<CreativeKey?>)
}
