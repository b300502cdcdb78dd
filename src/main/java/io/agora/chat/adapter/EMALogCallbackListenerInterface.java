/*
 * Declares one callback method that receives log text as a string.
 */
package io.agora.chat.adapter;

public interface EMALogCallbackListenerInterface {
    void onLogCallback(String p0);
}
