/*
 * Callback contract that a web loader uses to report completion or an error message string.
 */
package com.prirador.web;

public interface WebLoaderCallback {
    void onFinished();

    void onError(String error);
}
