// Stand-in for the Facebook SDK's step that logs the queried purchases (moved into this package by
// the renaming): analytics record nothing.
package com.selrabex.fotoaikeyboard.billing;

import android.content.Context;

public final class PurchasesListener implements Runnable {
    public final int billingClientVersion;
    public final Context context;
    public final int kind;

    public PurchasesListener(int billingClientVersion, Context context, int kind) {
        this.billingClientVersion = billingClientVersion;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
