/*
 * Pairs a code and flags with a layout config and a response sink. The values are stored
 * unchanged, without validation.
 */
package com.selrabex.fotoaikeyboard.response;

import com.selrabex.fotoaikeyboard.callbacks.ResponseSink;
import com.selrabex.fotoaikeyboard.model3.CustomLayoutConfig;

public final class SlotInfo {
    public final int code;
    public final CustomLayoutConfig layoutConfig;
    public final ResponseSink listener;
    public final int flags;

    public SlotInfo(int code, CustomLayoutConfig layoutConfig, ResponseSink listener, int flags) {
        this.code = code;
        this.layoutConfig = layoutConfig;
        this.listener = listener;
        this.flags = flags;
    }
}
