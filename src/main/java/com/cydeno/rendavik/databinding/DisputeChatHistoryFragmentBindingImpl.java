/*
 * Builds DisputeChatHistoryFragmentBinding from fifteen mapped slots and applies fixed text
 * weights and two remote backgrounds. The constructor casts each slot to its parameter, clears the
 * tags on the tagged views, registers itself on the root and calls invalidateAll to set the single
 * dirty bit. executeBindings takes and clears the bit under the object lock and, if set, makes
 * title and subtitle regular, the empty-state text bold, and loads backgrounds for iconView and
 * openFreshChat. No variables or fields are observed, so after construction only invalidateAll
 * sets the bit again.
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
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.rendavik.R;

public class DisputeChatHistoryFragmentBindingImpl extends DisputeChatHistoryFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-only views take slots 6 to 14; slots 1 to 5 are the tagged views and slot 0 is the root
    // layout.
    sViewsWithIds.put(R.id.y0, 6);
    sViewsWithIds.put(R.id.e, 7);
    sViewsWithIds.put(R.id.q0, 8);
    sViewsWithIds.put(R.id.p0, 9);
    sViewsWithIds.put(R.id.S, 10);
    sViewsWithIds.put(R.id.l, 11);
    sViewsWithIds.put(R.id.v, 12);
    sViewsWithIds.put(R.id.u, 13);
    sViewsWithIds.put(R.id.t, 14);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public DisputeChatHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots, 0 to 14; the constructor reads index 14 for closeBottomGroup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public DisputeChatHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, topBg takes slot 6 and
    // closeBottomGroup takes slot 14.
    super(bindingComponent, root, 0
        , (com.velvonix.tictokgame.BackButton) bindings[7]
        , (android.view.View) bindings[11]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[12]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[6]
        );
    // Only the tagged slots 0 to 5 are cleared: titleText 5, subtitleText 4, emptyText 2, iconView
    // 1, openFreshChat 3 and the root.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.emptyText.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.openFreshChat.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first pass applies every fixed value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used, so assignment is enough.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing the value; nothing here reads a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind because no fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen together under the lock so a concurrent invalidateAll is kept
    // for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // With all ones or 0x1 the AND gives 1 and the block runs once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setTextWeight(this.subtitleText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setTextWeight(this.emptyText, TextWeight.BOLD, false);
            // Background paths are fixed strings; the helper's two optional arguments are passed
            // as null.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.iconView, "no_land_support/dispute_history_cydeno_icon.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.openFreshChat, "no_land_support/chat_history_fresh_chat.png", null, null);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
