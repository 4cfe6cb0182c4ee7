/*
 * Runnable that holds one decoded callback (key and extras) and, when run, forwards it to the
 * stub's ClientCallback: action 0 calls extraCallback, and any other action calls onPostMessage.
 * Its fields are set once in the constructor.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.os.Bundle;

public final class CallbackTask implements Runnable {

    public final RemoteCallbackStub stub;
    public final Bundle extras;
    public final String key;
    public final int action;

    public CallbackTask(RemoteCallbackStub stub, String key, Bundle extras, int action) {
        this.action = action;
        this.stub = stub;
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.stub.callback.extraCallback(this.key, this.extras);
                return;

            default:
                this.stub.callback.onPostMessage(this.key, this.extras);
                return;
        }
    }
}
