// Stand-in for the payments SDK's process-transaction body (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.paymethods.model.processtransaction;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class Body implements Serializable {
    @Nullable private BankForm bankForm;

    @Nullable public BankForm getBankForm() { return bankForm; }

    public void setBankForm(@Nullable BankForm bankForm) { this.bankForm = bankForm; }
}
