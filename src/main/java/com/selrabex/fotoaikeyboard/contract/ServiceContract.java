/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.selrabex.fotoaikeyboard.contract;

public final class ServiceContract {
}
