// Stand-in for Firebase Remote Config's lambda that hands a rollouts state to a subscriber, which the copied
// rollouts publishing in callbacks2.MultiTaskCallback runs on the subscription executor.
package com.selrabex.fotoaikeyboard.rolloutsdispatch;

import com.selrabex.fotoaikeyboard.crashlytics.RolloutStateUpdater;
import com.selrabex.fotoaikeyboard.rolloutstate.RolloutsUpdate;

public final class SubscriberNotification implements Runnable {
    public final RolloutStateUpdater subscriber;
    public final RolloutsUpdate state;
    public final int kind;

    public SubscriberNotification(RolloutStateUpdater subscriber, RolloutsUpdate state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.updateRollouts(state);
    }
}
