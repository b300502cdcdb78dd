/*
 * Collects headers and proxy settings for a native caller and hands each send to an HttpAsyncTask
 * bound to the native handle given at construction.
 */
package io.agora.rtm.utils;

import io.agora.rtm.internal.CalledByNative;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;

public class HttpRequest {

    private HttpAsyncTask httpTask = null;
    /**
     * One map for the instance's lifetime; every send passes this same map, so headers added
     * earlier stay in effect for later sends.
     */
    private HashMap<String, String> headers = null;
    private Proxy httpProxy = null;

    @CalledByNative
    public HttpRequest(long nativeHandle, String proxyHost, int proxyPort) {
        headers = new HashMap<String, String>();
        // An HTTP proxy is configured only when proxyHost is non-empty; otherwise httpProxy stays
        // null.
        if (!proxyHost.isEmpty()) {
            httpProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
        }
        httpTask = new HttpAsyncTask(nativeHandle);
    }

    @CalledByNative
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @CalledByNative
    public boolean send(String fullUrl,
            String method,
            String user,
            String pass,
            String agent,
            byte[] body,
            int timeout_millsec) {
        HttpAsyncTaskParam param = new HttpAsyncTaskParam();
        param.fullUrl = fullUrl;
        param.method = method;
        param.user = user;
        param.pass = pass;
        param.agent = agent;
        param.body = body;
        param.httpProxy = httpProxy;
        param.headers = headers;
        param.timeout_millsec = timeout_millsec;

        httpTask.execute(param);

        // Returns true once the task has been handed the parameters; the request's outcome is left
        // to the task.
        return true;
    }
}
