// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk;

/** Thrown when the SDK is used before PaytmSDK.init / a Builder has given it a context. */
public class SDKNotInitializedException extends RuntimeException {
    public SDKNotInitializedException() {
        super("Payments SDK is not initialised");
    }
}
