package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

/**
 *  MetadataOptions.
 */
public class MetadataOptions {
    /** <p>Whether to aggregate the timestamp to the UserMetadata. True: aggregate timestamp; False: do not aggregate timestamp (default).</p> */
    private boolean recordTs;
    /** <p>Whether to aggregate userID to the UserMetadata. True: aggregate userID; False: do not aggregate userID (default).</p> */
    private boolean recordUserId;

    /**
     * Both flags start false, which matches the documented defaults.
     */
    public MetadataOptions() {
        this.recordTs = false;
        this.recordUserId = false;
    }

    /**
     * Constructs MetadataOptions.
     *
     * @param recordTs       Whether to aggregate the timestamp to the UserMetadata. True: aggregate timestamp; False: do not aggregate timestamp (default).
     * @param recordUserId   Whether to aggregate userID to the UserMetadata. True: aggregate userID; False: do not aggregate userID (default).
     */
    public MetadataOptions(boolean recordTs, boolean recordUserId) {
        this.recordTs = recordTs;
        this.recordUserId = recordUserId;
    }

    /**
     * Native code calls this getter, so its name and return type must stay as they are.
     */
    @CalledByNative
    public boolean getRecordTs() {
        return this.recordTs;
    }

    @CalledByNative
    public boolean getRecordUserId() {
        return this.recordUserId;
    }

    public void setRecordTs(boolean recordTs) {
        this.recordTs = recordTs;
    }

    public void setRecordUserId(boolean recordUserId) {
        this.recordUserId = recordUserId;
    }

    @Override
    public String toString() {
        return "MetadataOptions {recordTs: " + recordTs + ", recordUserId: " + recordUserId + "}";
    }
}
