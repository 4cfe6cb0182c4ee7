package com.selrabex.fotoaikeyboard.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * One contract by kind: 0 picks an image or video (result a Uri), 1 asks for several permissions
 * (result a map of grants), others start an activity for its ActivityResult.
 */
public final class ActivityResultContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    public final androidx.activity.result.contract.ActivityResultContract contract;

    public ActivityResultContract(int kind) {
        switch (kind) {
            case 0:
                this.contract = new ActivityResultContracts.PickVisualMedia();
                break;
            case 1:
                this.contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            default:
                this.contract = new ActivityResultContracts.StartActivityForResult();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return this.contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }
}
