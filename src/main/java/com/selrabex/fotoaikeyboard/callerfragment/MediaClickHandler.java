/*
 * Click handler for four options in OtherOptionFragment, chosen by the action code fixed at
 * construction. Each branch logs its own click event through the fragment's activity. It then
 * passes a string resource id naming the option to contactReader and runs contactResolver. Both
 * are fetched from ContactLookupHelper.companion.with() on each click. Codes 0, 1 and 2 select the
 * DIY, wallpaper and fonts options, and any other code selects profile stickers. Every branch
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.callerfragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class MediaClickHandler implements Function1 {
    public final int action;
    /**
     * Read on every click for its activity. A fragment detached from its activity skips the event
     * log but still triggers both dispatchers.
     */
    public final OtherOptionFragment fragment;

    public MediaClickHandler(OtherOptionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = action;
        // The argument is the clicked View. Each branch rejects null through checkNotNullParameter
        // before doing anything else.
        View it = (View) p0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity fragmentActivity = this.fragment.getActivity();
                if (fragmentActivity != null) {
                    EventLogger.logEvent(fragmentActivity, R.string.event_caller_end_diy_click, null);
                }
                // Either dispatcher may be null, and each is invoked only if set. In every branch
                // the reader runs before the resolver.
                LambdaDispatcher lambdaDispatcher = ContactLookupHelper.companion.with().contactReader;
                if (lambdaDispatcher != null) {
                    lambdaDispatcher.invoke(R.string.enum_diy);
                }
                TaskDispatcher taskDispatcher = ContactLookupHelper.companion.with().contactResolver;
                if (taskDispatcher != null) {
                    taskDispatcher.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity fragmentActivity2 = this.fragment.getActivity();
                if (fragmentActivity2 != null) {
                    EventLogger.logEvent(fragmentActivity2, R.string.event_caller_end_create_wallpaper_click, null);
                }
                // Same sequence as the DIY branch, with the wallpaper event and option id.
                LambdaDispatcher lambdaDispatcher2 = ContactLookupHelper.companion.with().contactReader;
                if (lambdaDispatcher2 != null) {
                    lambdaDispatcher2.invoke(R.string.enum_wallpaper);
                }
                TaskDispatcher taskDispatcher2 = ContactLookupHelper.companion.with().contactResolver;
                if (taskDispatcher2 != null) {
                    taskDispatcher2.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity fragmentActivity3 = this.fragment.getActivity();
                if (fragmentActivity3 != null) {
                    EventLogger.logEvent(fragmentActivity3, R.string.event_caller_end_explore_font_click, null);
                }
                // Same sequence, with the font event and the insta-fonts option id.
                LambdaDispatcher lambdaDispatcher3 = ContactLookupHelper.companion.with().contactReader;
                if (lambdaDispatcher3 != null) {
                    lambdaDispatcher3.invoke(R.string.enum_insta_fonts);
                }
                TaskDispatcher taskDispatcher3 = ContactLookupHelper.companion.with().contactResolver;
                if (taskDispatcher3 != null) {
                    taskDispatcher3.invoke();
                }
                return Unit.INSTANCE;
            // Reached by action 3 and by any other value outside 0 to 2.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity fragmentActivity4 = this.fragment.getActivity();
                if (fragmentActivity4 != null) {
                    EventLogger.logEvent(fragmentActivity4, R.string.event_caller_end_explore_sticker_click, null);
                }
                LambdaDispatcher lambdaDispatcher4 = ContactLookupHelper.companion.with().contactReader;
                if (lambdaDispatcher4 != null) {
                    lambdaDispatcher4.invoke(R.string.enum_profile_stickers);
                }
                TaskDispatcher taskDispatcher4 = ContactLookupHelper.companion.with().contactResolver;
                if (taskDispatcher4 != null) {
                    taskDispatcher4.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
