package com.selrabex.fotoaikeyboard.lenseffects;

import android.graphics.Bitmap;
import android.view.View;

import com.selrabex.diy.model.LensEffectModel;

import java.util.List;

/** A lens effect that spawned particles join while it is the selected one. */
public interface ParticleSpawner {
    boolean isRunning();

    View getTargetView();

    LensEffectModel getEffectModel();

    Bitmap getEffectBitmap();

    void setEffectBitmap(Bitmap bitmap);

    List getParticles();
}
