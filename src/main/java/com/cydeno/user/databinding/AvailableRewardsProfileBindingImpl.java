/*
 * Fills the parent's fields from the mapped view tree and, on each rebind, applies fixed styling:
 * an image on the arrow through setRemoteImage, text weights on the two text views and a
 * background on the top bar. One dirty bit, 0x1, drives this. invalidateAll sets it and schedules
 * a rebind, executeBindings takes and clears it under the lock before styling, and
 * hasPendingBindings reports it. There are no variables or observed fields, so nothing else sets
 * the bit.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public class AvailableRewardsProfileBindingImpl extends AvailableRewardsProfileBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id fill indexes 5 to 7; for example the view with R.id.j lands in bindings[5]
    // and becomes backgroundView.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j, 5);
        sViewsWithIds.put(R.id.b2, 6);
        sViewsWithIds.put(R.id.c0, 7);
      }

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 0x1
   * before any rebind runs.
   */
  public long dirtyFlags = -1;

  public AvailableRewardsProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree into 8 slots: tagged views fill 0 to 4 and the id map fills 5 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public AvailableRewardsProfileBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
          (View) bindings[5],
          (Group) bindings[7],
          (android.widget.ImageView) bindings[4],
          (androidx.recyclerview.widget.RecyclerView) bindings[6],
          (CydenoTextView) bindings[3],
          (CydenoTextView) bindings[2],
          (View) bindings[1]);
    // Clears the binding tags on the views at indexes 0 to 4, the ones mapBindings found by tag.
    this.arrowImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.topBarView.setTag(null);
    setRootTag(root);
    // invalidate after setting views
    invalidateAll();
  }

  /**
   * Does nothing when called.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Because the flags are cleared inside the lock, an invalidateAll that arrives during
      // styling sets the bit again and gets its own pass.
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteImage(this.arrowImage, "no_land_support/ic_eggplant_arrow_down.png", null);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.topBarView, "no_land_support/rewards_top_bar.png", null, null);
    }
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
}
