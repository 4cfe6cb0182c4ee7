package com.selrabex.fotoaikeyboard.lifecycle;

import androidx.lifecycle.LiveData;

/** LiveData whose current value can be read as a field; NOT_SET until a value is set. */
public class ObservableValue<T> extends LiveData<T> {
    public static final Object NOT_SET = new Object();
    public volatile Object value = NOT_SET;

    @Override
    public void setValue(T newValue) {
        this.value = newValue;
        super.setValue(newValue);
    }
}
