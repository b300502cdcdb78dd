package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the Baazi win/lose top popup: header, player icon and the win and lose art groups.
 */
public abstract class BaaziSsNotificationPopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final com.velvonix.tictokgame.view.DualCurrencyCompoundView amount;
    @NonNull
    public final android.widget.ImageView bgHeader;
    @NonNull
    public final android.widget.ImageView bgInfoLose;
    @NonNull
    public final android.widget.ImageView bgInfoWin;
    @NonNull
    public final android.widget.ImageView bgPlayerIconLoose;
    @NonNull
    public final android.widget.ImageView bgPlayerIconWin;
    @NonNull
    public final android.widget.ImageView bgSunray;
    @NonNull
    public final android.widget.ImageView gameIcon;
    @NonNull
    public final android.widget.ImageView headerIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView headerText;
    @NonNull
    public final androidx.constraintlayout.widget.Group loseGroup;
    @NonNull
    public final android.widget.ImageView playerIcon;
    @NonNull
    public final android.widget.ImageView playerIconBorder;
    @NonNull
    public final android.widget.ImageView playerIconCrown;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subTitle;
    @NonNull
    public final android.widget.ImageView thunderBgLost;
    @NonNull
    public final android.widget.ImageView thunderBgWin;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView title;
    @NonNull
    public final androidx.constraintlayout.widget.Group winGroup;

    protected BaaziSsNotificationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , com.velvonix.tictokgame.view.DualCurrencyCompoundView amount
        , android.widget.ImageView bgHeader
        , android.widget.ImageView bgInfoLose
        , android.widget.ImageView bgInfoWin
        , android.widget.ImageView bgPlayerIconLoose
        , android.widget.ImageView bgPlayerIconWin
        , android.widget.ImageView bgSunray
        , android.widget.ImageView gameIcon
        , android.widget.ImageView headerIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView headerText
        , androidx.constraintlayout.widget.Group loseGroup
        , android.widget.ImageView playerIcon
        , android.widget.ImageView playerIconBorder
        , android.widget.ImageView playerIconCrown
        , com.cydeno.uitoolkit.ui.CydenoTextView subTitle
        , android.widget.ImageView thunderBgLost
        , android.widget.ImageView thunderBgWin
        , com.cydeno.uitoolkit.ui.CydenoTextView title
        , androidx.constraintlayout.widget.Group winGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.amount = amount;
        this.bgHeader = bgHeader;
        this.bgInfoLose = bgInfoLose;
        this.bgInfoWin = bgInfoWin;
        this.bgPlayerIconLoose = bgPlayerIconLoose;
        this.bgPlayerIconWin = bgPlayerIconWin;
        this.bgSunray = bgSunray;
        this.gameIcon = gameIcon;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
        this.loseGroup = loseGroup;
        this.playerIcon = playerIcon;
        this.playerIconBorder = playerIconBorder;
        this.playerIconCrown = playerIconCrown;
        this.subTitle = subTitle;
        this.thunderBgLost = thunderBgLost;
        this.thunderBgWin = thunderBgWin;
        this.title = title;
        this.winGroup = winGroup;
    }

    @NonNull
    public static BaaziSsNotificationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaaziSsNotificationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaaziSsNotificationPopupBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.baazi_ss_notification_popup, root, attachToRoot, component);
    }

    @NonNull
    public static BaaziSsNotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaaziSsNotificationPopupBinding bind(@NonNull View view) {
        return (BaaziSsNotificationPopupBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.baazi_ss_notification_popup);
    }
}
