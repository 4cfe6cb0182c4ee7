/*
 * Forwards every call to one library contract picked at construction, so the input and output
 * types follow the kind.
 */
package com.selrabex.fotoaikeyboard.contract;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ResultContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract c;

    public ResultContract(int kind) {
        // Kind 1 takes a String array of permissions and yields a map of each one to its grant;
        // any other kind, 0 included, launches an Intent.
        c = kind == 1 ? new ActivityResultContracts.RequestMultiplePermissions() : new ActivityResultContracts.StartActivityForResult();
    }

    public Intent createIntent(Context context, Object input) { return c.createIntent(context, input); }

    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) { return c.getSynchronousResult(context, input); }

    public Object parseResult(int resultCode, Intent intent) { return c.parseResult(resultCode, intent); }
}
