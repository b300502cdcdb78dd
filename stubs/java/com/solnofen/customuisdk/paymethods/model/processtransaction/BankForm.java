// Stand-in for the payments SDK's bank redirect form (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.paymethods.model.processtransaction;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class BankForm implements Serializable {
    /** The bank's redirect page: its url, method and form fields. */
    @Nullable private HashMap<String, Object> redirectForm;
    @Nullable private DisplayFields displayField;
    @Nullable private String pageType;
    @Nullable private List<HashMap<String, Object>> directForms;

    @Nullable public DisplayFields getDisplayField() { return displayField; }

    /** "direct" when the bank's page can be shown natively from directForms. */
    @Nullable public String getPageType() { return pageType; }

    @Nullable public List<HashMap<String, Object>> getDirectForms() { return directForms; }

    @Nullable public HashMap<String, Object> getRedirectForm() { return redirectForm; }

    public void setRedirectForm(@Nullable HashMap<String, Object> redirectForm) { this.redirectForm = redirectForm; }
}
