// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.common.Requester;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds parts of the SDK's request bodies. */
public final class APIReqtGenerator {
    private APIReqtGenerator() {
    }

    /** The card-on-file consent of a card payment. */
    public static JSONObject createJSONForCoFTConsent(Context context, boolean isConsentGiven) throws JSONException {
        return new JSONObject().put("userConsent", isConsentGiven ? 1 : 0);
    }
}
