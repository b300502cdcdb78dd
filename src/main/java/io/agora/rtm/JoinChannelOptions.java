package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class JoinChannelOptions {
    /**
     * The token of join channel operation.
     */
    private String token;
    /**
     * Enables/Disables the presence event
     */
    private boolean withPresence;
    /**
     * Enables/Disables getting the metadata of the current channel when join the channel
     */
    private boolean withMetadata;
    /**
     * Enables/Disables getting the lock of the current channel when join the channel
     */
    private boolean withLock;

    /**
     * Enables/Disables receiving presence events in silent mode
     * - true: Enable the silent mode
     * - false: Disable the silent mode
     */
    private boolean beQuiet;

    /**
     * Defaults: empty token, presence on, metadata off, lock off and quiet mode off.
     */
    public JoinChannelOptions() {
        token = "";
        withPresence = true;
        withMetadata = false;
        withLock = false;
        beQuiet = false;
    }


    /**
     * Values are stored as given. A null token is not replaced by the empty default.
     */
    public JoinChannelOptions(String token, boolean withPresence, boolean withMetadata, boolean withLock, boolean beQuiet) {
        this.token = token;
        this.withPresence = withPresence;
        this.withMetadata = withMetadata;
        this.withLock = withLock;
        this.beQuiet = beQuiet;
    }

    /**
     * These getters are read by native code, so keep their names and return types.
     */
    @CalledByNative
    public String getToken() {
        return token;
    }

    @CalledByNative
    public boolean getWithLock() {
        return withLock;
    }

    @CalledByNative
    public boolean getWithMetadata() {
        return withMetadata;
    }

    @CalledByNative
    public boolean getWithPresence() {
        return withPresence;
    }

    /**
     * This getter is named isBeQuiet, unlike the get-prefixed ones. Native code reads it under
     * this name.
     */
    @CalledByNative
    public boolean isBeQuiet() {
        return beQuiet;
    }

    public void setBeQuiet(boolean beQuiet) {
        this.beQuiet = beQuiet;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWithLock(boolean withLock) {
        this.withLock = withLock;
    }

    public void setWithMetadata(boolean withMetadata) {
        this.withMetadata = withMetadata;
    }

    public void setWithPresence(boolean withPresence) {
        this.withPresence = withPresence;
    }

    /**
     * Get the options of join channel into a string
     */
    @Override
    public String toString() {
        return "JoinChannelOptions {"
                + "token: " + token
                + ", withPresence: " + withPresence
                + ", withMetadata: " + withMetadata
                + ", withLock: " + withLock
                + ", beQuiet: " + beQuiet
                + "}";
    }
}
