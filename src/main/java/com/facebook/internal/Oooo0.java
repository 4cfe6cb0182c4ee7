/*
 * Completion callback for one photo in a batch. It writes the staged photo's uri into slot index
 * of the shared array, or stores the exception in the same slot of the uploader's error array. It
 * then counts down the shared latch. A waiter on the latch knows every slot has been filled once
 * the count reaches zero.
 */
package com.facebook.internal;

import com.facebook.OooO;
import com.facebook.OooO0oo;
import com.facebook.OooOO0O;
import com.facebook.OooOOoo;
import com.facebook.OooOoo;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class Oooo0 implements OooOOoo {

    public final String[] HISPj7KHQ7;

    public final int Wja3o2vx62;

    public final Oooo0O0 eyd3OXAZgV;

    public final CountDownLatch DxDJysLV5r;

    public Oooo0(String[] photoUris, int index, Oooo0O0 uploader, CountDownLatch doneLatch) {
        this.HISPj7KHQ7 = photoUris;
        this.Wja3o2vx62 = index;
        this.eyd3OXAZgV = uploader;
        this.DxDJysLV5r = doneLatch;
    }

    @Override
    public final void HISPj7KHQ7(OooOoo response) {
        int index = this.Wja3o2vx62;
        String[] photoUris = this.HISPj7KHQ7;
        Oooo0O0 uploader = this.eyd3OXAZgV;
        Intrinsics.checkNotNullParameter(uploader, "this$0");
        CountDownLatch doneLatch = this.DxDJysLV5r;
        try {
            OooOO0O error = response.eyd3OXAZgV;
            if (error != null) {
                String errorMessage = error.HISPj7KHQ7();
                // An error without a message still produces a non-null exception text.
                if (errorMessage == null) {
                    errorMessage = "Error staging photo.";
                }
                throw new OooO(response, errorMessage);
            }
            JSONObject jsonObject = response.Wja3o2vx62;
            if (jsonObject == null) {
                throw new OooO0oo("Error staging photo.");
            }
            // The result is read from this response field, which is separate from the one the
            // error branch used.
            String uri = jsonObject.optString("uri");
            if (uri == null) {
                throw new OooO0oo("Error staging photo.");
            }
            photoUris[index] = uri;
        } catch (Exception e) {
            uploader.eyd3OXAZgV[index] = e;
        }
        // Counting down after the try ensures each callback reduces the latch exactly once.
        doneLatch.countDown();
    }
}
