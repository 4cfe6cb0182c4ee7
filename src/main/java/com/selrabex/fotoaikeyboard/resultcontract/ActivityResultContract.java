/*
 * Passes its Intent through unchanged to launch and hands back the ActivityResult, delegating both
 * steps to the library's StartActivityForResult contract.
 */
package com.selrabex.fotoaikeyboard.resultcontract;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityResultContract extends androidx.activity.result.contract.ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult c = new ActivityResultContracts.StartActivityForResult();

    /**
     * kind is not stored, so every instance behaves alike.
     */
    public ActivityResultContract(int kind) {}

    public Intent createIntent(Context context, Intent input) { return c.createIntent(context, input); }

    public ActivityResult parseResult(int resultCode, Intent intent) { return c.parseResult(resultCode, intent); }
}
