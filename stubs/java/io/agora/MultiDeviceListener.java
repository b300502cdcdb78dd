// Stand-in for Agora Chat's io.agora.MultiDeviceListener (the Agora Chat SDK is not served).
package io.agora;

public interface MultiDeviceListener {
}
