// Stand-in for the Unity player's lifecycle callback interface (the Unity AAR is not served).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
