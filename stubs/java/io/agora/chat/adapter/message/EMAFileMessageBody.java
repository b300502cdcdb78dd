// Stand-in for Agora Chat's io.agora.chat.adapter.message.EMAFileMessageBody (the Agora Chat SDK is not served).
package io.agora.chat.adapter.message;

import android.net.Uri;

public class EMAFileMessageBody extends EMAMessageBody {
    private String displayName = "";
    private String localUrl = "";
    private String remoteUrl = "";
    private String secret = "";

    public EMAFileMessageBody(Uri localUrl, int type) {
        this.type = type;
        this.localUrl = localUrl == null ? "" : localUrl.toString();
    }

    public EMAFileMessageBody(EMAFileMessageBody other) {
        this.type = other.type;
        this.displayName = other.displayName;
        this.localUrl = other.localUrl;
        this.remoteUrl = other.remoteUrl;
        this.secret = other.secret;
    }

    public String displayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalPath(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemotePath(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecretKey(String secret) {
        this.secret = secret;
    }
}
