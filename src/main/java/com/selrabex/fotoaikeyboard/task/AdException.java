/*
 * Checked exception that wraps a cause and keeps a media Format as error information.
 */
package com.selrabex.fotoaikeyboard.task;

import androidx.media3.common.Format;

public final class AdException extends Exception {
    public final Format errorInfo;

    public AdException(Exception cause, Format info) {
        super(cause);
        this.errorInfo = info;
    }
}
