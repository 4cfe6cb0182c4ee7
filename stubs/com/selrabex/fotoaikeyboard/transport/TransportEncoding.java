// Stand-in for the Firebase event transport's Encoding of a transport's payloads (not on the build path), named by the copied lazy transport in
// callbacks2.MultiTaskCallback.
package com.selrabex.fotoaikeyboard.transport;

public final class TransportEncoding {
    public final String name;

    public TransportEncoding(String name) {
        this.name = name;
    }
}
