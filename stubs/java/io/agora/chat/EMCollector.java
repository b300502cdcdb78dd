// Stand-in for Agora Chat's io.agora.chat.EMCollector (the Agora Chat SDK is not served).
package io.agora.chat;

class EMCollector {
    static String timeToString(long millis) {
        return millis + "ms";
    }
}
