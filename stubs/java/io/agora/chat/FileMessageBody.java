// Stand-in for Agora Chat's io.agora.chat.FileMessageBody (the Agora Chat SDK is not served).
package io.agora.chat;

import android.net.Uri;
import io.agora.chat.adapter.message.EMAFileMessageBody;

public abstract class FileMessageBody extends MessageBody {
    public FileMessageBody(Uri localUrl, int type) {
        emaObject = new EMAFileMessageBody(localUrl, type);
    }

    public FileMessageBody(EMAFileMessageBody body) {
        emaObject = body;
    }

    private io.agora.chat.adapter.message.EMAFileMessageBody fileBody() {
        return (io.agora.chat.adapter.message.EMAFileMessageBody) emaObject;
    }

    /** The path of the file on this device. */
    public String getLocalUrl() {
        return fileBody().getLocalUrl();
    }

    public void setLocalUrl(String localUrl) {
        fileBody().setLocalPath(localUrl);
    }

    /** The URL of the uploaded file; empty until it is uploaded. */
    public String getRemoteUrl() {
        return fileBody().getRemoteUrl();
    }

    public void setRemoteUrl(String remoteUrl) {
        fileBody().setRemotePath(remoteUrl);
    }

    public String getFileName() {
        return fileBody().displayName();
    }
}
