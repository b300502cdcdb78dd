package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

/**
 * One campaign card in the all-cards list.
 */
public abstract class CampaignCardViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velvonix.tictokgame.cardCampaign.CampaignCardView cardView;

    protected CampaignCardViewBinding(Object bindingComponent, View root, int localFieldCount,
            com.velvonix.tictokgame.cardCampaign.CampaignCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    @NonNull
    public static CampaignCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CampaignCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CampaignCardViewBinding>inflateInternal(inflater, R.layout.campaign_card_view, root,
                attachToRoot, component);
    }

    @NonNull
    public static CampaignCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CampaignCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CampaignCardViewBinding) bind(component, view, R.layout.campaign_card_view);
    }
}
