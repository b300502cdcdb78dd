/*
 * Concrete binding that fills four slots from the inflated root and sets a remote background on
 * the divider view once per invalidation. Once the empty-state stub has been inflated, each rebind
 * is also passed on to that stub's binding. Slot 0 is the root and slot 1 the divider, both found
 * by their tags, while slots 2 and 3 come from sViewsWithIds. invalidateAll sets the single dirty
 * bit, and executeBindings consumes it under the lock.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.rendavik.R;

public class RecentChatFragmentBindingImpl extends RecentChatFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.chat_list, 2);
    sViewsWithIds.put(R.id.empty_state_stub, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public RecentChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RecentChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The raw ViewStub at slot 3 is wrapped in a new ViewStubProxy, and bindings[1] becomes
    // dividerView.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], new ViewStubProxy((ViewStub) bindings[3]), (View) bindings[1]);
    // Links the proxy to this binding so the layout inflated from the stub gets a binding built
    // with this binding's component.
    this.emptyStateStub.setContainingBinding(this);
    this.dividerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only while the dirty bit is set, so the background is requested again after each
      // invalidateAll rather than on every pass.
      EvnoRenViewExtensionsKt.setRemoteBackground(dividerView, "no_land_support/dispute_history_cydeno_icon.png", null, null);
    }
    // Runs on every pass whatever the dirty bits; getBinding stays null until the stub inflates,
    // and after that the child's pending bindings are executed within this pass.
    if (emptyStateStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(emptyStateStub.getBinding());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
