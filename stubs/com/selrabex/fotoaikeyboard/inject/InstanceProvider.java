package com.selrabex.fotoaikeyboard.inject;

import javax.inject.Provider;

/** Stand-in for Dagger's factory type (a provider that builds each instance) under the copied code's name. */
public interface InstanceProvider extends Provider {
}
