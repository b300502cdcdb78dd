package io.agora;

/**
 * One method reports both outcomes: a result code plus a typed value.
 */
public interface ResultCallBack<T> {
    /**
     * The result.
     *
     * @param code           the result code.
     * @param extraErrorText the result value
     */
    void onResult(int code, T extraErrorText);
}
