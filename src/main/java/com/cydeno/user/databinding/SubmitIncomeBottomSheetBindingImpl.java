/*
 * Concrete income bottom sheet binding. mapBindings fills eighteen slots: 0 is the root, 1 to 6
 * are views found by their binding tags, and 7 to 17 are found by id through sViewsWithIds. The
 * array constructor casts the slots into the base fields, clears the tags of the root and the six
 * tagged views, and calls invalidateAll. On a pass with bit 0x1 set, executeBindings sets fonts on
 * the five text views and loads the back arrow image.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class SubmitIncomeBottomSheetBindingImpl extends SubmitIncomeBottomSheetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 are absent here; those are exactly the views executeBindings writes to, and
    // they are located by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.y3, 7);
    sViewsWithIds.put(R.id.Y2, 8);
    sViewsWithIds.put(R.id.H0, 9);
    sViewsWithIds.put(R.id.b3, 10);
    sViewsWithIds.put(R.id.G0, 11);
    sViewsWithIds.put(R.id.G3, 12);
    sViewsWithIds.put(R.id.Y, 13);
    sViewsWithIds.put(R.id.X, 14);
    sViewsWithIds.put(R.id.n3, 15);
    sViewsWithIds.put(R.id.o3, 16);
    sViewsWithIds.put(R.id.K, 17);
  }

  public long mDirtyFlags = -1L;

  public SubmitIncomeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public SubmitIncomeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Tagged slots are 1 vBackArrow, 2 footerText, 3 amountText, 4 titleText, 5 subtitleText and 6
    // labelText. Id slots include 17 contentFrame, 14 and 13 the two groups, and 12 wbPending.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[17]
        , (Group) bindings[14]
        , (Group) bindings[13]
        , (ImageView) bindings[11]
        , (ImageView) bindings[9]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[3]
        , (CydenoTextView) bindings[6]
        , (CydenoTextView) bindings[2]
        , (ImageView) bindings[1]
        , (View) bindings[8]
        , (View) bindings[10]
        , (View) bindings[15]
        , (View) bindings[16]
        , (View) bindings[7]
        , (CydenoButton) bindings[12]
        );
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
    this.labelText.setTag(null);
    this.footerText.setTag(null);
    // Only the root and the tagged views are cleared; the views found by id in slots 7 to 17 are
    // left as they are.
    this.vBackArrow.setTag(null);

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
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot under the lock keeps a concurrent invalidateAll from being wiped out by
    // this pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, false);
        TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.MEDIUM, false);
        // amountText and footerText pass true as the last flag; the other three text views pass
        // false.
        TextViewUtilsKt.setSairaFont(this.amountText, TextWeight.BOLD, true);
        TextViewUtilsKt.setSairaFont(this.labelText, TextWeight.SEMI_BOLD, false);
        TextViewUtilsKt.setSairaFont(this.footerText, TextWeight.BOLD, true);
        // The back arrow image comes from a fixed asset path, with null as the last argument.
        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.vBackArrow, "no_land_support/ic_back_arrow_white.png", null);
    }
  }

}
