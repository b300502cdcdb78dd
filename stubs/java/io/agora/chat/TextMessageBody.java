// Stand-in for Agora Chat's io.agora.chat.TextMessageBody (the Agora Chat SDK is not served).
package io.agora.chat;

import android.os.Parcel;

/** The body of a text message. */
public class TextMessageBody extends MessageBody {
    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
