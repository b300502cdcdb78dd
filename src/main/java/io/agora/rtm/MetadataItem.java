/*
 * Holds one key-value entry of a metadata collection, along with its author ID, revision and
 * update timestamp. The Java-side constructors set only the key, the value and optionally the
 * revision, and fill in the author as "" and the timestamp as 0. Only the five-argument
 * constructor, called from native code, sets the author and timestamp. Neither of these has a
 * setter, so they keep their constructed values.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

/**
 *  MetadataItem.
 *
 *  <p>Each metadata item represents a key-value entry in the metadata collection.</p>
 */
public class MetadataItem {
    private String key;
    private String value;
    private String authorUserId;
    private long revision;
    private long updateTs;

    /**
     * Same defaults as the two-argument form with empty key and value, for example revision -1 and
     * updateTs 0.
     */
    public MetadataItem() {
        key = "";
        value = "";
        authorUserId = "";
        revision = -1L;
        updateTs = 0;
    }

    /**
     * Revision is left at -1, the same value the no-argument constructor uses.
     */
    public MetadataItem(String key, String value) {
        authorUserId = "";
        updateTs = 0;
        this.key = key;
        this.value = value;
        this.revision = -1L;
    }

    /**
     * Same as the two-argument form except that the caller supplies the revision.
     */
    public MetadataItem(String key, String value, long revision) {
        authorUserId = "";
        updateTs = 0;
        this.key = key;
        this.value = value;
        this.revision = revision;
    }

    /**
     * Copies every argument as given, with no null checks or defaults.
     */
    @CalledByNative
    public MetadataItem(String key, String value, String authorUserId, long revision, long updateTs) {
        this.key = key;
        this.value = value;
        this.authorUserId = authorUserId;
        this.revision = revision;
        this.updateTs = updateTs;
    }

    @CalledByNative
    public String getAuthorUserId() {
        return this.authorUserId;
    }

    @CalledByNative
    public String getKey() {
        return this.key;
    }

    @CalledByNative
    public long getRevision() {
        return this.revision;
    }

    @CalledByNative
    public long getUpdateTs() {
        return this.updateTs;
    }

    @CalledByNative
    public String getValue() {
        return this.value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MetadataItem {key: " + key
                + ", value: " + value
                + ", authorUserId: " + authorUserId
                + ", revision: " + revision
                + ", updateTs: " + updateTs + "}";
    }
}
