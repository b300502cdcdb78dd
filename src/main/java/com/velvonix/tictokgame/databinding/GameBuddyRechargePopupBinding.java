/*
 * Holds typed references to the views of a recharge popup, namely a recharge button, a close icon,
 * a warning icon and text, and two plain views. The constructor forwards the binding component,
 * root and localFieldCount to the base class and stores each view it is given.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GameBuddyRechargePopupBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton buttonRecharge;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final ImageView ivWarningIcon;
    @NonNull
    public final CydenoTextView warningText;
    /**
     * These two are held only as plain View, so only View methods can be used on them without a
     * cast.
     */
    @NonNull
    public final View rechargeBackground;
    @NonNull
    public final View topTransparentView;

    /**
     * The parameters match the fields one to one and in the same order.
     */
    public GameBuddyRechargePopupBinding(Object bindingComponent, View root, int localFieldCount,
            CydenoButton buttonRecharge, ImageView ivCross, ImageView ivWarningIcon, CydenoTextView warningText,
            View rechargeBackground, View topTransparentView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonRecharge = buttonRecharge;
        this.ivCross = ivCross;
        this.ivWarningIcon = ivWarningIcon;
        this.warningText = warningText;
        this.rechargeBackground = rechargeBackground;
        this.topTransparentView = topTransparentView;
    }
}
