package com.selrabex.fotoaikeyboard.tasks;

/** The handle of a scheduled task, which its owner can cancel. */
public interface TaskHandle {
}
