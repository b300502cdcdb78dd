// Stand-in for Agora RTM's io.agora.rtm.utils.HttpAsyncTask (the RTM SDK is not served): sends the
// request on a background thread; there is no native side to hand the reply to.
package io.agora.rtm.utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpAsyncTask {
    private final long nativeHandle;

    public HttpAsyncTask(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public void execute(final HttpAsyncTaskParam param) {
        new Thread(() -> {
            try {
                URL url = new URL(param.fullUrl);
                HttpURLConnection connection = (HttpURLConnection) (param.httpProxy == null
                        ? url.openConnection() : url.openConnection(param.httpProxy));
                connection.setRequestMethod(param.method);
                connection.setConnectTimeout(param.timeout_millsec);
                connection.setReadTimeout(param.timeout_millsec);
                if (param.agent != null) {
                    connection.setRequestProperty("User-Agent", param.agent);
                }
                if (param.headers != null) {
                    for (Map.Entry<String, String> header : param.headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (param.body != null && param.body.length > 0) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(param.body);
                    }
                }
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    while (in.read(buffer) >= 0) {
                        // the reply is read to the end and dropped
                    }
                }
                connection.disconnect();
            } catch (Exception ignored) {
            }
        }).start();
    }
}
