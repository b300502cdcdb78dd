// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.common.listeners;

import android.os.Bundle;

/** A host that shows the pay screen in-page instead of opening the pay activity. */
public interface PayFragmentInteractor {
    void addPayFragment(Bundle payBundle);
}
