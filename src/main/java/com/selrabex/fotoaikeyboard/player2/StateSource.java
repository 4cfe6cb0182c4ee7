package com.selrabex.fotoaikeyboard.player2;

/** Something whose current state a state listener is told of. */
public interface StateSource {
    int getState();
}
