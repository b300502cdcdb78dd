/*
 * Holds a set of service types and a list of access point host names for native code. The set is
 * collapsed into one integer bit mask by getServiceType, while the host list is returned as the
 * same list object that was passed in.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;

public class RtmPrivateConfig {
    public RtmPrivateConfig() {
        // The default holds the single NONE member rather than an empty set, so getServiceType
        // returns NONE's code.
        serviceType = EnumSet.of(RtmConstants.RtmServiceType.NONE);
        accessPointHosts = new ArrayList<>();
    }

    public RtmPrivateConfig(EnumSet<RtmConstants.RtmServiceType> serviceType, ArrayList<String> accessPointHosts) {
        this.serviceType = serviceType;
        this.accessPointHosts = accessPointHosts;
    }

    @CalledByNative
    public ArrayList<String> getAccessPointHosts() {
        return accessPointHosts;
    }

    @CalledByNative
    public int getServiceType() {
        int val = 0;
        Iterator<RtmConstants.RtmServiceType> iterator = serviceType.iterator();
        while (iterator.hasNext()) {
            // OR-ing merges every member's code; for example codes 1 and 2 give 3, and an empty
            // set gives 0.
            val |= RtmConstants.RtmServiceType.getValue(iterator.next());
        }
        return val;
    }

    public void setAccessPointHosts(ArrayList<String> accessPointHosts) {
        this.accessPointHosts = accessPointHosts;
    }

    public void setServiceType(EnumSet<RtmConstants.RtmServiceType> serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        return "RtmPrivateConfig" + "{"
                + "serviceType: " + serviceType
                + ", accessPointHosts: " + accessPointHosts
                + "}";
    }

    // -----------------------private---------------------
    private EnumSet<RtmConstants.RtmServiceType> serviceType;
    private ArrayList<String> accessPointHosts;
}
