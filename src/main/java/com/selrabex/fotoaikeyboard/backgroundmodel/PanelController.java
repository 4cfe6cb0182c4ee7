package com.selrabex.fotoaikeyboard.backgroundmodel;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.flow.ClipsFlowHolder;

/**
 * Both panel fields are set to the same holder, so anything done through firstPanel is seen
 * through secondPanel.
 */
public final class PanelController extends AdViewModel {
    public final ApiService host;
    public final ClipsFlowHolder firstPanel;
    public final ClipsFlowHolder secondPanel;

    public PanelController(ApiService host) {
        super();
        this.host = host;
        this.firstPanel = new ClipsFlowHolder(null);
        // Points to the same holder as firstPanel.
        this.secondPanel = firstPanel;
    }

}
