/*
 * Binder interface type whose descriptor becomes android.support.v4.app.INotificationSideChannel
 * once each '$' is replaced with '.'.
 */
package com.selrabex.fotoaikeyboard.sidechannel;

import android.os.IInterface;

public interface INotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
