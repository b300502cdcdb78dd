/*
 * Builds ChatLoadingItemViewBinding from five mapped slots and applies two fixed remote images per
 * invalidation. The constructor clears binding tags, registers itself on the root and calls
 * invalidateAll to set the single dirty bit. executeBindings then takes and clears that bit under
 * the object lock and, if it was set, loads the tooltip and placeholder images. There are no
 * variables or observed fields, so after construction only invalidateAll sets the bit again.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.rendavik.R;

public class ChatLoadingItemViewBindingImpl extends ChatLoadingItemViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-only views get slots 3 and 4; slots 1 and 2 are the tagged image views and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.H0, 3);
    sViewsWithIds.put(R.id.q, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ChatLoadingItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indices 0 to 4, all of which the constructor below reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ChatLoadingItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // chatLoading comes from slot 4 and rendavikDp from slot 3; both were found by id, so their
    // tags are not cleared below.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    // Only the tagged slots 0 to 2 have their binding tags removed.
    this.tooltipIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.placeholderIv.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first pass loads both images.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also true right after construction, because invalidateAll leaves 0x1 set until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable id without storing it.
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
    // Snapshot and clear under the lock so an invalidation during the image loads is kept for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // With the initial all-ones value or 0x1, the AND gives 1 and the images load; with 0
        // nothing happens.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImage(this.tooltipIcon, "no_land_support/chat_tooltip.png", null);
            EvnoRenViewExtensionsKt.setRemoteImage(this.placeholderIv, "no_land_support/loader_placeholder_rendavik.png", null);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
