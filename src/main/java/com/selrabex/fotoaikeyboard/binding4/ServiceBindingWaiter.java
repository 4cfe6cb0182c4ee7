/*
 * Lets a thread block on the latch until a bound service answers. A connection stores the binder
 * and then releases the latch, while a null binding releases it with binder left null.
 */
package com.selrabex.fotoaikeyboard.binding4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CountDownLatch;

public final class ServiceBindingWaiter implements ServiceConnection {

	// Released once the service connects or the binding turns out to be null.
	public final CountDownLatch latch = new CountDownLatch(1);
	public IBinder binder;

	@Override
	public final void onNullBinding(ComponentName name) {
		Intrinsics.checkNotNullParameter(name, "name");
		latch.countDown();
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(serviceBinder, "serviceBinder");
		// Stored before the countdown, so a thread returning from await sees this binder.
		binder = serviceBinder;
		latch.countDown();
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		// Disconnection leaves both binder and the latch unchanged.
		Intrinsics.checkNotNullParameter(name, "name");
	}
}
