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
}
