/*
 * Holds a note text view, a title image, a RecyclerView and a title text view of one layout. The
 * constructor forwards the binding component, root and observed field count to ViewDataBinding and
 * stores each view in its matching field. Beyond these final references it keeps no state.
 */
package com.cydeno.gt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentGlbListBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvNote;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvGlbList;

  @NonNull
  public final CydenoTextView tvTitle;

  /**
   * Parameter order is tvNote, ivTitle, rvGlbList, tvTitle. Two are CydenoTextViews, so swapping
   * them would still compile.
   */
  public FragmentGlbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvNote, ImageView ivTitle, RecyclerView rvGlbList, CydenoTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
    this.ivTitle = ivTitle;
    this.rvGlbList = rvGlbList;
    this.tvTitle = tvTitle;
  }
}
