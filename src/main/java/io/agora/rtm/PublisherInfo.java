/*
 * Holds a publisher's user ID and metadata string. Native code passes both into the constructor,
 * and after that they are only read back through the getters.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

/**
 *  PublisherInfo.
 */
public class PublisherInfo {
    /** <p>The user ID of the publisher.</p> */
    private final String publisherUserId;
    /** <p>The metadata of the publisher.</p> */
    private final String publisherMeta;

    /**
     * Stores both strings exactly as passed, with no null checks.
     */
    @CalledByNative
    public PublisherInfo(String publisherUserId, String publisherMeta) {
        this.publisherUserId = publisherUserId;
        this.publisherMeta = publisherMeta;
    }

    public String getPublisherMeta() {
        return this.publisherMeta;
    }

    public String getPublisherUserId() {
        return this.publisherUserId;
    }

    @Override
    public String toString() {
        return "PublisherInfo {publisherUserId: " + publisherUserId
                + ", publisherMeta: " + publisherMeta + "}";
    }
}
