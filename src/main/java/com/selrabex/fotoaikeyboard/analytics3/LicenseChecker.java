/*
 * Checks the app's license through the licensing service of the com.android.vending package and
 * reports failures to the callback with code -1. checkLicense binds to the service when no
 * interface is stored. onServiceConnected then stores the interface and sends the check. Later
 * checkLicense calls reuse that interface until onServiceDisconnected clears it. All three entry
 * points are synchronized on the checker, so the stored service is read and written under one
 * lock.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.vending.licensing.ILicensingService;
import com.selrabex.fotoaikeyboard.callback.AdCallbackWrapper;
import com.selrabex.fotoaikeyboard.licensing.LicensingServiceProxy;
import com.selrabex.fotoaikeyboard.licensing.LicensingServiceStub;
import com.selrabex.fotoaikeyboard.logging.Logger2;

import java.security.SecureRandom;

public final class LicenseChecker implements ServiceConnection {
    /**
     * Supplies the random nonce that is sent with each license check.
     */
    public static final SecureRandom random;
    public static final Logger2 logger;
    public final Application application;
    public final String packageName;
    public final AdCallbackWrapper callback;
    public ILicensingService licensingService;

    static {
        random = new SecureRandom();
        logger = new Logger2(LicenseValidator.class.getSimpleName());
    }

    public LicenseChecker(Application application, AdCallbackWrapper callback) {
        HandlerThread handlerThread = new HandlerThread("license_checker");
        handlerThread.start();
        this.application = application;
        packageName = application.getPackageName();
        new Handler(handlerThread.getLooper());
        this.callback = callback;
    }

    public final synchronized void checkLicense() {
        // When no service is bound, binding is requested and the check is sent later from
        // onServiceConnected. Otherwise the check goes out directly.
        if (licensingService == null) {
            logger.getClass();
            try {
                Intent serviceIntent = new Intent("com.android.vending.licensing.ILicensingService");
                serviceIntent.setPackage("com.android.vending");
                // BIND_AUTO_CREATE starts the service if it is not running. A false result means
                // the system could not bind, and that is reported with code -1.
                boolean bindResult = application.bindService(
                        serviceIntent,
                        this,
                        Context.BIND_AUTO_CREATE);

                if (!bindResult) {
                    callback.onError(-1, "Binding failed", "");
                }
            } catch (SecurityException e) {
                logger.getClass();
                callback.onError(
                        -1,
                        String.format("Exception: %s, Message: %s",
                                e.toString(),
                                e.getMessage()),
                        "");
            }
            logger.getClass();
        } else {
            try {
                // Each check sends a fresh random nonce and a new result stub that reports back to
                // this checker.
                licensingService.checkLicense(random.nextInt(), packageName, new LicenseResultStub(this));
            } catch (RemoteException e) {
                logger.getClass();
                callback.onError(-1,String.format("Exception: %s, Message: %s",e.toString(),
                        e.getMessage()), "");
            }
        }
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        logger.getClass();
        int marker = LicensingServiceStub.marker;
        ILicensingService service;
        if (binder == null) {
            service = null;
        } else {
            // Use the local implementation if present, otherwise wrap the remote binder
            IInterface localInterface = binder.queryLocalInterface("com.android.vending.licensing.ILicensingService");
            if (localInterface != null && localInterface instanceof ILicensingService) {
                service = (ILicensingService) localInterface;
            } else {
                LicensingServiceProxy proxy = new LicensingServiceProxy();
                service = proxy;
                proxy.remote = binder;
            }
        }
        licensingService = service;
        try {
            // The check that checkLicense deferred is sent here as soon as the binder arrives.
            service.checkLicense(random.nextInt(),
                    packageName,
                    new LicenseResultStub(this));
        } catch (RemoteException e) {
            logger.getClass();
            callback.onError(-1,e.toString(), "");
        }
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        logger.getClass();
        // Once the service is cleared, the next checkLicense call binds again.
        licensingService = null;
    }
}
