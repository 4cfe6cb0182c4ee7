/*
 * Base for lens overlays that hold a model, a target view, a particle list and an optional bitmap,
 * and expose them through the ParticleEmitter accessors. Spawn coroutines post their work to a
 * main-looper handler that is created on first use. An effect reports itself running only while
 * its model's base path matches the path currently held in LensPathStore.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lens.LensPathStore;
import com.selrabex.fotoaikeyboard.lenseffects.ParticleEmitter;

import java.util.ArrayList;
import java.util.List;

public abstract class LensEffect implements ParticleEmitter {
    public final LensEffectModel lensModel;
    public final View view;
    public Handler handler;
    public List particles;
    public Job preferenceStore;
    public Bitmap bitmap;

    public LensEffect(View view, LensEffectModel lensModel) {
        Intrinsics.checkNotNullParameter(lensModel, "lensModel");
        this.view = view;
        this.lensModel = lensModel;
        this.particles = new ArrayList();
        // This calls the abstract setUpdateCallback during construction, so a subclass override
        // runs before the subclass's own field initializers.
        setUpdateCallback(new LambdaDispatcher(this, 17));
    }

    public abstract void draw(Canvas canvas);

    public final Handler getHandler() {
        // Built on the first call and reused afterwards, so everything posted through it runs on
        // the main thread.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }

    /** The spawn coroutines post their particle steps here. */
    public final Handler getEffectHandler() {
        return getHandler();
    }

    public abstract void setUpdateCallback(LambdaDispatcher callback);

    public final boolean isActiveModel() {
        boolean matches = false;
        String selectedPath = LensPathStore.basePath;
        if (selectedPath != null) {
            // String.valueOf turns a null model path into the text "null", and the comparison
            // ignores case, so "Lens/A" matches "lens/a"; a null stored path returns false.
            return selectedPath.equalsIgnoreCase(String.valueOf(this.lensModel.getBasePath()));
        }
        return matches;
    }

    @Override
    public boolean isRunning() {
        // Running state follows the selected lens: once another lens's path is stored, this
        // returns false.
        return isActiveModel();
    }

    @Override
    public View getTargetView() {
        return this.view;
    }

    @Override
    public LensEffectModel getEffectModel() {
        return this.lensModel;
    }

    @Override
    public Bitmap getEffectBitmap() {
        return this.bitmap;
    }

    @Override
    public void setEffectBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public List getParticles() {
        return this.particles;
    }
}
