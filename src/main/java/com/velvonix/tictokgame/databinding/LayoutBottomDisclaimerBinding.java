/*
 * Abstract holder for a disclaimer layout's icon and text view, which a subclass finds and
 * supplies through the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomDisclaimerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvMuteDisclaimer;

    /**
     * Stores both views as final fields, fixed for the binding's lifetime, after handing the local
     * field count to the base class.
     */
    public LayoutBottomDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivIcon, com.cydeno.uitoolkit.ui.CydenoTextView tvMuteDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvMuteDisclaimer = tvMuteDisclaimer;
    }

}
