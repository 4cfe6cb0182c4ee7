// Stand-in for Firebase Remote Config's non-public realtime connection client, which the copied connection opening in
// callbacks2.MultiTaskCallback calls: the stream URL of a namespace and the request's headers.
package com.selrabex.fotoaikeyboard.remoteconfig;

import java.net.HttpURLConnection;

public final class RealtimeHttpClient {
    public final String baseUrl;
    public final String configNamespace;

    public RealtimeHttpClient(String baseUrl, String configNamespace) {
        this.baseUrl = baseUrl;
        this.configNamespace = configNamespace;
    }

    public String getRealtimeUrl(String namespace) {
        return baseUrl + namespace;
    }

    public void setRequestParams(HttpURLConnection connection, String installationId, String installationToken) {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationToken);
        connection.setRequestProperty("X-Installation-Id", installationId);
    }
}
