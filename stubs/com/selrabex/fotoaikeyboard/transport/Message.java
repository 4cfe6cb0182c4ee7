// Stand-in for the event transport library's event (not on the build path): the payload, its priority
// and product data, as async.CallbackDispatcher builds it.
package com.selrabex.fotoaikeyboard.transport;

public final class Message {
    public final byte[] payload;
    public final DeliveryMode mode;
    public final Object productData;

    public Message(byte[] payload, DeliveryMode mode, Object productData) {
        this.payload = payload;
        this.mode = mode;
        this.productData = productData;
    }
}
