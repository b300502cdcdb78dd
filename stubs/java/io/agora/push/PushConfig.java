// Stand-in for Agora Chat's io.agora.push.PushConfig (the Agora Chat SDK is not served).
package io.agora.push;

public class PushConfig {
    private String vivoAppId;
    private String vivoAppKey;

    public String getVivoAppId() {
        return vivoAppId;
    }

    public String getVivoAppKey() {
        return vivoAppKey;
    }
}
