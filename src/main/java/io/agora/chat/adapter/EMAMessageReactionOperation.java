/*
 * Wraps a native reaction-operation object whose lifetime follows this Java object. A constructor
 * creates the native side, each getter reads one value from it, and finalize releases it.
 */
package io.agora.chat.adapter;

public class EMAMessageReactionOperation extends EMABase {
    public EMAMessageReactionOperation() {
        nativeInit();
    }

    /**
     * Builds the native side from an existing reaction instead of empty.
     */
    public EMAMessageReactionOperation(EMAMessageReaction reaction) {
        nativeInit(reaction);
    }

    @Override
    public void finalize() throws Throwable {
        // Native state is released before the superclass finalizer runs, so no getter may be
        // called afterwards.
        nativeFinalize();
        super.finalize();
    }

    public int getOperation() {
        return nativeGetOperation();
    }

    public String getReaction() {
        return nativeGetReaction();
    }

    public String getUserId() {
        return nativeGetUserId();
    }

    public native void nativeFinalize();

    public native int nativeGetOperation();

    public native String nativeGetReaction();

    public native String nativeGetUserId();

    public native void nativeInit();

    public native void nativeInit(EMAMessageReaction p0);
}
