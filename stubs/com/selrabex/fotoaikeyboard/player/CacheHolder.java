// Stand-in for the media player library's non-public analytics collector of a player, whose session (reporter) the
// copied analytics branch of dispatch2.TaskRunner reads.
package com.selrabex.fotoaikeyboard.player;

public final class CacheHolder {
    public final Object reporter;

    public CacheHolder(Object reporter) {
        this.reporter = reporter;
    }
}
