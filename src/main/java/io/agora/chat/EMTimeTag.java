/*
 * Measures wall-clock milliseconds between start and stop, keeping the last duration for timeSpent
 * and timeStr.
 */
package io.agora.chat;

class EMTimeTag {

    private long oldTime = 0;
    private long timeSpent = 0;

    public EMTimeTag(){
        oldTime = 0;
        timeSpent = 0;
    }

    public void start() {
        oldTime = System.currentTimeMillis();
    }

    /**
     * Without a prior start, oldTime stays 0, so this returns milliseconds since the epoch.
     */
    public long stop() {
        timeSpent = System.currentTimeMillis() - oldTime;
        return timeSpent;
    }

    public long timeSpent() {
        return timeSpent;
    }

    public String timeStr() {
        return EMCollector.timeToString(timeSpent);
    }
}
