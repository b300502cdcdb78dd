/*
 * Holds final references to a list view, a bottom gradient view and a view-all text view of one
 * fragment layout. MultiplayerGameBootFragmentBindingImpl resolves these views and passes them to
 * the constructor, which stores each one under a renamed field.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MultiplayerGameBootFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ListView bootList;

    @NonNull
    public final View bottomGradient;

    @NonNull
    public final CydenoTextView viewAllButton;

    public MultiplayerGameBootFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView lvBoots, View vBottomGradient, CydenoTextView viewAllBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bootList = lvBoots;
        this.bottomGradient = vBottomGradient;
        this.viewAllButton = viewAllBtn;
    }
}
