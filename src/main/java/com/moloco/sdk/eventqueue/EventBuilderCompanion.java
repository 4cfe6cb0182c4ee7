/*
 * Empty class with no members; EventBuilder holds one static instance as Companion.
 */
package com.moloco.sdk.eventqueue;

public final class EventBuilderCompanion {
}
