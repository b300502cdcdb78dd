// Stand-in for Agora's CommonUtility as the RTM utils package names it (the RTM SDK is not served).
package io.agora.rtm.utils.internal;

public class CommonUtility {
    public interface SystemEventListener {
        void onNetworkChange(MediaNetworkInfo mediaNetworkInfo);

        void onForegroundChanged(boolean foreground);

        void onAudioRoutingPhoneChanged(boolean headphone, int bluetooth, int speaker);

        void onGravityOriChange(int oriState);

        void onAddressBound(String addr);
    }

    public static class MediaNetworkInfo {
    }
}
