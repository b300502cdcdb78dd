// Stand-in for the Adjust SDK (not served by Maven Central here): only the members the app calls.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String fbInstallReferrer;
    public String jsonResponse;

    @Override
    public String toString() {
        return "AdjustAttribution{tracker=" + trackerName + ", network=" + network + ", campaign=" + campaign + "}";
    }
}
