// Stand-in for Agora Chat's io.agora.chat.ImageMessageBody (the Agora Chat SDK is not served).
package io.agora.chat;

import android.net.Uri;
import android.os.Parcel;
import java.io.File;

/** The body of an image message: the local file it was sent from and, once uploaded, its remote URL. */
public class ImageMessageBody extends FileMessageBody {
    private boolean sendOriginalImage;

    public ImageMessageBody(File imageFile) {
        super(Uri.fromFile(imageFile), ChatMessage.Type.IMAGE.ordinal());
        setLocalUrl(imageFile.getAbsolutePath());
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getLocalUrl());
        dest.writeString(getRemoteUrl());
    }

    @Override
    public String toString() {
        return "image: " + getLocalUrl();
    }
}
