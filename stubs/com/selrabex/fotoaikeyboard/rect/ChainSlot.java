package com.selrabex.fotoaikeyboard.rect;

/** Stand-in for a shape corner slot that adcontrol.AdController imports: nothing uses it. */
public final class ChainSlot {
}
