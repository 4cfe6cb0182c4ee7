package com.selrabex.fotoaikeyboard.stats;

/** Where a load event came from; the listeners that take it keep only the event's signal. */
public final class EventOrigin {
}
