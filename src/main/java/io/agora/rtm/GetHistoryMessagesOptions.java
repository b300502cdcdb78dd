package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class GetHistoryMessagesOptions {
    /**
     * The number of messages needs to be retrieved at a time
     */
    private int messageCount;
    /**
     * the start time for retrieving message
     */
    private long start;
    /**
     * the end time for retrieving message
     */
    private long end;

    /**
     * Defaults: 100 messages per call, with start and end both 0.
     */
    public GetHistoryMessagesOptions() {
        messageCount = 100;
        start = 0;
        end = 0;
    }

    /**
     * No range check is done. Count, start and end are stored exactly as given.
     */
    public GetHistoryMessagesOptions(int messageCount, long start, long end) {
        this.messageCount = messageCount;
        this.start = start;
        this.end = end;
    }

    /**
     * These getters are read by native code, so keep their names and return types.
     */
    @CalledByNative
    public long getEnd() {
        return end;
    }

    @CalledByNative
    public int getMessageCount() {
        return messageCount;
    }

    @CalledByNative
    public long getStart() {
        return start;
    }


    public void setEnd(long end) {
        this.end = end;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setStart(long start) {
        this.start = start;
    }

    /**
     * Get the options of get history messages into a string
     */
    @Override
    public String toString() {
        return "GetHistoryMessagesOptions {"
                + "messageCount: " + messageCount
                + ", start: " + start
                + ", end: " + end
                + "}";
    }
}
