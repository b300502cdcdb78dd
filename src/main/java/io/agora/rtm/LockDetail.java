package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class LockDetail {
    /**
     * The lock name
     */
    private final String lockName;
    /**
     * The userId who owns the lock
     */
    private final String lockOwner;
    /**
     * The time remaining for the lock
     */
    private final int ttl;

    /**
     * Parameter order (name, owner, ttl) must match the native caller.
     */
    @CalledByNative
    public LockDetail(String lockName,
                      String lockOwner,
                      int ttl) {
        this.lockName = lockName;
        this.lockOwner = lockOwner;
        // ttl is stored as the int given. No unit or range is applied here.
        this.ttl = ttl;
    }

    /**
     * Get lock name
     */
    public String getLockName() {
        return lockName;
    }

    /**
     * Get lock owner
     */
    public String getLockOwner() {
        return lockOwner;
    }

    /**
     * Get TTL of the lock
     */
    public int getTTL() {
        return ttl;
    }

    /**
     * Get LockDetail into a string
     */
    @Override
    public String toString() {
        return "LockDetail {"
                + "lockName: " + lockName
                + ", lockOwner: " + lockOwner
                + ", ttl: " + ttl
                + "}";
    }
}
