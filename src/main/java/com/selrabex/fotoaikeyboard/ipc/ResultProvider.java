/*
 * ValueProvider subtype that adds no methods of its own.
 */
package com.selrabex.fotoaikeyboard.ipc;

public interface ResultProvider extends ValueProvider  {

}
