/*
 * View model holding an ApiService and one LiveData that starts with no value, exposed under two
 * field names.
 */
package com.selrabex.fotoaikeyboard.backgroundmodel;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;

public final class PanelController extends AdViewModel {
    public final ApiService host;
    public final MutableLiveData firstPanel;
    public final MutableLiveData secondPanel;

    public PanelController(ApiService host) {
        super();
        this.host = host;
        this.firstPanel = new MutableLiveData(null);
        // secondPanel is the same object as firstPanel, so a value set through either is seen by
        // observers of both.
        this.secondPanel = firstPanel;
    }

}
