// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.common.model;

import com.android.volley.VolleyError;

/** A VolleyError raised by the SDK itself (bad input), with its message. */
public class CustomVolleyError extends VolleyError {
    public CustomVolleyError(String message) {
        super(message);
    }
}
