package com.selrabex.fotoaikeyboard.wrapper;

// What PlayerWrapper's holder constructor takes: a startup.BridgeHolder.
public interface BridgeHolderRef {
}
