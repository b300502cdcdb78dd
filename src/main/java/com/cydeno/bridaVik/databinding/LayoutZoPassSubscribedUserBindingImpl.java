/*
 * Binds the subscribed-user pass layout. The constructor locates sixteen slots, three by binding
 * tag and thirteen by view id, and the first rebind applies two fixed asset paths to ivCard and
 * statusDot. There are no variables or observed fields, so the only trigger for a rebind is
 * invalidateAll, which sets dirty bit 0x1 and schedules executeBindings. That method takes and
 * clears the bits under the object's lock and applies the images only when 0x1 was set.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.bridaVik.R;

public class LayoutZoPassSubscribedUserBindingImpl extends LayoutZoPassSubscribedUserBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 3 to 15 and slots 0 to 2 come from tags, so the numbers here must stay
   * distinct and below the count 16 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.zo_pass_subscribed_bottom_divider, 3);
    sViewsWithIds.put(R.id.zo_pass_subscribed_banner_icon, 4);
    sViewsWithIds.put(R.id.zo_pass_subscribed_validity_text, 5);
    sViewsWithIds.put(R.id.zo_pass_subscribed_expiry_text, 6);
    sViewsWithIds.put(R.id.zo_pass_subscribed_badge_icon, 7);
    sViewsWithIds.put(R.id.zo_pass_subscribed_chevron_icon, 8);
    sViewsWithIds.put(R.id.zo_pass_subscribed_title_text, 9);
    sViewsWithIds.put(R.id.zo_pass_subscribed_price_text, 10);
    sViewsWithIds.put(R.id.zo_pass_subscribed_logo_icon, 11);
    sViewsWithIds.put(R.id.zo_pass_subscribed_top_divider, 12);
    sViewsWithIds.put(R.id.zo_pass_subscribed_action_button, 13);
    sViewsWithIds.put(R.id.zo_pass_subscribed_details_group, 14);
    sViewsWithIds.put(R.id.zo_pass_subscribed_group, 15);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutZoPassSubscribedUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public LayoutZoPassSubscribedUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order; for example, slot 15 is
    // buttonGroup, slot 13 is buttonUpgrade and slot 2 is ivCard.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[3]
        );
    // Only the tag-found views are cleared: ivCard at slot 2, the root at slot 0 and statusDot at
    // slot 1. Views found by id have no binding tag to remove.
    this.ivCard.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusDot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After construction this is true once, so both remote calls run on the first pass and run
    // again only after another invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

        EvnoRenViewExtensionsKt.setRemoteImage(this.ivCard, "no_land_support/ic_right_arrow_white_bridavik.png", null);
        EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.statusDot, "no_land_support/ic_zo_pass_status_dot.png", null, null, null, 0);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
