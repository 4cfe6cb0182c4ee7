/*
 * View model for lens screens, extending AdViewModel; it keeps the ApiService passed in and two
 * separate ClipsFlowHolder instances, one created in the constructor as cache and one at field
 * initialisation as errorState.
 */
package com.selrabex.fotoaikeyboard.lens;

import com.selrabex.fotoaikeyboard.clips.ClipsFlowHolder;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

public final class LensViewModel extends AdViewModel {
    public final ClipsFlowHolder cache;
    public final ApiService repository;
    /** The last error of a lens fetch. */
    public final ClipsFlowHolder errorState = new ClipsFlowHolder();

    public LensViewModel(ApiService deviceRepository) {
        this.repository = deviceRepository;
        final ClipsFlowHolder cache = new ClipsFlowHolder();
        this.cache = cache;
    }
}
