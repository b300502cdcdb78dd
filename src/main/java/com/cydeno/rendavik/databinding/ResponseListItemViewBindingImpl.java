/*
 * Concrete binding for response_list_item_view that fills eight slots from the inflated root,
 * casts them into the base constructor, and once per invalidation sets text weights on two text
 * views and loads a remote image into tooltipIcon. Slots 0 to 3 are found by view tags and slots 4
 * to 7 through sViewsWithIds. The constructor's invalidateAll sets the single dirty bit and
 * schedules a pass. executeBindings takes and clears that bit under the lock used by
 * hasPendingBindings.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.rendavik.R;

public class ResponseListItemViewBindingImpl extends ResponseListItemViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // trailing_icon at slot 4 becomes rendavikDp, item_layout at slot 6 becomes contentLayout, and
    // item_container at slot 7 becomes optionsContainer.
    sViewsWithIds.put(R.id.trailing_icon, 4);
    sViewsWithIds.put(R.id.start_guideline, 5);
    sViewsWithIds.put(R.id.item_layout, 6);
    sViewsWithIds.put(R.id.item_container, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public ResponseListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, so indices 0 to 7 are available, matching the highest slot used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ResponseListItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] becomes titleText and bindings[1] becomes tooltipIcon; each index must agree
    // with sViewsWithIds or with the view's tag.
    super(bindingComponent, root, 0, (CydenoTextView) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[6], (CydenoTextView) bindings[3], (Guideline) bindings[5], (LinearLayoutCompat) bindings[7], (AppCompatImageView) bindings[4]);
    // Only the tag-located views in slots 0 to 3 have their tags cleared.
    this.titleText.setTag(null);
    this.tooltipIcon.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing together under the lock keeps an invalidation made during the pass
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 is the only flag, and the initial -1 has it set too; the values applied are constant.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setTextWeight(titleText, TextWeight.REGULAR, false);
      EvnoRenViewExtensionsKt.setRemoteImage(tooltipIcon, "no_land_support/chat_tooltip.png", null);
      TextViewUtilsKt.setTextWeight(subtitleText, TextWeight.MEDIUM, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending from construction until a pass consumes the bit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int index, @Nullable Object localFieldObject) {
    return true;
  }
}
