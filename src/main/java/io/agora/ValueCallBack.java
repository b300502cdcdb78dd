package io.agora;

public interface ValueCallBack<T> {
    /**
     * Result succeed to return requested value.
     *
     * @param val the value returned
     */
    void onSuccess(T val);

    /**
     * Error happens.
     *
     * @param errorCode the error code
     * @param errorMsg the error message
     */
    void onError(int errorCode, String errorMsg);
    /**
     * Every implementation must define this, even callers that only need success or error.
     */
    void onProgress(int progress, String status);
}
