/*
 * Represents a combined-message body whose title, summary, compatible text and message-id list are
 * held on the native side, with each getter and setter delegating to a matching native method. The
 * default constructor builds a file-body base with an empty Uri and then calls nativeInit, while
 * the copy constructor relies only on the base copy.
 */
package io.agora.chat.adapter.message;

import android.net.Uri;

import java.util.List;

public class EMACombineMessageBody extends EMAFileMessageBody {
    public EMACombineMessageBody() {
        // 8 is the native body type code for combined messages
        super(Uri.parse(""), 8);
        nativeInit();
    }

    public EMACombineMessageBody(EMACombineMessageBody msg) {
        super(msg);
    }

    public native void nativeInit();

    public native String nativeGetTitle();

    public native void nativeSetTitle(String title);

    public native String nativeGetSummary();

    public native void nativeSetSummary(String summary);

    public native String nativeGetCompatibleText();

    public native void nativeSetCompatibleText(String compatibleText);

    @Override
    public native void nativeFinalize();

    public native void nativeSetMessageList(List<String> localMessageList);

    public String getTitle() {
        return nativeGetTitle();
    }

    public void setTitle(String title) {
        nativeSetTitle(title);
    }

    public String getSummary() {
        return nativeGetSummary();
    }

    public void setSummary(String summary) {
        nativeSetSummary(summary);
    }

    public String getCompatibleText() {
        return nativeGetCompatibleText();
    }

    public void setCompatibleText(String compatibleText) {
        nativeSetCompatibleText(compatibleText);
    }

    /**
     * The list holds message ids and is handed to native code as given, with no null or empty
     * check here.
     */
    public void setMessageList(List<String> msgIdList) {
        nativeSetMessageList(msgIdList);
    }
}
