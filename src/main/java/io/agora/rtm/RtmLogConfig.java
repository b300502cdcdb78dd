/*
 * Carries a log file path, a file size in kilobytes and a log level for native code, which reads
 * them through the CalledByNative getters; the level leaves as the integer code from
 * RtmLogLevel.getValue.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class RtmLogConfig {
    /**
     * filePath is not assigned here, so it keeps the field's initial value.
     */
    public RtmLogConfig() {
        level = RtmConstants.RtmLogLevel.INFO;
        fileSizeInKB = 1024;
    }

    public RtmLogConfig(String filePath, int fileSizeInKB, RtmConstants.RtmLogLevel level) {
        RtmConstants.RtmLogLevel defaultLevel = RtmConstants.RtmLogLevel.NONE;
        this.filePath = filePath;
        this.fileSizeInKB = fileSizeInKB;
        this.level = level;
    }

    @CalledByNative
    public String getFilePath() {
        return filePath;
    }

    @CalledByNative
    public int getFileSize() { return fileSizeInKB; }

    @CalledByNative
    public int getLevel() {
        return RtmConstants.RtmLogLevel.getValue(level);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Takes kilobytes, the same unit the constructor and getFileSize use.
     */
    public void setFileSize(int fileSizeInKb) {
        this.fileSizeInKB = fileSizeInKb;
    }

    public void setLevel(RtmConstants.RtmLogLevel level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "RtmLogConfig {"
                + "filePath: " + filePath
                + ", fileSizeInKB: " + fileSizeInKB
                + ", level: " + level
                + "}";
    }

    // -----------------------private---------------------
    private String filePath = "";
    private int fileSizeInKB;
    private RtmConstants.RtmLogLevel level;
}
