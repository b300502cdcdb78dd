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
     * Progress update; callers that only need success or error leave it as is.
     */
    default void onProgress(int progress, String status) {}
}
