package com.selrabex.fotoaikeyboard.common;

/**
 * The advertising id that AdvertisingIdFetcher hands back: NoAdvertisingId when there is none,
 * else an AdvertisingIdValue.
 */
public abstract class ToastHelper {
}
