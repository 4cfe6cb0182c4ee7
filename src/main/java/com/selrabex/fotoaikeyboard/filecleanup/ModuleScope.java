package com.selrabex.fotoaikeyboard.filecleanup;

// The outcome a download or unzip reports to its callback.
public enum ModuleScope {
    SUCCESS,
    FAILED
}
