/*
 * Runnable that handles a result code with its signed data and signature. It first checks the
 * wrapper's task, service and client. For some failure codes it may start a delayed retry on a new
 * thread. Otherwise it sends the three values as JSON to the client's event queue. It catches any
 * exception and ends quietly.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import org.json.JSONObject;

public final class SignedResponseTask implements Runnable {
    public final com.selrabex.fotoaikeyboard.callback.AdCallbackWrapper context;
    public final int responseCode;
    public final String signature;
    public final String signedData;

    public SignedResponseTask(com.selrabex.fotoaikeyboard.callback.AdCallbackWrapper wrapper, int responseCode, String signedData, String signature) {
        this.context = wrapper;
        this.responseCode = responseCode;
        this.signedData = signedData;
        this.signature = signature;
    }

    @Override
    public final void run() {
        com.selrabex.fotoaikeyboard.callback.AdCallbackWrapper wrapper = this.context;
        // The casts and getClass() call throw if the task is not a BackgroundTask, its service is
        // not a RequestService, or either is null, and the run then returns without reporting
        // anything.
        try {
            ((com.selrabex.fotoaikeyboard.service.RequestService) ((com.selrabex.fotoaikeyboard.task.BackgroundTask) wrapper.task).service).getClass();
        } catch (Throwable error) {
            int level = AttributionStore.logLevel;
            return;
        }
        com.selrabex.fotoaikeyboard.task.BackgroundTask backgroundTask = (com.selrabex.fotoaikeyboard.task.BackgroundTask) wrapper.task;
        try {
            final int code = this.responseCode;
            // Transient failures are retried a limited number of times before the result is reported.
            if (code == -1 || code == 257 || code == 4) {
                final int retryCount = ((AttributionStore) ((com.selrabex.fotoaikeyboard.service.RequestService) backgroundTask.service).store).retryCount;
                // The delay grows with the stored count and blocks this thread: 0 ms at count 0,
                // 3000 ms at 1, 6000 ms at 2; at 3 or more the code falls through to reporting the
                // result.
                if (retryCount < 3) {
                    Thread.sleep(retryCount * 3000);
                    com.selrabex.fotoaikeyboard.service.RequestService requestService = (com.selrabex.fotoaikeyboard.service.RequestService) backgroundTask.service;
                    AttributionClient client = (AttributionClient) backgroundTask.client;
                    String payload = (String) backgroundTask.payload;
                    requestService.getClass();
                    int level = AttributionStore.logLevel;
                    // The retry reuses the original service, client and payload on a fresh thread,
                    // and this run ends without enqueuing any result.
                    new Thread(new com.selrabex.fotoaikeyboard.task.BackgroundTask(requestService, client, payload, 10)).start();
                    return;
                }
            }
            final JSONObject json = new JSONObject();
            // The code is stored as a string, so -1 becomes "-1".
            json.put("responseCode", String.valueOf(code));
            json.put("signedData", this.signedData);
            json.put("signature", this.signature);
            com.selrabex.fotoaikeyboard.auxiliaryresource.CallbackHandler callbackHandler = new com.selrabex.fotoaikeyboard.auxiliaryresource.CallbackHandler(json.toString());
            ((AttributionClient) backgroundTask.client).enqueueEvent(callbackHandler);
        } catch (Throwable error) {
            int level = AttributionStore.logLevel;
        }
    }
}
