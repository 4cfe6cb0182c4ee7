package com.selrabex.fotoaikeyboard.messaging;

/** One trigger of an in-app message campaign: the analytics event whose logging shows it. */
public final class TriggerItem {
    private final Action action;

    public TriggerItem(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public static final class Action {
        private final String eventName;

        public Action(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
