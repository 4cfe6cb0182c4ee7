/*
 * A Runnable that replaces the holder's state with the result of one PlayerState transition chosen
 * by step. The step is fixed at construction, so each run applies the same transition to whatever
 * state is current at that moment. For example, step 6 on a holder whose state is a
 * DelayedHandlerAction with a nonzero mode calls OooOo0, which starts playback and installs a new
 * PlaybackState. Step 3 on that same state calls Oooo00O, which returns this and leaves the state
 * unchanged.
 */
package com.selrabex.fotoaikeyboard.adtiming;

import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;

// Replaces the holder's state with the transition chosen by step.
public final class StepRunner implements Runnable {
    public final int step;
    public final AnalyticsHolder target;

    /**
     * step is not checked; values outside 0 to 6 go to the default case.
     */
    public StepRunner(int step, AnalyticsHolder target) {
        this.step = step;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                AnalyticsHolder analyticsHolder = this.target;
                // The transition's return value becomes the new state, so a transition that
                // returns this leaves the state unchanged. A state that is not a PlayerState throws
                // ClassCastException.
                analyticsHolder.state = ((PlayerState) analyticsHolder.state).Oooo00o();
                break;
            case 1:
                AnalyticsHolder analyticsHolder2 = this.target;
                analyticsHolder2.state = ((PlayerState) analyticsHolder2.state).OooOOOo();
                break;
            case 2:
                AnalyticsHolder analyticsHolder3 = this.target;
                analyticsHolder3.state = ((PlayerState) analyticsHolder3.state).OooOOOO();
                break;
            case 3:
                AnalyticsHolder analyticsHolder4 = this.target;
                analyticsHolder4.state = ((PlayerState) analyticsHolder4.state).Oooo00O();
                break;
            case 4:
                AnalyticsHolder analyticsHolder5 = this.target;
                analyticsHolder5.state = ((PlayerState) analyticsHolder5.state).OooOOo();
                break;
            case 5:
                AnalyticsHolder analyticsHolder6 = this.target;
                analyticsHolder6.state = ((PlayerState) analyticsHolder6.state).eyd3OXAZgV();
                break;
            case 6:
                AnalyticsHolder analyticsHolder7 = this.target;
                analyticsHolder7.state = ((PlayerState) analyticsHolder7.state).OooOo0();
                break;
            // Any step outside 0 to 6, negatives included, ends here and calls OooO0o0.
            default:
                AnalyticsHolder analyticsHolder8 = this.target;
                analyticsHolder8.state = ((PlayerState) analyticsHolder8.state).OooO0o0();
                break;
        }
    }
}
