/*
 * Acts either as a banner ad listener or as a matrix cache, depending on the constructor. As a
 * listener, it reports status codes to a Function1 and asks AdManager to preload a banner on
 * impression. As a matrix cache, it fills an android Matrix through a Function2, copies it to a
 * float array and inverts it lazily. The untyped fields hold different values in each role, so a
 * method of one role can fail at a cast on an instance built for the other. markDirty makes the
 * next getMatrix and getInverseMatrix calls recompute.
 */
package com.selrabex.fotoaikeyboard.adbanner;

import android.content.Context;
import android.graphics.Matrix;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.app.context.MatrixUtils;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.components.ComponentStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;
import com.selrabex.fotoaikeyboard.matrix.MatrixHelper;
import androidx.savedstate.SavedStateRegistryOwner;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class AdBannerController implements BannerAdListener {

    public final Object owner;
    public Object cache;
    public Object extras;
    public Serializable label;
    public Object payload;
    public boolean ready;
    public boolean stale;

    public boolean attached;

    public AdBannerController(Function1 listener, String str, boolean z2, Context ctx, String str2, String str3, boolean z, boolean bool) {
        this.owner = listener;
        this.payload = str;
        this.attached = z2;
        this.cache = ctx;
        this.label = str2;
        this.extras = str3;
        this.stale = z;
        this.ready = bool;
    }

    /**
     * Every flag starts set, so the first getMatrix call runs the provider and the first
     * getInverseMatrix call inverts.
     */
    public AdBannerController(Function2 provider) {
        this.owner = provider;
        this.attached = true;
        this.stale = true;
        this.ready = true;
    }

    // The SavedStateRegistry attach role (owner/provider constructor, registerRestarter) is in LibSavedStateController.

    public float[] getInverseMatrix(Object canvas) {
        float[] m;

        m = extras == null ? MatrixHelper.create() : (float[]) extras;
        extras = m;


        // Inversion runs only while stale, and ready keeps whether it succeeded, so a singular
        // matrix keeps yielding null until markDirty.
        if (this.stale) {
            ready = MatrixUtils.invert(getMatrix(canvas), m);
            stale = false;
        }
        return !ready ? null : m;
    }

    public float[] getMatrix(Object canvas) {
        float[] a;

        a = label == null ? MatrixHelper.create() : (float[]) label;
        label = a;

        if (attached) {

            Matrix matrix = payload == null ? new Matrix() : (Matrix)payload;
            payload = matrix;


            ((Function2)owner).invoke(canvas,matrix);
            // The two Matrix objects alternate. When the result differs from the cached one, the
            // array is refreshed, the old cached Matrix becomes the scratch for the next call and
            // the new one is cached. An equal result leaves the array and the scratch as they
            // were.
            if(cache == null || !matrix.equals((Matrix) cache)){
                MatrixHelper.setFrom(a, matrix);
                payload = cache;
                cache = matrix;
            }

            // Later calls return the same array without invoking the provider until markDirty.
            attached = false;
        }
        return a;
    }

    public void markDirty() {
        attached = true;
        stale = true;
    }

    @Override
    public void onAdImpression() {
        // Preloads with the stored context, ids and flags only when StringUtils.matches accepts
        // the payload text against "bkup" or attached was passed true.
        if(StringUtils.matches((String)payload,"bkup",false) || attached) {
            AdManager.instance.preLoadCachedBanner((Context) cache, (String) label, (String) payload, (String) extras, stale, ready, true, new com.selrabex.fotoaikeyboard.config2.LambdaDispatcher(27));
        }
    }

    @Override
    public void onAdLoad() {
        ((Function1)this.owner).invoke(Integer.valueOf(1));
    }

    @Override
    public void onAdClick() {
    }
    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    /**
     * The no-internet, missing-id, exception, disabled and ad-free callbacks also report code 2,
     * while onAdLoad reports 1.
     */
    @Override
    public void onAdFailToLoad() {
        ((Function1)this.owner).invoke(Integer.valueOf(2));
    }

    @Override
    public void onAdNoInternet() {
        ((Function1)this.owner).invoke(2);
    }

    @Override
    public void onAdNoIDFound() {
        ((Function1)this.owner).invoke(2);
    }

    @Override
    public void onAdException() {
        ((Function1)this.owner).invoke(2);
    }

    @Override
    public void onAdDisable() {
        ((Function1)this.owner).invoke(2);
    }
    @Override
    public void onAdFree() {
        ((Function1)this.owner).invoke(2);
    }
}
