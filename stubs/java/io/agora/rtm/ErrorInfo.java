// Stand-in for Agora RTM's io.agora.rtm.ErrorInfo (the RTM SDK is not served).
package io.agora.rtm;

public class ErrorInfo {
    private final RtmConstants.RtmErrorCode errorCode;
    private final String errorReason;
    private final String operation;

    public ErrorInfo(RtmConstants.RtmErrorCode errorCode, String errorReason, String operation) {
        this.errorCode = errorCode;
        this.errorReason = errorReason;
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + errorCode + ", " + errorReason + ", " + operation + "}";
    }
}
