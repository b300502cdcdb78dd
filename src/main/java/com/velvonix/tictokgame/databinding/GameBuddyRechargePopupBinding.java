package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Binding for a recharge popup with a warning icon and text, recharge and close buttons, a
 * recharge background and a top transparent view.
 */
public abstract class GameBuddyRechargePopupBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton rechargeButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView warningIcon;
    @NonNull
    public final CydenoTextView warningText;
    @NonNull
    public final View rechargeBackground;
    @NonNull
    public final View topTransparentView;

    /**
     * Views arrive already resolved. localFieldCount is passed straight to the base class to size
     * its observed-field tracking.
     */
    public GameBuddyRechargePopupBinding(Object bindingComponent, View root, int localFieldCount,
            CydenoButton rechargeButton, ImageView closeButton, ImageView warningIcon, CydenoTextView warningText,
            View rechargeBackground, View topTransparentView) {
        super(bindingComponent, root, localFieldCount);
        this.rechargeButton = rechargeButton;
        this.closeButton = closeButton;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
        this.rechargeBackground = rechargeBackground;
        this.topTransparentView = topTransparentView;
    }
}
