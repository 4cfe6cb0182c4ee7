/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.selrabex.fotoaikeyboard.ipc;

public final class ServiceException extends RuntimeException {

    public ServiceException(String message) {
        super(message);
    }

}
