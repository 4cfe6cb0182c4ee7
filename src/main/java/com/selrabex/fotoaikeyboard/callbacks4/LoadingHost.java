/*
 * Memberless marker; BaseLoadingFragment keeps an attaching context implementing it as host.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

public interface LoadingHost {
}
