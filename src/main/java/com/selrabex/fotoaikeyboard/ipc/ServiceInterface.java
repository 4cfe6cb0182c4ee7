package com.selrabex.fotoaikeyboard.ipc;

import android.os.IInterface;

/**
 * Marker interface implemented by {@link LegacyClientProxy} and {@link BinderStubBase}.
 */
public interface ServiceInterface extends IInterface {

}
