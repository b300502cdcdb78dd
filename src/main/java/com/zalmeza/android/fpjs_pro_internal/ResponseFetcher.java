/*
 * Sends an AnalyticsRequest through a Transport and turns the raw bytes into an Outcome holding
 * either a ZalmeZaProResponse or an Error. When a timeout is given, a deadline is computed before
 * sending, and a NetworkError seen after that deadline has passed is reported as a ClientTimeout.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ClientTimeout;
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.fpjs_pro.NetworkError;

import kotlin.NoWhenBranchMatchedException;

/**
 * @suppress
 */
public final class ResponseFetcher {
  public final Transport api;
  public final boolean enableTimeout;

  public ResponseFetcher(Transport api, boolean enableTimeout) {
    this.api = api;
    this.enableTimeout = enableTimeout;
  }

  public final Outcome fetchResponse(AnalyticsRequest request, Integer timeout, ErrorHandlerOne errorHandlerOne, ErrorHandlerTwo errorHandlerTwo) {
    // The deadline is the start time plus the timeout and stays null when either is missing; for
    // example, a start of 1000 ms and a timeout of 500 give 1500.
    Long current = TimeUtils2.currentTimeMillis();
    Number remaining = null;
    Long timeoutLong;
    if (timeout != null) {
      timeoutLong = (long) timeout.intValue();
    } else {
      timeoutLong = null;
    }
    Number deadline;
    if (current != null && timeoutLong != null) {
      long now = current;
      deadline = timeoutLong + now;
    } else {
      deadline = null;
    }

    // The same timeout value is passed for both timeout parameters of sendRequest.
    ByteArrayBase response = ((DefaultTransport) api).sendRequest(request, timeout, timeout, errorHandlerOne, errorHandlerTwo);
    byte[] bytes;
    ParsedResponse parsed = new ParsedResponse(bytes = response.bytes, this.enableTimeout);
    Outcome complete;
    // Receiving no bytes at all is treated as a network error.
    if (bytes == null) {
      NetworkError networkError = new NetworkError(null, 1, null);
      complete = new FailureResult(networkError);
    } else {
      com.zalmeza.android.fpjs_pro.Error error1 = parsed.error;
      ZalmeZaProResponse response2 = parsed.response;
      if (error1 == null && response2 != null) {
        complete = new OkResult(response2);
      } else {
        // A parse that yields neither an error nor a response falls back to UnknownError, so every
        // failure carries an Error.
        com.zalmeza.android.fpjs_pro.Error failure = error1 == null
            ? new com.zalmeza.android.fpjs_pro.UnknownError(null, null, 3, null) : error1;
        complete = new FailureResult(failure);
      }
    }

    if (!(complete instanceof OkResult)) {
      if (!(complete instanceof FailureResult)) {
        throw new NoWhenBranchMatchedException();
      }
      com.zalmeza.android.fpjs_pro.Error error = (com.zalmeza.android.fpjs_pro.Error)((FailureResult) complete).value;
      // A network failure after the deadline has passed is reported as a client timeout
      if (error instanceof NetworkError) {
        if (deadline != null) {
          long deadlineValue = deadline.longValue();
          Number currentTime = TimeUtils2.currentTimeMillis();
          if (currentTime != null) {
            remaining = deadlineValue - currentTime.longValue();
          }
        }
        // With a deadline of 1500 and a clock reading of 1600, remaining is -100 and the error
        // becomes ClientTimeout; a null remaining keeps the network error.
        if (remaining != null && remaining.longValue() < 0L) {
          error = new ClientTimeout();
        }
      }
      complete = new FailureResult(error);
    }

    return complete;
  }
}
