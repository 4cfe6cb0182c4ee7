/*
 * Routes Android looper messages for several unrelated clients through one Handler subclass. The
 * int type fixed at construction picks a branch in handleMessage and decides what the single
 * target object is cast to. Type 0 hands a platform service reply to a client and unbinds it, 1
 * dispatches dialog clicks and dismissals, 2 flushes pending local broadcasts, 3 and 6 queue codec
 * input buffers and recycle them, and 4 and 5 forward a pair of longs. Any other type, including
 * 7, launches a coroutine when a session update arrives.
 */
package com.facebook.internal;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.login.OooO0OO;
import com.selrabex.fotoaikeyboard.audio.AudioCodecWrapper;
import com.selrabex.fotoaikeyboard.audio.AudioPendingBuffer;
import com.selrabex.fotoaikeyboard.adapters.AdBridge;
import com.selrabex.fotoaikeyboard.codec.CodecWrapper;
import com.selrabex.fotoaikeyboard.codec.PendingBuffer;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.model.LongPair;
import com.selrabex.fotoaikeyboard.startup.BridgeHolder;
import com.selrabex.fotoaikeyboard.sessions.SessionEvent;
import com.selrabex.fotoaikeyboard.tracking.ProgressTracker;

import java.lang.ref.WeakReference;

public final class OooOo0o extends Handler {
    /**
     * Branch selector for handleMessage, set once per constructor.
     */
    public final int HISPj7KHQ7_2;

    /**
     * Target for the branch, cast to a different type in each case; it must match the type or the
     * cast fails when a message arrives.
     */
    public Object Wja3o2vx62_2;

    /**
     * Generic constructor with an explicit looper; types 2, 3 and 6 have no dedicated constructor
     * and must be built here.
     */
    public OooOo0o(Object target, Looper looper, int type) {
        super(looper);
        this.HISPj7KHQ7_2 = type;
        this.Wja3o2vx62_2 = target;
    }

    /**
     * Uses the default Handler constructor, so messages run on the looper of the thread that
     * creates it.
     */
    public OooOo0o(OooO0OO client) {
        this.HISPj7KHQ7_2 = 0;
        this.Wja3o2vx62_2 = client;
    }

    /**
     * Leaves the target null; case 1 casts it to a WeakReference, so it must be assigned through
     * the public field before messages arrive.
     */
    public OooOo0o() {
        this.HISPj7KHQ7_2 = 1;
    }

    /**
     * Type 7 has no case of its own and is served by the default branch on the main looper.
     */
    public OooOo0o(CoroutineContext backgroundDispatcher) {
        super(Looper.getMainLooper());
        this.HISPj7KHQ7_2 = 7;
        Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
        this.Wja3o2vx62_2 = backgroundDispatcher;
    }

    public OooOo0o(AdBridge adBridge) {
        super(Looper.getMainLooper());
        this.HISPj7KHQ7_2 = 4;
        this.Wja3o2vx62_2 = adBridge;
    }

    public OooOo0o(BridgeHolder bridgeHolder) {
        super(Looper.getMainLooper());
        this.HISPj7KHQ7_2 = 5;
        this.Wja3o2vx62_2 = bridgeHolder;
    }

