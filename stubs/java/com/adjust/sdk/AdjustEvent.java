// Stand-in for the Adjust SDK (not served by Maven Central here): only the members the app calls.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    private final String eventToken;
    private final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) { this.eventToken = eventToken; }

    public void addCallbackParameter(String key, String value) {
        if (key != null && value != null) callbackParameters.put(key, value);
    }

    public String getEventToken() { return eventToken; }

    public Map<String, String> getCallbackParameters() { return callbackParameters; }
}
