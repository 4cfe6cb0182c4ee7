/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package com.moloco.sdk.internal.publisher;

public interface AdEventMarker {
}
