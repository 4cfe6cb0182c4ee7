package com.selrabex.fotoaikeyboard.result;

// The outcome of an ad-side operation: success with a value, or failure with an error.
public class AdResult {
    public final boolean success;
    public final boolean isSuccess;
    public final Object error;
    public final Object value;
    public final Object payload;
    public Object versionCode;

    public AdResult(boolean success, Object error, Object value) {
        this.success = success;
        this.isSuccess = success;
        this.error = error;
        this.value = value;
        this.payload = value;
    }
}
