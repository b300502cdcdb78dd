// Stand-in for the payments SDK's process-transaction body (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.paymethods.model.processtransaction;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class Body implements Serializable {
    @Nullable private BankForm bankForm;
    @Nullable private ResultInfo resultInfo;
    @Nullable private Object txnInfo;
    @Nullable private OneClickInfo oneClickInfo;
    @Nullable private DeepLinkInfo deepLinkInfo;
    @Nullable private String callBackUrl;
    @Nullable private String callbackUrl;

    @Nullable public ResultInfo getResultInfo() { return resultInfo; }

    @Nullable public String getResultCode() { return resultInfo == null ? null : resultInfo.getResultCode(); }

    @Nullable public String getResultMsg() { return resultInfo == null ? null : resultInfo.getResultMsg(); }

    /** The gateway's transaction fields, as the server sent them. */
    @Nullable public Object getTxnInfo() { return txnInfo; }

    @Nullable public OneClickInfo getOneClickInfo() { return oneClickInfo; }

    @Nullable public DeepLinkInfo getDeepLinkInfo() { return deepLinkInfo; }

    @Nullable public String getCallBackUrl() { return callBackUrl; }

    @Nullable public String getCallbackUrl() { return callbackUrl; }

    @Nullable public BankForm getBankForm() { return bankForm; }

    public void setBankForm(@Nullable BankForm bankForm) { this.bankForm = bankForm; }
}
