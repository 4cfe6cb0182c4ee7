/*
 * Forwards the first non-null value from one of the injected component's LiveData streams to a
 * callback and then stops observing. The kind selects the stream: 0 and 1 both watch errorLiveData
 * and pass on a Throwable, while any other value watches listLiveData and passes on a list of
 * strings. In every branch the callback is cast to TestKeyboardActivityCallback before it is
 * invoked.
 */
package com.selrabex.fotoaikeyboard.di;

import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.callbacks4.TestKeyboardActivityCallback;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ResultObserver implements Observer {

    /**
     * Fixed at construction; it decides both how the incoming value is cast and which LiveData the
     * observer removes itself from, so it must match the LiveData it was registered on.
     */
    public final int kind;
    public final MyApp application;
    public final Function1 callback;

    public ResultObserver(
            MyApp application,
            Function1 function1,
            int type)
    {
        this.kind = type;
        this.application = application;
        this.callback = function1;
    }

    //ye items change ka baat keh rha hai
    @Override
    public final void onChanged(Object change) {

        switch (kind) {
                case 0:
                {
                    // A null error is skipped and the observer stays attached until a real
                    // Throwable arrives.
                    Throwable throwable = (Throwable) change;

                    if (throwable != null) {
                        application.getInjectedComponent().errorLiveData.removeObserver(this);
                        ((TestKeyboardActivityCallback) callback).
                                invoke(throwable
                                );
                    }

                    return;
                }

                case 1:
                {
                    // Kind 1 follows exactly the same steps as kind 0; only the stored kind
                    // differs.
                    Throwable throwable = (Throwable) change;
                    if (throwable != null) {

                        application.getInjectedComponent().errorLiveData.removeObserver(this);
                        ((TestKeyboardActivityCallback) callback)
                                .invoke(throwable
                                );
                    }

                    return;
                }

                default:
                    // Unchecked cast: the value is treated as a List of String, and a null list
                    // leaves the observer attached.
                    List<String> list = (List<String>) change;

                    if (list != null) {
                        // Removal happens before the callback, so each observer invokes its
                        // callback at most once.
                        application.getInjectedComponent().listLiveData.removeObserver(this);
                        ((TestKeyboardActivityCallback) callback).invoke(list);
                    }

                    return;
        }

    }
}
