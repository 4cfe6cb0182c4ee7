/*
 * Enumerates three container kinds, and each kind carries a fixed string stored in containerName.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

/**
 * Types of containers.
 */
public enum ContainerType {

    VIDEO("videoContainer"),

    MRAID("mraidContainer"),

    STATIC("staticContainer");

    public final String containerName;

    ContainerType(String name) {
        this.containerName = name;
    }
}
