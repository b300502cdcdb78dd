// Stand-in for the Vivo push SDK's com.vivo.push.IPushActionListener (not served).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
