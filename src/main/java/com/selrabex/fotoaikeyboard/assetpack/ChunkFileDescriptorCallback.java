/*
 * Handles a reply from the asset module service by passing it to the base callback. When
 * requestType is 1, it also reads the "chunk_file_descriptor" parcelable from the reply bundle and
 * uses it to complete the shared completion source.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ChunkFileDescriptorCallback extends AssetModuleCallback {
    public final int requestType;

    public ChunkFileDescriptorCallback(AssetPackContext owner, TaskCompletionSource pending, int requestType) {
        super(owner, pending);
        this.requestType = requestType;
    }

    @Override
    public void onResult(Bundle bundle, Bundle extras) {

        switch (requestType) {
            case 1:
                super.onResult(bundle, extras);
                // Bundle.getParcelable returns null when the key is absent, so the task can then
                // complete with a null descriptor.
                ParcelFileDescriptor fd = (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");
                completionSource.trySetResult(fd);
                break;
            default:
                super.onResult(bundle, extras);
                break;
        }
    }
}
