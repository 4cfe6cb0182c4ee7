/*
 * Empty class with no members; TagCollector holds one static instance as Companion.
 */
package com.moloco.sdk.eventqueue;

public final class TagCollectorCompanion {
}
