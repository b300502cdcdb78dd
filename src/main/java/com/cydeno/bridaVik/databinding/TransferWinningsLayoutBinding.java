package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydeno.bridaVik.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the transfer-winnings sheet (layout transfer_winnings_layout), found by id.
 */
public final class TransferWinningsLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView winnings;
    @NonNull
    public final TextView transferable;
    @NonNull
    public final TextView dailyTransferCount;
    @NonNull
    public final TextInputLayout details;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView nowritings;
    @NonNull
    public final Button transfer;

    private TransferWinningsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView winnings,
            @NonNull TextView transferable, @NonNull TextView dailyTransferCount,
            @NonNull TextInputLayout details, @NonNull TextView info, @NonNull TextView nowritings,
            @NonNull Button transfer) {
        this.rootView = rootView;
        this.winnings = winnings;
        this.transferable = transferable;
        this.dailyTransferCount = dailyTransferCount;
        this.details = details;
        this.info = info;
        this.nowritings = nowritings;
        this.transfer = transfer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferWinningsLayoutBinding bind(@NonNull View rootView) {
        return new TransferWinningsLayoutBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.winnings),
                rootView.findViewById(R.id.transferable),
                rootView.findViewById(R.id.dailyTransferCount),
                rootView.findViewById(R.id.details),
                rootView.findViewById(R.id.info),
                rootView.findViewById(R.id.nowritings),
                rootView.findViewById(R.id.transfer));
    }
}
