// Stand-in for the payments SDK's transaction result (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.transaction.model;

import androidx.annotation.Nullable;

import com.solnofen.customuisdk.paymethods.model.processtransaction.ResultInfo;

import org.json.JSONObject;

import java.io.Serializable;

public class TransactionInfo implements Serializable {
    @Nullable private final ResultInfo resultInfo;
    @Nullable private final transient JSONObject response;
    @Nullable private final Object extras;
    @Nullable private final String bankResponse;

    public TransactionInfo(@Nullable ResultInfo resultInfo, @Nullable JSONObject response,
                           @Nullable Object extras, @Nullable String bankResponse) {
        this.resultInfo = resultInfo;
        this.response = response;
        this.extras = extras;
        this.bankResponse = bankResponse;
    }

    @Nullable public ResultInfo getResultInfo() { return resultInfo; }

    @Nullable public JSONObject getResponse() { return response; }

    @Nullable public Object getExtras() { return extras; }

    @Nullable public String getBankResponse() { return bankResponse; }
}
