package com.selrabex.fotoaikeyboard.factory;

/**
 * Creates the app's store and repository instances on request.
 */
public interface InstanceFactory {
    Object createStore();

    Object createRepository();
}
