/*
 * Declares an empty final class with no fields or methods, so its instances carry no state.
 */
package com.moloco.sdk.internal.services.proto;

public final class ProtoHolder {}
