// Stand-in for Agora Chat's io.agora.chat.ChatOptions (the Agora Chat SDK is not served).
package io.agora.chat;

/** The settings ChatClient.init takes. */
public class ChatOptions {
    private String appKey;
    private boolean autoLogin = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck;
    private String nativeLibBasePath;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    /** The folder the SDK loads its native libraries from (null: the app's own library folder). */
    public String getNativeLibBasePath() {
        return nativeLibBasePath;
    }

    public void setNativeLibBasePath(String nativeLibBasePath) {
        this.nativeLibBasePath = nativeLibBasePath;
    }
}
