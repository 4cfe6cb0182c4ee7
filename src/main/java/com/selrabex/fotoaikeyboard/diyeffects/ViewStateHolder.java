package com.selrabex.fotoaikeyboard.diyeffects;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.o000OOO.OooOoOO;

/**
 * The service comes from the caller, while the OooOoOO buffer is created fresh for each holder.
 */
public final class ViewStateHolder extends AdViewModel {
    public final ApiService source;
    public final OooOoOO buffer;

    public ViewStateHolder(ApiService apiService) {
        this.source = apiService;
        this.buffer = new OooOoOO();
    }
}
