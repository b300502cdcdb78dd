/*
 * Wraps a native combined-message body, adding a title, a summary, a fallback text and a list of
 * message ids to the file-body fields it inherits. Every accessor casts the inherited emaObject to
 * EMACombineMessageBody and forwards to it, so this class keeps no state of its own. Instances can
 * be written to and rebuilt from an Android Parcel, and writeToParcel and the private Parcel
 * constructor must use the same field order.
 */
package io.agora.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.agora.chat.adapter.message.EMACombineMessageBody;

import java.util.List;

/**
 * The body of a combined message, which bundles a list of messages into a single message.
 */
public class CombineMessageBody extends FileMessageBody {

    /**
     * Constructor
     */
    public CombineMessageBody() {
        // The empty Uri and the 8 go to the file-body constructor; emaObject is then set to a
        // fresh combined body so that the cast in each accessor applies to it.
        super(Uri.parse(""), 8);
        emaObject = new EMACombineMessageBody();
    }

    /**
     * Wraps an existing native body through the superclass instead of creating a new one.
     */
    public CombineMessageBody(EMACombineMessageBody body) {
        super(body);
    }

    public CombineMessageBody(String title, String summary, String hint, List<String> combineIdList) {
        // Runs the no-argument constructor first so emaObject exists before the four setters write
        // into it; hint is stored as the compatible text.
        this();
        ((EMACombineMessageBody) emaObject).setTitle(title);
        ((EMACombineMessageBody) emaObject).setSummary(summary);
        ((EMACombineMessageBody) emaObject).setCompatibleText(hint);
        ((EMACombineMessageBody) emaObject).setMessageList(combineIdList);
    }

    /**
     * get the title
     * @return title
     * @see {@link #setTitle(String)}
     */
    public String getTitle() {
        return ((EMACombineMessageBody) emaObject).getTitle();
    }

    public String getSummary() {
        return ((EMACombineMessageBody) emaObject).getSummary();
    }

    public String getCompatibleText() {
        return ((EMACombineMessageBody) emaObject).getCompatibleText();
    }

    public void setTitle(String title) {
        ((EMACombineMessageBody) emaObject).setTitle(title);
    }

    public void setSummary(String summary) {
        ((EMACombineMessageBody) emaObject).setSummary(summary);
    }

    public void setMessageList(List<String> msgListId) {
        ((EMACombineMessageBody) emaObject).setMessageList(msgListId);
    }

    public void setCompatibleText(String text) {
        ((EMACombineMessageBody) emaObject).setCompatibleText(text);
    }

    @Override
    public String toString() {
        // Joins the title, summary, compatible text and both URLs into one line; string
        // concatenation prints any null field as "null".
        return "combine: " + ((EMACombineMessageBody) emaObject).getTitle() + ", summary: "
                + ((EMACombineMessageBody) emaObject).getSummary() + ", compatibleText: "
                + ((EMACombineMessageBody) emaObject).getCompatibleText() + ", localurl: "
                + ((EMACombineMessageBody) emaObject).getLocalUrl() + ", remoteurl: "
                + ((EMACombineMessageBody) emaObject).getRemoteUrl();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Only strings are parceled, with no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven strings in a fixed order that the Parcel constructor reads back one for
        // one, so adding or moving a field here needs the same change there.
        dest.writeString(((EMACombineMessageBody) emaObject).displayName());
        dest.writeString(((EMACombineMessageBody) emaObject).getLocalUrl());
        dest.writeString(((EMACombineMessageBody) emaObject).getRemoteUrl());
        dest.writeString(((EMACombineMessageBody) emaObject).getSecret());
        dest.writeString(((EMACombineMessageBody) emaObject).getTitle());
        dest.writeString(((EMACombineMessageBody) emaObject).getSummary());
        dest.writeString(((EMACombineMessageBody) emaObject).getCompatibleText());
    }

    /**
     * Android calls this creator to rebuild bodies from a Parcel; newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Parcelable.Creator<CombineMessageBody> CREATOR = new Parcelable.Creator<CombineMessageBody>() {

        public CombineMessageBody createFromParcel(Parcel source) {
            CombineMessageBody message = new CombineMessageBody(source);
            return message;
        }

        public CombineMessageBody[] newArray(int size) {
            return new CombineMessageBody[size];
        }
    };

    /**
     * Reads the strings in the order writeToParcel wrote them: display name, local path, remote
     * path, secret, title, summary, compatible text.
     */
    private CombineMessageBody(Parcel source) {
        super((Uri) null, 8);
        ((EMACombineMessageBody) emaObject).setDisplayName(source.readString());
        ((EMACombineMessageBody) emaObject).setLocalPath(source.readString());
        ((EMACombineMessageBody) emaObject).setRemotePath(source.readString());
        ((EMACombineMessageBody) emaObject).setSecretKey(source.readString());
        ((EMACombineMessageBody) emaObject).setTitle(source.readString());
        ((EMACombineMessageBody) emaObject).setSummary(source.readString());
        ((EMACombineMessageBody) emaObject).setCompatibleText(source.readString());
    }
}
