/*
 * Five flags controlling a subscription, read by native code through the CalledByNative getters.
 * The no-argument constructor turns on messages and presence and leaves metadata, lock and quiet
 * mode off. The five-argument constructor and the setters let callers choose each flag.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class SubscribeOptions {
    public SubscribeOptions() {
        withMessage = true;
        withPresence = true;
        withMetadata = false;
        withLock = false;
        beQuiet = false;
    }

    public SubscribeOptions(boolean withMessage, boolean withPresence, boolean withMetadata, boolean withLock,
                            boolean beQuiet) {
        // Arguments come in the order message, presence, metadata, lock, quiet, which differs from
        // the order of the getters, so positional calls must follow this list.
        this.withMessage = withMessage;
        this.withPresence = withPresence;
        this.withMetadata = withMetadata;
        this.withLock = withLock;
        this.beQuiet = beQuiet;
    }

    @CalledByNative
    public boolean getWithLock() {
        return withLock;
    }

    @CalledByNative
    public boolean getWithMessage() {
        return withMessage;
    }

    @CalledByNative
    public boolean getWithMetadata() {
        return withMetadata;
    }

    @CalledByNative
    public boolean getWithPresence() {
        return withPresence;
    }

    @CalledByNative
    public boolean isBeQuiet() {
        // Returns the quiet flag; unlike the other four getters it uses the is-prefix form of its
        // name.
        return beQuiet;
    }

    public void setBeQuiet(boolean beQuiet) {
        this.beQuiet = beQuiet;
    }

    public void setWithLock(boolean withLock) {
        this.withLock = withLock;
    }

    public void setWithMessage(boolean withMessage) {
        this.withMessage = withMessage;
    }

    public void setWithMetadata(boolean withMetadata) {
        this.withMetadata = withMetadata;
    }

    public void setWithPresence(boolean withPresence) {
        this.withPresence = withPresence;
    }

    @Override
    public String toString() {
        return "SubscribeOptions {"
                + "withMessage: " + withMessage
                + ", withPresence: " + withPresence
                + ", withMetadata: " + withMetadata
                + ", withLock: " + withLock
                + ", beQuiet: " + beQuiet
                + "}";
    }

    // -----------------------private---------------------
    private boolean withMessage;
    private boolean withPresence;
    private boolean withMetadata;
    private boolean withLock;
    private boolean beQuiet;
}
