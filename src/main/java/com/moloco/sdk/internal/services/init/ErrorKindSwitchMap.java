/*
 * Maps each HttpErrorKind ordinal to a case number from 1 to 6, for use as a switch index.
 */
package com.moloco.sdk.internal.services.init;

public abstract class ErrorKindSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$init$HttpErrorKind;

    static {
        // The array length matches the enum size, and every constant is assigned below, so no slot
        // keeps the default 0.
        int[] iArr = new int[HttpErrorKind.values().length];
        $SwitchMap$com$moloco$sdk$internal$services$init$HttpErrorKind = iArr;
        // Numbers follow this order, not declaration order: Unknown is declared last (ordinal 5)
        // but maps to 1, while RequestTimeout (ordinal 0) maps to 2.
        iArr[HttpErrorKind.Unknown.ordinal()] = 1;
        $SwitchMap$com$moloco$sdk$internal$services$init$HttpErrorKind[HttpErrorKind.RequestTimeout.ordinal()] = 2;
        $SwitchMap$com$moloco$sdk$internal$services$init$HttpErrorKind[HttpErrorKind.UnknownHostHttpError.ordinal()] = 3;
        $SwitchMap$com$moloco$sdk$internal$services$init$HttpErrorKind[HttpErrorKind.HttpSocketError.ordinal()] = 4;
        $SwitchMap$com$moloco$sdk$internal$services$init$HttpErrorKind[HttpErrorKind.HttpSslError.ordinal()] = 5;
        $SwitchMap$com$moloco$sdk$internal$services$init$HttpErrorKind[HttpErrorKind.PersistentHttpUnavailableError.ordinal()] = 6;
    }
}
