// Stand-in for the event transport library's runtime and its uploader (not on the build path), which the
// copied crash report upload in tasks2.SpawnRunnable names: nothing is sent.
package com.selrabex.fotoaikeyboard.delivery;

public final class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();
    public final Uploader uploader = new Uploader();

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    public Uploader getUploader() {
        return uploader;
    }

    public static final class Uploader {
        public void upload(DeliveryContext context, int attempt) {
        }
    }
}
