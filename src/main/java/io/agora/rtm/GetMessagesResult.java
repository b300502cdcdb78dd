package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;

/**
 * Result of a history query, built by native code.
 */
public class GetMessagesResult {
    /**
     * New start
     */
    private final long newStart;
    /**
     * The list of history messages
     */
    private final ArrayList<HistoryMessage> messageList;

    @CalledByNative
    public GetMessagesResult(long newStart,
                             ArrayList<HistoryMessage> messageList) {
        // The list is stored by reference, not copied, so getMessageList returns the same list
        // native code passed in.
        this.newStart = newStart;
        this.messageList = messageList;
    }

    /**
     * Get the list of history messages
     */
    public ArrayList<HistoryMessage> getMessageList() {
        return messageList;
    }

    /**
     * Get the new start
     */
    public long getNewStart() {
        return newStart;
    }


    /**
     * Get get messages result into a string
     */
    @Override
    public String toString() {
        return "GetMessagesResult {"
                + " newStart: " + newStart
                + ", messageList: " + messageList
                + "}";
    }
}
