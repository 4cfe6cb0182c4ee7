/*
 * A LiveData holder whose set posts the value, so any thread may call it.
 */
package com.selrabex.fotoaikeyboard.clips;

import androidx.lifecycle.MutableLiveData;

public final class ClipsFlowHolder extends MutableLiveData<Object> {

    public final void set(Object value) {
        postValue(value);
    }
}
