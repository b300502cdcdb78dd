/*
 * Forwards system events from Java to native code through an object the native side creates with a
 * handle. Network changes and address binds go to the native notify methods; foreground,
 * audio-routing and orientation callbacks do nothing here.
 */
package io.agora.rtm.utils.internal;

import io.agora.rtm.internal.CalledByNative;

public class RtmSystemEventListener implements CommonUtility.SystemEventListener {

    private static final String TAG = RtmSystemEventListener.class.getSimpleName();

    /**
     * Set once by the constructor and read back by the native side through getNativeHandle to find
     * its own counterpart.
     */
    private long mNativeHandle;

    @CalledByNative
    public RtmSystemEventListener(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }

    @CalledByNative
    public long getNativeHandle() {
        return this.mNativeHandle;
    }

    @Override
    public void onNetworkChange(CommonUtility.MediaNetworkInfo mediaNetworkInfo) {
        nativeNotifyNetworkChange(mediaNetworkInfo);
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
    }

    @Override
    public void onAudioRoutingPhoneChanged(boolean headphone, int bluetooth, int speaker) {
    }

    @Override
    public void onGravityOriChange(int oriState) {
    }

    @Override
    public void onAddressBound(String addr)
    {
        nativeNotifyAddressBound(addr);
    }
    private native void nativeNotifyNetworkChange(CommonUtility.MediaNetworkInfo mediaNetworkInfo);
    private native void nativeNotifyAddressBound(String addr);
}
