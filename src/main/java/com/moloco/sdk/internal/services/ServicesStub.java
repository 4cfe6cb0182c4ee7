package com.moloco.sdk.internal.services;

/**
 * Empty final class with no fields or methods.
 */
public final class ServicesStub {
}
