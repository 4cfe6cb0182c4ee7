// Stand-in for Firebase Remote Config's interop interface, which the copied rollouts registration in
// async.CallbackDispatcher gets from its provider before reaching the config component.
package com.selrabex.fotoaikeyboard.services;

public interface ServiceHolder {
}
