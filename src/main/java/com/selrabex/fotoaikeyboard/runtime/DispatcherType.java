package com.selrabex.fotoaikeyboard.runtime;

/** Where a task's work runs; DEFAULT is the shared background dispatcher. */
public enum DispatcherType {
    DEFAULT
}
