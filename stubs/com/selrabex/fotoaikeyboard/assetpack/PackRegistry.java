package com.selrabex.fotoaikeyboard.assetpack;

/** Stand-in for Play Asset Delivery's non-public pack registry, which its copied component factory hands on. */
public final class PackRegistry {
}
