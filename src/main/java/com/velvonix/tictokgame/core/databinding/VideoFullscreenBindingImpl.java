/*
 * Binds the views of one layout, rooted at a ConstraintLayout, to VideoFullscreenBinding's fields
 * and runs one binding step, which sets a bold Saira font on skipButton. Construction maps six
 * slots, casts them to the field types, clears the tags on the root and skipButton, and calls
 * invalidateAll. The next executeBindings applies the font only when dirty bit 0x1 is set.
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
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class VideoFullscreenBindingImpl extends VideoFullscreenBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 has no entry here, so mapBindings finds skipButton by its tag rather than by id. Slot
    // 0 is the root.
    sViewsWithIds.put(R.id.Q0, 2);
    sViewsWithIds.put(R.id.A, 3);
    sViewsWithIds.put(R.id.W0, 4);
    sViewsWithIds.put(R.id.e2, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public VideoFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

  }
  public VideoFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.media3.ui.PlayerView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.skipButton.setTag(null);

    setRootTag(root);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      // Copying and then zeroing the flags inside the lock lets the work below run unlocked, while
      // a concurrent invalidateAll can still set a bit for the next pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
     }

    // After construction dirtyFlags is 1, so 1 & 0x1 is nonzero and the font is set. A second call
    // then sees 0 and skips it.
    if ((dirtyFlagsLocal & 0x1L) != 0) {
        TextViewUtilsKt.setSairaFont(this.skipButton, TextWeight.BOLD,false
        );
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
