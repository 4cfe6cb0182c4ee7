/*
 * Gives the caller screens a base activity that is registered on the default EventBus from
 * onCreate until onDestroy, so its subscriber method only gets events while the activity is alive.
 * Subclasses share a ContactLookupHelper and can override the main-thread CallerGuideCallbacks
 * hook.
 */
package com.selrabex.common.utilities.caller;

import android.os.Bundle;

import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.fotoaikeyboard.callerguide.base.CallerGuideCallbacks;
import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class CallerBaseActivity extends BaseActivity {

    public final ContactLookupHelper appManager = ContactLookupHelper.Companion.with();

    /**
     * Because the subscription is sticky, the last CallerGuideCallbacks event posted before
     * register(this) is delivered as soon as registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleEvents(@NotNull CallerGuideCallbacks event) {
        // No default handling; subclasses may override.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
