package com.selrabex.fotoaikeyboard.player2;

/** The set of player event flags gathered in one round, which the events report hands its listeners. */
public interface EventFlags {
}
