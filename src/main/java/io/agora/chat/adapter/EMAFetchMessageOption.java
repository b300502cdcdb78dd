/*
 * Collects the options for a message fetch and pushes each one to native code as soon as it is
 * set. The constructor runs nativeInit first, and every setter forwards its argument unchanged to
 * a matching native method. finalize calls nativeFinalize before the superclass finalizer.
 */
package io.agora.chat.adapter;

import io.agora.chat.ChatMessage;

import java.util.List;

public class EMAFetchMessageOption extends EMABase {
    public native void nativeInit();

    public EMAFetchMessageOption() {
        this.nativeInit();
    }

    public void setDirection(EMAConversation.EMASearchDirection direction) {
        // Sends the enum's ordinal, so the native side depends on the declaration order of
        // EMASearchDirection. A null direction throws NullPointerException before any native call
        // is made.
        this.nativeSetDirection(direction.ordinal());
    }

    public native void nativeSetDirection(int direction);

    public void setStartTime(long start) {
        this.nativeSetStartTime(start);
    }

    public native void nativeSetStartTime(long start);

    public void setEndTime(long end) {
        this.nativeSetEndTime(end);
    }

    public native void nativeSetEndTime(long end);

    public void setFrom(String from) {
        this.nativeSetFrom(from);
    }

    public native void nativeSetFrom(String from);

    public void setSave(boolean save) {
        this.nativeSetSave(save);
    }

    public native void nativeSetSave(boolean save);

    public void setMsgTypes(List<ChatMessage.Type> types) {
        this.nativeSetMsgTypes(types);
    }

    public native void nativeSetMsgTypes(List<ChatMessage.Type> types);

    @Override
    public void finalize() throws Throwable {
        this.nativeFinalize();
        super.finalize();
    }

    public native void nativeFinalize();
}
