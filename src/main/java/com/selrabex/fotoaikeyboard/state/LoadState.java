package com.selrabex.fotoaikeyboard.state;

// Set once the languages were loaded.
public enum LoadState {
    DONE
}
