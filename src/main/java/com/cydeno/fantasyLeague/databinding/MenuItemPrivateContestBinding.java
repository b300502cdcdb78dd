/*
 * Holds a private-contest menu item's text view and divider as final fields set once in the
 * constructor; the subclass supplies both views and does all the binding work.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MenuItemPrivateContestBinding extends ViewDataBinding {

    
      @NonNull
      public final CydenoTextView textView;

      @NonNull
      public final View divider;

    public MenuItemPrivateContestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CydenoTextView textView
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }
}
