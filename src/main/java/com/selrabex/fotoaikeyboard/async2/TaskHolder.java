package com.selrabex.fotoaikeyboard.async2;

/** Holds the task that a dispatch step hands back. */
public final class TaskHolder {
    public volatile Object task;
}
