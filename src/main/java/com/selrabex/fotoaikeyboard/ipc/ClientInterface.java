package com.selrabex.fotoaikeyboard.ipc;

import android.os.IInterface;

/**
 * Marker interface implemented by {@link ClientProxy} and {@link AbstractCallbackStub}.
 */
public interface ClientInterface extends IInterface {

}
