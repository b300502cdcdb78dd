/*
 * Reports success or error of an operation; progress updates are ignored unless overridden.
 */
package io.agora;

public interface CallBack {
    void onSuccess();
    void onError(int code, String error);
    default void onProgress(int progress, String status) {}
}
