/*
 * Java wrapper for native message-statistics queries. Each public method forwards its arguments
 * unchanged to the native method of the same name and returns that result as is, with no checks or
 * conversion in Java.
 */
package io.agora.chat.adapter;

public class EMAStatisticsManager extends EMABase {

    public EMAStatisticsManager() {}

    public EMAMessageStatistics getMsgStatistics(String convId) {
        return nativeGetMsgStatistics(convId);
    }
    public native EMAMessageStatistics nativeGetMsgStatistics(String convId);

    /**
     * Counts the records in the time range that match the type and direction filters. Both filters
     * are plain int codes that Java passes through.
     */
    public int searchMsgStatisticsNumber(long startTime, long endTime, int type, int direction) {
        return nativeSearchMsgStatisticsNumber(startTime, endTime, type, direction);
    }
    public native int nativeSearchMsgStatisticsNumber(long startTime, long endTime, int type, int direction);

    /**
     * Uses the same filters as the count query but returns a long size total.
     */
    public long searchMsgStatisticsSize(long startTime, long endTime, int type, int direction) {
        return nativeSearchMsgStatisticsSize(startTime, endTime, type, direction);
    }
    public native long nativeSearchMsgStatisticsSize(long startTime, long endTime, int type, int direction);

    /**
     * The native call reports success as a boolean.
     */
    public boolean removeMsgStatisticsBeforeTime(long timestamp) {
        return nativeRemoveMsgStatisticsBeforeTime(timestamp);
    }
    public native boolean nativeRemoveMsgStatisticsBeforeTime(long timestamp);
}
