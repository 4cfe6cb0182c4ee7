package com.selrabex.fotoaikeyboard.collect;

/** Stand-in for Guava's empty list iterator, which the copied extractor adapter reads and leaves unused. */
public final class FrozenListIterator {
}