    @Override
    public final void handleMessage(Message message) {
        // The type chosen at construction decides how the target and the message are handled.
        switch (HISPj7KHQ7_2) {
            case 0:
                // Drops the message when this object is already flagged as crashing; throwables
                // from the client are passed to handleThrowable instead of reaching the looper.
                if (InstrumentationUtil.isObjectCrashing(this)) {
                    return;
                }
                try {
                    if (!InstrumentationUtil.isObjectCrashing(this)) {
                        try {
                            Intrinsics.checkNotNullParameter(message, "message");
                            OooO0OO client = (OooO0OO) this.Wja3o2vx62_2;
                            // Only a reply whose code matches the one the client expects is
                            // handled; any other code is ignored.
                            if (message.what == client.OooOo0O) {
                                Bundle data = message.getData();
                                // A reply carrying an error type reaches the client as null rather
                                // than as a partial bundle.
                                if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                    client.HISPj7KHQ7(null);
                                } else {
                                    client.HISPj7KHQ7(data);
                                }
                                // Unbinds once the reply is delivered; the
                                // IllegalArgumentException that unbindService throws for a service
                                // that is no longer bound is swallowed.
                                try {
                                    client.OooOOOo_2.unbindService(client);
                                } catch (IllegalArgumentException unused) {
                                }
                            }
                        } catch (Throwable t) {
                            InstrumentationUtil.handleThrowable(this, t);
                        }
                    }
                    return;
                } catch (Throwable t) {
                    InstrumentationUtil.handleThrowable(this, t);
                    return;
                }
            case 1:
                int what = message.what;
                // These are the DialogInterface button codes (neutral, negative, positive); the
                // listener comes in obj, and the dialog read from the weak reference may be null
                // if it was collected.
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.Wja3o2vx62_2).get(), message.what);
                    return;
                } else {
                    // Code 1 dismisses the dialog carried in obj, and any other code is ignored.
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                    return;
                }
            case 2:
                // Only code 1 flushes the broadcasts; other codes go to the base Handler.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                } else {
                    ((LocalBroadcastManager) this.Wja3o2vx62_2).executePendingBroadcasts();
                    return;
                }
            case 3:
                CodecWrapper codecWrapper = (CodecWrapper) this.Wja3o2vx62_2;
                PendingBuffer pendingBuffer = null;
                // Codes: 3 drains output, 1 queues a plain input buffer, 2 queues a secure one, 4
                // applies codec parameters, and anything else is recorded as an error named by the
                // code.
                if (message.what == 3) {
                    codecWrapper.drainer.drain();
                } else {
                    if (message.what == 1 || message.what == 2) {
                        PendingBuffer buffer = (PendingBuffer) message.obj;
                        int index = buffer.index;
                        int size = buffer.size;
                        MediaCodec.CryptoInfo cryptoInfo = buffer.cryptoInfo;
                        long presentationTimeUs = buffer.presentationTimeUs;
                        int flags = buffer.flags;
                        try {
                            if (message.what == 1) {
                                // The offset is always 0, so the buffer's data must start at the
                                // beginning of the slot.
                                codecWrapper.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                            } else {
                                // Secure queueing is serialized through a lock shared by every
                                // CodecWrapper instance.
                                synchronized (CodecWrapper.lockObject) {
                                    codecWrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                                }
                            }
                        } catch (RuntimeException e) {
                            // compareAndSet keeps only the first error; later failures are dropped
                            // while one is pending.
                            codecWrapper.error.compareAndSet(null, e);
                        }
                        // The buffer is returned to the shared pool even if queueing failed, so
                        // its holder can be reused.
                        pendingBuffer = buffer;
                    } else if (message.what == 4) {
                        try {
                            codecWrapper.codec.setParameters((Bundle) message.obj);
                        } catch (RuntimeException e) {
                            codecWrapper.error.compareAndSet(null, e);
                        }
                    } else {
                        codecWrapper.error.compareAndSet(null, new IllegalStateException(String.valueOf(message.what)));
                    }
                    if (pendingBuffer != null) {
                        synchronized (CodecWrapper.pool) {
                            CodecWrapper.pool.add(pendingBuffer);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Code 1 forwards first and second as a position update; a null bridge drops it
                // silently.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                } else {
                    AdBridge adBridge = (AdBridge) this.Wja3o2vx62_2;
                    if (adBridge != null) {
                        LongPair longPair = (LongPair) message.obj;
                        adBridge.onPositionUpdate(longPair.first, longPair.second);
                        return;
                    }
                    return;
                }
            case 5:
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                BridgeHolder bridgeHolder = (BridgeHolder) this.Wja3o2vx62_2;
                if (bridgeHolder != null) {
                    LongPair progressPair = (LongPair) message.obj;
                    // For example, 250 of 1000 gives 25; a second value of 0 throws
                    // ArithmeticException from the long division.
                    long percent = progressPair.first * 100L / progressPair.second;
                    ((ProgressTracker) bridgeHolder.value).getClass();
                    return;
                }
                return;
            case 6:
                AudioCodecWrapper audioCodecWrapper = (AudioCodecWrapper) this.Wja3o2vx62_2;
                AudioPendingBuffer audioPendingBuffer = null;
                // Same flow as case 3 with shifted codes: 2 drains, 0 queues plain, 1 queues
                // secure, and there is no parameter-setting code.
                if (message.what == 2) {
                    audioCodecWrapper.drainer.drain();
                } else {
                    if (message.what == 0 || message.what == 1) {
                        AudioPendingBuffer audioBuffer = (AudioPendingBuffer) message.obj;
                        int index = audioBuffer.index;
                        int size = audioBuffer.size;
                        MediaCodec.CryptoInfo cryptoInfo = audioBuffer.cryptoInfo;
                        long presentationTimeUs = audioBuffer.presentationTimeUs;
                        int flags = audioBuffer.flags;
                        try {
                            if (message.what == 0) {
                                audioCodecWrapper.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                            } else {
                                synchronized (AudioCodecWrapper.lockObject) {
                                    audioCodecWrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                                }
                            }
                        } catch (RuntimeException e) {
                            audioCodecWrapper.error.compareAndSet(null, e);
                        }
                        audioPendingBuffer = audioBuffer;
                    } else {
                        audioCodecWrapper.error.compareAndSet(null, new IllegalStateException(String.valueOf(message.what)));
                    }
                    if (audioPendingBuffer != null) {
                        synchronized (AudioCodecWrapper.pool) {
                            AudioCodecWrapper.pool.add(audioPendingBuffer);
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                // Only code 3 is a session update; other codes are logged as unexpected and passed
                // to the base Handler.
                if (message.what != 3) {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + message);
                    super.handleMessage(message);
                    return;
                }
                Bundle sessionData = message.getData();
                String extra;
                // A missing bundle or missing extra becomes an empty string, so the event is
                // always built with a non-null value.
                if (sessionData == null || (extra = sessionData.getString("SessionUpdateExtra")) == null) {
                    extra = "";
                }
                Log.d("SessionLifecycleClient", "Session update received.");
                // The coroutine scope is built from the dispatcher stored at construction, so the
                // handling work runs off this handler's thread.
                CoroutineLauncher.launch(CoroutineLauncher.scopeFor((CoroutineContext) this.Wja3o2vx62_2), null, null, new SessionEvent(extra, null), 3);
                return;
        }
    }
}
