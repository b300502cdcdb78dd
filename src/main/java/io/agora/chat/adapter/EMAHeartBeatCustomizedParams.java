/*
 * Holds three public heartbeat interval settings: minimum, default and maximum.
 */
package io.agora.chat.adapter;

public class EMAHeartBeatCustomizedParams {
    public int minInterval;
    public int defaultInterval;
    public int maxInterval;
}
