package com.selrabex.fotoaikeyboard.recycler;

public interface BoundsCallback {
}
