// Stand-in for the Five ad SDK's ad report options view (moved into this package by the renaming): none is
// made, as no ad loads.
package com.selrabex.fotoaikeyboard.adview2;

import com.selrabex.fotoaikeyboard.ad.Dimensions;

public final class ReportOptionsView {
    public Dimensions dimensions;
}
