/*
 * Declares ResponseSink, an interface with no members, usable only as a type marker.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public interface ResponseSink {
}
