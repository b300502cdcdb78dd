// Stand-in for the Vivo push SDK's com.vivo.push.util.VivoPushException (not served).
package com.vivo.push.util;

public class VivoPushException extends Exception {
    private final int code;

    public VivoPushException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
