// Stand-in for the Firebase event transport's TransportFactory (not on the build path), which the copied lazy transport in callbacks2.MultiTaskCallback asks for its transport.
package com.selrabex.fotoaikeyboard.transport;

public interface TransportFactory {
    Transport getTransport(String name, TransportEncoding encoding);
}
