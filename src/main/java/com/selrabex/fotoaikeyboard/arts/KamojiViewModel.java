/*
 * View model that only keeps the ApiService passed to its constructor in a public final field.
 */
package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

public final class KamojiViewModel extends AdViewModel {
    public final ApiService repository;

    public KamojiViewModel(ApiService repository) {
        this.repository = repository;
    }
}
