/*
 * An abstract Fragment base that, on creation, observes its view model's loadingState with a
 * LambdaDispatcher wrapped in ObserverWrapper, and holds a settable screen name.
 */
package com.selrabex.fotoaikeyboard.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import androidx.lifecycle.LiveData;

public abstract class BaseAdFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdViewModel viewModel = getViewModel();
        // Subclasses may return null, in which case no observer is added.
        if (viewModel != null) {
            LiveData loadingState = viewModel.loadingState;
            if (loadingState != null) {
                LambdaDispatcher listener = new LambdaDispatcher(this, 7);
                // Kind 0 makes ObserverWrapper cast its delegate to LambdaDispatcher, so the kind
                // must stay 0 for this listener.
                loadingState.observe(this, new ObserverWrapper(0, listener));
            }
        }
    }

    public abstract AdViewModel getViewModel();

    /** The screen's name, as a page sets it when it loads. */
    public String screenName;

    public void setScreenName(String name) {
        screenName = name;
    }
}
