package com.selrabex.fotoaikeyboard.pointerqueue;

/** An entry of the keyboard's queue of pointers that are down, in the order they went down. */
public interface QueueElement {
}
