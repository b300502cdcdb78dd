/*
 * Binds the views of one layout, rooted at a ConstraintLayout, to UserProgressBarBinding's fields.
 * mapBindings fills three slots: the root at 0 and two views found by id at 1 and 2. The second
 * constructor casts those slots to a LinearLayout and a View, clears the root's tag, tags the root
 * and calls invalidateAll. With nothing to bind, executeBindings only clears the dirty bit that
 * hasPendingBindings checks.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class UserProgressBarBindingImpl extends UserProgressBarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.O3 and R.id.p5 go to slots 1 and 2, and the count 3 passed to mapBindings covers these
    // two plus the root.
    sViewsWithIds.put(R.id.O3, 1);
    sViewsWithIds.put(R.id.p5, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public UserProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }
  public UserProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constructor throws ClassCastException if slot 1 is not a LinearLayout. shimmer is cast
    // only to View, so any view type fits there.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0 ;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  // dirty flag
  public long dirtyFlags = -1L;

}
