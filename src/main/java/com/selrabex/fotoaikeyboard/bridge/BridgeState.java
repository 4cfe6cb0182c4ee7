package com.selrabex.fotoaikeyboard.bridge;

// What ViewBridge's shared instance (getInstance) holds as its target; nothing reads it.
public final class BridgeState {
}
