/*
 * Declares the views of a how-to-play option section, including a RecyclerView for the options and
 * a Group, as final fields assigned once in the constructor. header has no parameter of its own;
 * it gets the dividerView argument, so both fields always refer to one object, and changing one
 * changes what the other shows.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class OptionLayoutHowToPlayBinding extends ViewDataBinding {

    
      @NonNull
      public final Group group;

      @NonNull
      public final CydenoTextView title;

      @NonNull
      public final ConstraintLayout container;

      @NonNull
      public final RecyclerView optionsList;

      @NonNull
      public final ImageView content;

      @NonNull
      public final View dividerView;

      /** The same view as dividerView: the header strip the screen colours. */
      @NonNull
      public final View header;

    /**
     * Six positional views fill seven fields; the concrete subclass decides which slot each view
     * comes from.
     */
    public OptionLayoutHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group group
        , CydenoTextView title
        , ConstraintLayout container
        , RecyclerView optionsList
        , ImageView content
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.title = title;
        this.container = container;
        this.optionsList = optionsList;
        this.content = content;
        this.dividerView = dividerView;
        this.header = dividerView;
    }
}
