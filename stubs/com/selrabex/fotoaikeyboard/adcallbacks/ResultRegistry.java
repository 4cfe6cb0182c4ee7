// Stand-in for AndroidX Activity's ActivityResultRegistry internals (its key maps are private), which the copied
// result delivery in dispatch.DispatchTask (kinds 1 and 2) reads: a result goes to its key's callback, or waits
// under its key while none is registered.
package com.selrabex.fotoaikeyboard.adcallbacks;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import com.selrabex.fotoaikeyboard.registry.CallbackInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, CallbackInfo> keyToCallback = new HashMap<>();
    public final List<String> pendingKeys = new ArrayList<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Set<String> dispatchableKeys = new HashSet<>();

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackInfo info = keyToCallback.get(key);
        ActivityResult result = new ActivityResult(resultCode, data);
        if (info == null || info.callback == null) {
            pendingKeys.remove(key);
            pendingResults.put(key, result);
        } else if (dispatchableKeys.remove(key)) {
            info.callback.onActivityResult(result);
        }
        return true;
    }
}
