/*
 * Binds the referral rules section. A seven-slot scan fills slots 3 to 6 by id and 0 to 2 by
 * layout tag. The constructor hands six views to the base class, keeps slot 0 as rootLayout and
 * lets invalidateAll queue one pass. That pass runs once bit 0 is seen in the flags taken under
 * the lock. It passes the same star image path to setRemoteBackground for leftLine and starIcon2,
 * the two tag-found views besides the root.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.user.R;

public class LayoutReferralRulesSectionBindingImpl extends LayoutReferralRulesSectionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.P0, 3);
    sViewsWithIds.put(R.id.R1, 4);
    sViewsWithIds.put(R.id.M1, 5);
    sViewsWithIds.put(R.id.P1, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // Non-zero while bindings are pending; bit 0 marks the static bindings.
  public  long mDirtyFlags = -1L;

  public LayoutReferralRulesSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven is one more than the highest slot, 6, held by rulesView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutReferralRulesSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is the base field order: referSection is 3, leftLine 1, rightLine 5, starIcon2 2,
    // rulesView 6, titleText 4.
    super(bindingComponent, root, 0
    , (android.view.View) bindings[3]
    , (android.view.View) bindings[1]
    , (android.view.View) bindings[5]
    , (android.view.View) bindings[2]
    , (com.cydeno.user.referral.compoundViews.RulesCompoundView) bindings[6]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
    );
    // Only slots 0 to 2 came from layout tags, so only leftLine, rootLayout and starIcon2 are
    // cleared.
    this.leftLine.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.starIcon2.setTag(null);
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
    // Returns false since no observable field is registered; with a local field count of 0 there
    // is none to report.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing before the styling calls means an invalidateAll raised during them is kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteBackground(this.leftLine, "no_land_support/ic_star.png", null,null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.starIcon2, "no_land_support/ic_star.png",null,null);
    }
  }
}
