// Stand-in for the Five ad SDK's ad container view (moved into this package by the renaming): none is made,
// as no ad loads.
package com.selrabex.fotoaikeyboard.adlayout;

import com.selrabex.fotoaikeyboard.adcontrol.AdController;

public final class AdContainerView {
    public AdController adRequest;
}
