package com.selrabex.fotoaikeyboard.config;

/** Stand-in for the Five ad SDK's fetched SDK configuration: none is fetched. */
public final class SdkConfig {
}
