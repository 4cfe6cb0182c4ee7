package com.selrabex.fotoaikeyboard.config;

/**
 * The ad unit a pack request is made for.
 */
public final class AdUnitConfig {
}
