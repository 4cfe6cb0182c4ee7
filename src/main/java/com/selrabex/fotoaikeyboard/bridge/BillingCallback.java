package com.selrabex.fotoaikeyboard.bridge;

import android.os.Bundle;

// Receives a result bundle with the code that says what it holds.
public interface BillingCallback {
    void handleBundle(int code, Bundle bundle);
}
