package com.selrabex.fotoaikeyboard.timeline;

/**
 * An item placed in a sequence; SwitchComparator orders items by info.position.
 */
public final class TimedItem {
    public final Info info;

    public TimedItem(int position) {
        this.info = new Info(position);
    }

    public static final class Info {
        public final int position;

        public Info(int position) {
            this.position = position;
        }
    }
}
