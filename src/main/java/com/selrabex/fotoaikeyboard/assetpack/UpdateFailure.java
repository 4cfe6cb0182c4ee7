package com.selrabex.fotoaikeyboard.assetpack;

import com.google.android.play.core.install.InstallException;

/* An in-app update request that failed with the given install error code. */
public final class UpdateFailure extends InstallException {
    public final int kind;

    public UpdateFailure(int errorCode, int kind) {
        super(errorCode);
        this.kind = kind;
    }
}
