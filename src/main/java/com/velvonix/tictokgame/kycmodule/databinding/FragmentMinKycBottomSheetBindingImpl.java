/*
 * Wires the bottom-sheet layout's fifteen views into FragmentMinKycBottomSheetBinding and sets the
 * font weight of its four bound text views on a full rebind. mapBindings fills slots 0 to 4 from
 * the root and tagged views and slots 5 to 14 through the id table. The array constructor casts
 * them into the base fields, then invalidateAll marks bit 0 dirty and requests a rebind.
 * executeBindings consumes that bit, and hasPendingBindings reports whether any flag is still set.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentMinKycBottomSheetBindingImpl extends FragmentMinKycBottomSheetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ten id entries fill slots 5 to 14, whose views get no setTag call and no binding code here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.U, 5);
    sViewsWithIds.put(R.id.c, 6);
    sViewsWithIds.put(R.id.v0, 7);
    sViewsWithIds.put(R.id.i, 8);
    sViewsWithIds.put(R.id.v, 9);
    sViewsWithIds.put(R.id.n0, 10);
    sViewsWithIds.put(R.id.m, 11);
    sViewsWithIds.put(R.id.i0, 12);
    sViewsWithIds.put(R.id.Q, 13);
    sViewsWithIds.put(R.id.j0, 14);
  }

  public FragmentMinKycBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root at 0, four text views at 1 to 4, and the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentMinKycBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 becomes rootLayout itself, so the root's tag is cleared through that field below.
    super(bindingComponent, root, 0
        , (BackButton) bindings[6]
        , (RecyclerView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[11]
        , (CydenoTextView) bindings[3]
        , (FrameLayout) bindings[9]
        , (LinearLayout) bindings[13]
        , (View) bindings[5]
        , (LottieAnimationView) bindings[12]
        , (Group) bindings[14]
        , (CydenoTextView) bindings[1]
        , (CydenoTextView) bindings[2]
        , (CheckBox) bindings[10]
        , (PlayerView) bindings[7]
        , (CydenoTextView) bindings[4]
    );
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    this.titleText.setTag(null);
    this.footerText.setTag(null);
    this.secondaryText.setTag(null);
    // setRootTag records this binding on the root view so DataBindingUtil can return it from that
    // view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change can request a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Weights never change, so only a full rebind reapplies them. Unlike primaryText, titleText is
    // passed true.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setTextWeight(this.primaryText, TextWeight.BOLD, false);
      TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.BOLD, true);
      TextViewUtilsKt.setTextWeight(this.footerText, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(this.secondaryText, TextWeight.SEMI_BOLD, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, so this is true from construction until the first
      // executeBindings clears the flags.
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // bit 0 (0x1L): full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
