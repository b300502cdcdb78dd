/*
 * Exposes the coming soon screen's root linear layout as a typed field. The text view inside it is
 * declared only by the subclass.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentComingSoonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRedeem;

    public FragmentComingSoonBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout llRedeem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRedeem = llRedeem;
    }
}
