/*
 * Receives IRemoteCallback calls over Binder, decodes each transaction's arguments by code, and
 * forwards them to a ClientCallback. Most codes wrap the decoded values in a Runnable task and
 * post it to a handler on the main looper, so the callback runs later on the main thread, after
 * onTransact has returned. Code 7 instead calls the callback at once on the binder thread and
 * writes the returned bundle into the reply. When no callback is set, the arguments are still read
 * but nothing is delivered. Codes outside the switch go to Binder's own handling.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.selrabex.fotoaikeyboard.media.ChunkWriteTask;
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils;
import com.selrabex.fotoaikeyboard.remote.IRemoteCallback;

public final class RemoteCallbackStub
        extends Binder
        implements IRemoteCallback {

    /**
     * Receiver for every decoded call; when it is null, transactions are still read and return
     * true.
     */
    public final ClientCallback callback;
    /**
     * Bound to the main looper, so posted tasks run on the main thread in the order they were
     * posted.
     */
    public final Handler handler;

    public RemoteCallbackStub(ClientCallback callback) {
        this.callback = callback;
        // Registers this object under the descriptor, so same-process callers of
        // queryLocalInterface get it directly instead of a proxy.
        attachInterface(this, IRemoteCallback.DESCRIPTOR);

        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        String descriptor = IRemoteCallback.DESCRIPTOR;

        // Only codes from FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION (16777215) carry the
        // interface token; enforceInterface reads it, throws SecurityException on a mismatch, and
        // leaves the parcel positioned at the arguments.
        boolean isInterfaceCall = (code >= 1 && code <= 16777215);
        if (isInterfaceCall) {
            data.enforceInterface(descriptor);
        }

        // Interface transaction: reply with the descriptor
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }

        switch (code) {
            case 12: {
                Bundle extras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    handler.post(new BundleCallbackTask(this, extras, 0));
                }
                return true;
            }

            case 3: {
                // Arguments must be read in the exact order the caller wrote them: the string
                // first, then the nullable bundle.
                String action = data.readString();
                Bundle callbackExtras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    // Task action 0 makes CallbackTask call extraCallback on the main thread.
                    handler.post(new CallbackTask(this, action, callbackExtras, 0));
                }
                return true;
            }

            case 7: {
                String requestId = data.readString();
                Bundle requestExtras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);

                // The only synchronous path: it runs on the binder thread because the caller waits
                // for the returned bundle.
                Bundle responseExtras = this.callback == null
                        ? null
                        : this.callback.extraCallbackWithResult(requestId, requestExtras);

                reply.writeNoException();
                if (responseExtras != null) {
                    // The int is a presence flag that the caller reads before the bundle; flag 1
                    // to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
                    reply.writeInt(1);
                    responseExtras.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9: {
                Bundle extras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    handler.post(new BundleCallbackTask(this, extras, 2));
                }
                return true;
            }

            case 4: {
                Bundle extras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    handler.post(new BundleCallbackTask(this, extras, 1));
                }
                // Only codes 4, 5 and 7 write the no-exception header; the other codes leave the
                // reply untouched.
                reply.writeNoException();
                return true;
            }

            case 11: {
                Bundle extras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    handler.post(new BundleCallbackTask(this, extras, 3));
                }
                return true;
            }

            case 5: {
                String action = data.readString();
                Bundle callbackExtras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    // Task action 1 makes CallbackTask call onPostMessage.
                    handler.post(new CallbackTask(this, action, callbackExtras, 1));
                }
                reply.writeNoException();
                return true;
            }

            case 10: {
                int value1 = data.readInt();
                int value2 = data.readInt();
                int value3 = data.readInt();
                int value4 = data.readInt();
                int value5 = data.readInt();
                Bundle ints5 = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    handler.post(new MultiIntCallbackTask(this, value1, value2, value3, value4, value5, ints5));
                }
                return true;
            }

            case 6: {
                int intValue = data.readInt();
                Uri uri = MediationUtils.readNullableParcelable(data, Uri.CREATOR);
                // The boolean travels as an int, and any non-zero value reads as true.
                boolean boolValue = data.readInt() != 0;
                Bundle uriExtras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    handler.post(new UriCallbackTask(this, intValue, uri, boolValue, uriExtras));
                }
                return true;
            }

            case 8: {
                int firstInt = data.readInt();
                int secondInt = data.readInt();
                Bundle pairExtras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    handler.post(new IntPairCallbackTask(this, firstInt, secondInt, pairExtras));
                }
                return true;
            }

            case 2: {
                int intValue = data.readInt();
                Bundle extras = MediationUtils.readNullableParcelable(data, Bundle.CREATOR);
                if (this.callback != null) {
                    handler.post(new ChunkWriteTask(this, intValue, extras, 1));
                }
                return true;
            }

            default:
                // Binder's own onTransact handles the standard system codes and returns false for
                // any other code.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
