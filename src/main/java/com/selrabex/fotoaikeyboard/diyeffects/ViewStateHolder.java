package com.selrabex.fotoaikeyboard.diyeffects;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

/**
 * The service comes from the caller, while the buffer (a StateHolder) is created fresh for each holder.
 */
public final class ViewStateHolder extends AdViewModel {
    public final ApiService source;
    public final com.selrabex.fotoaikeyboard.state.StateHolder buffer;
    public final com.selrabex.fotoaikeyboard.state.StateHolder errorHandler = new com.selrabex.fotoaikeyboard.state.StateHolder();

    public ViewStateHolder(ApiService apiService) {
        this.source = apiService;
        this.buffer = new com.selrabex.fotoaikeyboard.state.StateHolder();
    }
}
