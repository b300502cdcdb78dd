// Stand-in for the payments SDK's bank redirect form (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.paymethods.model.processtransaction;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

public class BankForm implements Serializable {
    /** The bank's redirect page: its url, method and form fields. */
    @Nullable private HashMap<String, Object> redirectForm;

    @Nullable public HashMap<String, Object> getRedirectForm() { return redirectForm; }

    public void setRedirectForm(@Nullable HashMap<String, Object> redirectForm) { this.redirectForm = redirectForm; }
}
