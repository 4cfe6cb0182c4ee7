/*
 * Bundles a ViewState, an AdSlot and six integer parameters for one request. The constructor
 * copies each argument as given, with no range or null checks.
 */
package com.selrabex.fotoaikeyboard.model3;

import com.selrabex.fotoaikeyboard.progress.AdSlot;

// 불변(Immutable) 데이터 보관함입니다.
public final class RequestParams {
    public final ViewState viewState;
    public final int slotId;
    public final int position;
    public final int rows;
    public final int columns;
    public final int padding;
    public final AdSlot slot;
    public final int timeoutMs;

    /**
     * The eight values are stored unchanged; a timeout of 0 or less, for example, is kept as is.
     */
    public RequestParams(ViewState viewState, int slotId, int position, int rows, int columns, int padding, AdSlot slot, int timeoutMs) {
        this.viewState = viewState;
        this.slotId = slotId;
        this.position = position;
        this.rows = rows;
        this.columns = columns;
        this.padding = padding;
        this.slot = slot;
        this.timeoutMs = timeoutMs;
    }
}
