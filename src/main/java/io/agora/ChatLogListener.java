package io.agora;

/**
 * Receives each SDK log line as a single string.
 */
public interface ChatLogListener {
    /**
     * SDK log callback
     * @param logString the log line
     */
    void onLog(String logString);
}
