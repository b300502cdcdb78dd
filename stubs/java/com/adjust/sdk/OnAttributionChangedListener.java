// Stand-in for the Adjust SDK (not served by Maven Central here): only the members the app calls.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
