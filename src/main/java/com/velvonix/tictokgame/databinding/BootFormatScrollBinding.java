/*
 * Exposes the single compound view of the format-scroll layout as a typed field; the subclass
 * supplies it from the mapped bindings array.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

public abstract class BootFormatScrollBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.velvonix.tictokgame.ui.baazi.gameConfig.BootFormatScrollCompoundView formatScrollView;
    public BootFormatScrollBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.velvonix.tictokgame.ui.baazi.gameConfig.BootFormatScrollCompoundView formatScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formatScrollView = formatScrollView;
    }
}
