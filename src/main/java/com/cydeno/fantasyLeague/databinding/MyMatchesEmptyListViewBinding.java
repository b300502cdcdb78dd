/*
 * Declares the views of the empty my-matches screen as public final fields, so callers reach them
 * without lookups; the concrete subclass maps them from the inflated tree and passes them in.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the empty my-matches list: image, noListButton, text and parent. All four are set once in
 * the constructor and never null.
 */
public abstract class MyMatchesEmptyListViewBinding extends ViewDataBinding {

    
      @NonNull
      public final ImageView emptyListImage;

      @NonNull
      public final CydenoButton noListButton;

      @NonNull
      public final CydenoTextView textView;

      @NonNull
      public final ConstraintLayout parent;

    /**
     * The arguments are positional and must follow the order the subclass passes them: image,
     * button, text view, then container.
     */
    public MyMatchesEmptyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyListImage
        , CydenoButton noListButton
        , CydenoTextView textView
        , ConstraintLayout parent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListImage = emptyListImage;
        this.noListButton = noListButton;
        this.textView = textView;
        this.parent = parent;
    }
}
