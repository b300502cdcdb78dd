package io.agora.chat;

import android.os.Parcelable;

import io.agora.chat.adapter.message.EMAMessageBody;

/**
 * The base class of message body.
 */
public abstract class MessageBody extends EMBase<EMAMessageBody> implements Parcelable {
    /**
     * get operation count
     * @return the operation count, or 0 if there is no underlying body
     */
    public int operationCount() {
        // Each getter returns a fixed default when emaObject is null, so callers need no null
        // check.
        if (emaObject != null) {
            return emaObject.operationCount();
        }
        return 0;
    }

    /**
     * get operator id
     * @return the operator id, or an empty string if there is no underlying body
     */
    public String operatorId() {
        if (emaObject != null) {
            return emaObject.operatorId();
        }
        // An empty string, not null, stands for a missing operator.
        return "";
    }

    /**
     * get operation time
     * @return the operation time, or 0 if there is no underlying body
     */
    public long operationTime() {
        if (emaObject != null) {
            return emaObject.operationTime();
        }
        return 0;
    }
}
