/*
 * Launches the given Intent through the library's StartActivityForResult contract and returns the
 * result code and data as an ActivityResult.
 */
package com.selrabex.fotoaikeyboard.contract;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class MultiResultContract extends ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult c = new ActivityResultContracts.StartActivityForResult();

    /**
     * The kind is ignored, so every instance behaves the same.
     */
    public MultiResultContract(int kind) {}

    public Intent createIntent(Context context, Intent input) { return c.createIntent(context, input); }

    public ActivityResult parseResult(int resultCode, Intent intent) { return c.parseResult(resultCode, intent); }
}
