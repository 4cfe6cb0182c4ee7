package com.selrabex.fotoaikeyboard.os;

import android.os.Bundle;

import androidx.core.os.BundleKt;

public final class BundleHelper {

    public static Bundle emptyBundle() {
        return BundleKt.bundleOf();
    }
}
