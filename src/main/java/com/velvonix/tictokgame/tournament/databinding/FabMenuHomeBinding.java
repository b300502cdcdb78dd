/*
 * Holds typed references to a floating actions menu and one other view of a layout; the
 * constructor hands the root to ViewDataBinding and stores the menu before the other view.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu;

public abstract class FabMenuHomeBinding extends ViewDataBinding {
    @NonNull
    public final View menuPastTourney;
    @NonNull
    public final FloatingActionsMenu floatingActionsMenu;

    public FabMenuHomeBinding(Object obj, View view, int i, FloatingActionsMenu fabMenu2, View view2) {
        super(obj, view, i);
        this.floatingActionsMenu = fabMenu2;
        this.menuPastTourney = view2;
    }
}
