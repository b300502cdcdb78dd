// Stand-in for the payments SDK's merchant callback (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.app;

import androidx.annotation.Nullable;

import com.solnofen.customuisdk.transaction.model.TransactionInfo;

public interface PaytmSDKCallbackListener {
    void onTransactionResponse(@Nullable TransactionInfo transactionInfo);

    void networkError();

    void onBackPressedCancelTransaction();

    void onGenericError(int errorCode, @Nullable String errorMessage);
}
