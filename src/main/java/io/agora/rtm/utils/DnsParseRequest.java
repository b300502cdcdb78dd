/*
 * Resolves a host name to its IP address strings on a background thread and reports the outcome to
 * native code through nativeResolveDoneCallback, passing the native handle back. Each instance
 * allows only one resolution in flight.
 */
package io.agora.rtm.utils;

import io.agora.rtm.internal.CalledByNative;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

class DnsParseRequest {
    /**
     * Thread of the current or last lookup; it is checked so that a new request is refused while
     * the previous lookup is still alive.
     */
    private Thread parseThread = null;

    @CalledByNative
    public DnsParseRequest() {
    }

    @CalledByNative
    public boolean makeRequest(final long nativeHandle, final String name) {
        // An empty name is refused without starting a thread.
        if (name.isEmpty()) {
            return false;
        }

        if (parseThread != null && parseThread.isAlive()) {
            return false;
        }

        parseThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getAllByName blocks, hence the separate thread; each result is turned into
                    // its textual address.
                    InetAddress address[] = InetAddress.getAllByName(name);
                    List<String> parsedAddressList = new ArrayList<String>();
                    for (int i = 0; i < address.length; i++) {
                        parsedAddressList.add(address[i].getHostAddress());
                    }

                    nativeResolveDoneCallback(nativeHandle, true, parsedAddressList, parsedAddressList.size());
                } catch (Exception e) {
                    nativeResolveDoneCallback(nativeHandle, false, null, 0);
                }
            }
        });
        parseThread.start();
        return true;
    }

    private native static void nativeResolveDoneCallback(long nativeObj, boolean result, Object obj, long array_size);
}
