// Stand-in for Agora RTM's io.agora.rtm.utils.HttpAsyncTaskParam (the RTM SDK is not served).
package io.agora.rtm.utils;

import java.net.Proxy;
import java.util.HashMap;

public class HttpAsyncTaskParam {
    public String fullUrl;
    public String method;
    public String user;
    public String pass;
    public String agent;
    public byte[] body;
    public Proxy httpProxy;
    public HashMap<String, String> headers;
    public int timeout_millsec;
}
