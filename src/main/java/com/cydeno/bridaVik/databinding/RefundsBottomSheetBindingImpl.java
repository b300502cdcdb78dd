/*
 * Wires the refunds bottom sheet from a fifteen-slot view array and sets two fixed texts on it.
 * The static block maps twelve view ids to slots 3 through 14. Slots 1 and 2, subtitleText and
 * cta, are not in the id map, and they and the root are the only views whose tags are cleared.
 * executeBindings takes and clears mDirtyFlags under the lock. When bit 0x1 was set, it passes
 * string resources to ExtensionsKt.setTextRes for the button and the subtitle.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class RefundsBottomSheetBindingImpl extends RefundsBottomSheetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, marking everything dirty, until the constructor's invalidateAll resets it to
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor's casts must agree with this numbering. For example, slot 14 is cast to the
    // RecyclerView and slot 13 to titleText.
    sViewsWithIds.put(R.id.n3, 3);
    sViewsWithIds.put(R.id.h0, 4);
    sViewsWithIds.put(R.id.h7, 5);
    sViewsWithIds.put(R.id.k7, 6);
    sViewsWithIds.put(R.id.j7, 7);
    sViewsWithIds.put(R.id.O4, 8);
    sViewsWithIds.put(R.id.d2, 9);
    sViewsWithIds.put(R.id.Y6, 10);
    sViewsWithIds.put(R.id.X6, 11);
    sViewsWithIds.put(R.id.f7, 12);
    sViewsWithIds.put(R.id.T1, 13);
    sViewsWithIds.put(R.id.E7, 14);
  }

  public RefundsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots hold the root at 0, the two views outside the id map at 1 and 2, and the
    // twelve id-mapped views at 3 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public RefundsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (CydenoButton) bindings[2]
        , (CydenoTextView) bindings[13]
        , (View) bindings[9]
        , (View) bindings[3]
        , (CydenoTextView) bindings[1]
        , (LinearLayout) bindings[8]
        , (CydenoTextView) bindings[11]
        , (CydenoTextView) bindings[10]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[5]
        , (CydenoTextView) bindings[7]
        , (CydenoTextView) bindings[6]
        , (RecyclerView) bindings[14]
        );
    // cta and subtitleText are the only child views whose text executeBindings sets, and the only
    // children whose tags are cleared here.
    this.cta.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults of 0 remain only when bit 0x1 is clear. In that case the second block is
    // skipped as well, so setTextRes never receives 0.
    int androidxDatabindingViewDataBindingSafeUnboxParam0 = 0;
    int androidxDatabindingViewDataBindingSafeUnboxParam1 = 0;
    if ((dirtyFlags & 0x1L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxParam0= R.string.E;
      androidxDatabindingViewDataBindingSafeUnboxParam1 = R.string.K2;
    }
    // This is the same flag test as above, so the resources are resolved and applied together on
    // the first pass after invalidateAll. Later passes with no flags set touch neither view.
    if ((dirtyFlags & 0x1L) != 0) {
      ExtensionsKt.setTextRes(this.cta, androidxDatabindingViewDataBindingSafeUnboxParam0);
      ExtensionsKt.setTextRes(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxParam1);
    }
  }
}
