/*
 * Memberless interface that AdvertisingIdFetcher implements.
 */
package com.moloco.sdk.internal.services;

public interface AdvertisingIdProvider {
}
