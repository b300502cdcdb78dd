/*
 * Concrete binding for the single subscription plan item. It locates the item's views, hands them
 * to the abstract base, and loads two fixed remote images for the check mark and the start icon.
 * Construction runs mapBindings over the inflated tree to fill a 29-slot array, then marks the
 * binding dirty through invalidateAll, which requests a rebind. executeBindings later reads and
 * clears the dirty flags under the same lock that invalidateAll uses, and issues the image loads
 * when the full-invalidation bit is set. Only invalidateAll sets that bit, so nothing else causes
 * the images to load again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class ItemSubscriptionPlanSingleBindingImpl extends ItemSubscriptionPlanSingleBinding {
  /**
   * Included Layouts List
   * @see androidx.databinding.ViewDataBinding.IncludedLayouts
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots 3 to 28 of the bindings array; slots 0 to 2 are absent because
   * mapBindings finds those views by their binding tags. For example, id F lands in slot 6, which
   * the constructor passes as topDivider.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.W7, 3);
    sViewsWithIds.put(R.id.T0, 4);
    sViewsWithIds.put(R.id.S0, 5);
    sViewsWithIds.put(R.id.F, 6);
    sViewsWithIds.put(R.id.b9, 7);
    sViewsWithIds.put(R.id.b4, 8);
    sViewsWithIds.put(R.id.p1, 9);
    sViewsWithIds.put(R.id.q1, 10);
    sViewsWithIds.put(R.id.M, 11);
    sViewsWithIds.put(R.id.X, 12);
    sViewsWithIds.put(R.id.f8, 13);
    sViewsWithIds.put(R.id.l6, 14);
    sViewsWithIds.put(R.id.v0, 15);
    sViewsWithIds.put(R.id.G, 16);
    sViewsWithIds.put(R.id.Z0, 17);
    sViewsWithIds.put(R.id.V7, 18);
    sViewsWithIds.put(R.id.E9, 19);
    sViewsWithIds.put(R.id.G9, 20);
    sViewsWithIds.put(R.id.H9, 21);
    sViewsWithIds.put(R.id.C9, 22);
    sViewsWithIds.put(R.id.F9, 23);
    sViewsWithIds.put(R.id.S, 24);
    sViewsWithIds.put(R.id.T, 25);
    sViewsWithIds.put(R.id.W, 26);
    sViewsWithIds.put(R.id.U, 27);
    sViewsWithIds.put(R.id.x0, 28);
  }

  /**
   * Starts at -1 so every bit reads as dirty before the constructor runs invalidateAll; afterwards
   * only bit 0x1 is ever set, and 0 means nothing is pending.
   */
  public long mDirtyFlags = -1;

  public ItemSubscriptionPlanSingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the slot count, indices 0 to 28, one per view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  public ItemSubscriptionPlanSingleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (ImageView) bindings[16]
        , (Barrier) bindings[11]
        , (View) bindings[24]
        , (GradientTextView) bindings[25]
        , (Group) bindings[27]
        , (GradientTextView) bindings[26]
        , (CydenoTextView) bindings[12]
        , (View) bindings[15]
        , (GradientTextView) bindings[28]
        , (View) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (View) bindings[17]
        , (ImageView) bindings[9]
        , (GradientTextView) bindings[10]
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[8]
        , (GradientTextView) bindings[14]
        , (Group) bindings[18]
        , (ImageView) bindings[2]
        , (View) bindings[3]
        , (ImageView) bindings[13]
        , (Group) bindings[7]
        , (ImageView) bindings[1]
        , (GradientTextView) bindings[22]
        , (View) bindings[19]
        , (Group) bindings[23]
        , (GradientTextView) bindings[20]
        , (GradientTextView) bindings[21]
        );
    // Clears the binding tags mapBindings used to locate slots 0, 1 and 2, so these views are not
    // read as binding markers later.
    this.topBenefitView.setTag(null);
    this.selectedCheckIcon.setTag(null);
    this.startIcon.setTag(null);
    // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it from
    // that view.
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

  /**
   * Reports every variable id as handled without storing the value anywhere.
   */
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The static images are only applied after a full invalidation
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.loadRemoteImage(this.selectedCheckIcon, "no_land_support/selected_item_check.png", null, null);
      EvnoRenViewExtensionsKt.loadRemoteImage(this.startIcon, "no_land_support/benefit_view.png", null, null);
    }
  }
}
