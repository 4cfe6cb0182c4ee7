package com.selrabex.fotoaikeyboard.results;

/**
 * A result that a task completes once: with a value or with the exception it threw.
 */
public interface SettableResult {
    void setResult(Object result);

    void setException(Exception exception);
}
