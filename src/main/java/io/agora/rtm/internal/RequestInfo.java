/*
 * Out-parameter: native code writes the issued request id here, and it is zero until then.
 */
package io.agora.rtm.internal;

class RequestInfo {
    public RequestInfo() {
        requestId = 0;
    }

    @CalledByNative
    public void setRequestId(long i){
        requestId = i;
    }

    public long requestId;
}
