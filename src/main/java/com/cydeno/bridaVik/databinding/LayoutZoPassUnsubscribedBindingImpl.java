/*
 * Maps the unsubscribed pass layout into four slots, the root by tag and three views by id, and
 * keeps the data binding bookkeeping without applying any values. invalidateAll and
 * executeBindings only set and clear dirty bit 0x1, so a rebind does no work on the views.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class LayoutZoPassUnsubscribedBindingImpl extends LayoutZoPassUnsubscribedBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // icon_two fills slot 1, which is passed on as ivUnsubscribed, and icon_one fills slot 2,
    // which is passed as ivTitleImage; keep this pairing when changing the constructor.
    sViewsWithIds.put(R.id.zo_pass_unsubscribed_icon_two, 1);
    sViewsWithIds.put(R.id.zo_pass_unsubscribed_icon_one, 2);
    sViewsWithIds.put(R.id.zo_pass_unsubscribed_action_button, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutZoPassUnsubscribedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutZoPassUnsubscribedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Only the root was found by tag, so it is the only view whose tag is cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass here, and it lets hasPendingBindings report false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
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
