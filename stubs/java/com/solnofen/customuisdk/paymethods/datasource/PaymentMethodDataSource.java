// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.paymethods.datasource;

import com.android.volley.VolleyError;

/** Result callbacks of the SDK's data sources. */
public interface PaymentMethodDataSource {
    interface Callback<T> {
        void onResponse(T response);

        void onErrorResponse(VolleyError error, T response);
    }
}
