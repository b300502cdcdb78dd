// Stand-in for Agora Chat's io.agora.GroupChangeListener (the Agora Chat SDK is not served).
package io.agora;

public interface GroupChangeListener {
}
