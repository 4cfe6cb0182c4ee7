/*
 * Creates an executor returned as Object, so callers must cast it.
 */
package com.selrabex.fotoaikeyboard.executors;

public interface ExecutorFactory {
    Object createExecutor();
}
