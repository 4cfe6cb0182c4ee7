/*
 * Binder that hands the bound ExtractionForegroundService object to a client in the same process.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ExtractionServiceBinder extends Binder {

    public final ExtractionForegroundService service;

    public ExtractionServiceBinder(ExtractionForegroundService service) {
        this.service = service;
    }
}
