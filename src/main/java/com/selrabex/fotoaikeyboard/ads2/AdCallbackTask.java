/*
 * Wraps one ad-ready callback as a no-argument function: when run, it hands the ad model and the
 * key read from the key model to the callback and returns Unit.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdCallbackTask implements Function0 {

    public final int mode;

    public final AdLoadCallback callback;

    public final AdDataModel adModel;

    public final RCBackupAdAdIdDataModel keyModel;

    public AdCallbackTask(AdLoadCallback callback, AdDataModel adModel, RCBackupAdAdIdDataModel keyModel, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.adModel = adModel;
        this.keyModel = keyModel;
    }

    @Override
    public final Object invoke() {
        // Either mode reads the key when invoke runs, not at construction, so the callback
        // receives the key model's value at that moment.
        switch (this.mode) {
            case 0:
                String keyFrom = this.keyModel.getKeyFrom();
                this.callback.invoke(this.adModel, keyFrom);
                return Unit.INSTANCE;
            default:
                String key = this.keyModel.getKeyFrom();
                this.callback.invoke(this.adModel, key);
                return Unit.INSTANCE;
        }
    }
}
