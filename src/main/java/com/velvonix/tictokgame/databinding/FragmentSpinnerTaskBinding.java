/*
 * Holds the two views of a screen made of a RecyclerView and a title text as non-null final
 * fields, set once through the constructor after a subclass finds and casts them.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSpinnerTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CydenoTextView title;

  public FragmentSpinnerTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
