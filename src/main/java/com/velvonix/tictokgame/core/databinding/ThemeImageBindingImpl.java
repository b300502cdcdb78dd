/*
 * Binds the views of one layout, rooted at a ConstraintLayout, to the fields of ThemeImageBinding
 * and tracks rebinding with one dirty bit. The two-argument constructor runs mapBindings over the
 * root with a table of ids and slots. The three-argument constructor then casts each slot to its
 * field type, clears the root's tag and calls invalidateAll. No values are bound, so
 * executeBindings only clears the bit, and hasPendingBindings reports whether it is set.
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

public class ThemeImageBindingImpl extends ThemeImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout itself, and these three ids fill slots 1 to 3, which the casts
    // below read back.
    sViewsWithIds.put(R.id.k3, 1);
    sViewsWithIds.put(R.id.l3, 2);
    sViewsWithIds.put(R.id.d4, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ThemeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

  }
  public ThemeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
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
      // Replaces the -1 start value of dirtyFlags with 1, so hasPendingBindings stays true until
      // executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  // dirty flag
  public long dirtyFlags = -1L;

}
