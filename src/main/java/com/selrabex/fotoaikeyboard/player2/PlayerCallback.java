package com.selrabex.fotoaikeyboard.player2;

import androidx.media3.common.util.ListenerSet;

/** An event that the player sends to each of its listeners. */
public interface PlayerCallback extends ListenerSet.Event<Object> {
}
