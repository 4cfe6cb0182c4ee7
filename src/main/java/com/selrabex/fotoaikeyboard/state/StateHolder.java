package com.selrabex.fotoaikeyboard.state;

import androidx.lifecycle.MutableLiveData;

import com.selrabex.fotoaikeyboard.event.LiveEvent;

// A value that screens observe; data is LiveEvent.NOT_SET until something is posted.
public class StateHolder extends MutableLiveData<Object> {
    public StateHolder() {
    }

    public Object getData() {
        return isInitialized() ? getValue() : LiveEvent.NOT_SET;
    }

    // Sets the value from any thread; observers get it on the main thread.
    public void post(Object value) {
        postValue(value);
    }

    public void emitValue(Object value) {
        postValue(value);
    }
}
