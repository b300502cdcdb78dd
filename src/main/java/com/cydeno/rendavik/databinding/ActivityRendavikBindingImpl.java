/*
 * Builds ActivityRendavikBinding from a flat slot array and applies fixed, variable-free settings
 * to its views. The one-argument-pair constructor has mapBindings walk the root into twelve slots,
 * then the array constructor hands the slots to the superclass, clears the binding tags, registers
 * itself on the root and calls invalidateAll. invalidateAll sets the single dirty bit and requests
 * a rebind; executeBindings later takes and clears that bit under the object lock and, when it was
 * set, loads remote images and backgrounds and sets text weights. After construction, nothing in
 * this class sets the bit again except invalidateAll.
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

public class ActivityRendavikBindingImpl extends ActivityRendavikBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression get slots 8 to 11; slots 1 to 7 hold the views
   * mapBindings finds by binding tag, and slot 0 holds the root layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.i, 8);
    sViewsWithIds.put(R.id.e, 9);
    sViewsWithIds.put(R.id.I0, 10);
    sViewsWithIds.put(R.id.o, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityRendavikBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 12 covers slots 0 to 11, and the constructor below reads index 11, so this
    // count must stay at least 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityRendavikBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: for example backBtn comes
    // from slot 9, callIcon from slot 11 and onlineBackground from slot 1. The local field count
    // is 0 because no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.velvonix.tictokgame.BackButton) bindings[9]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        );
    // Clearing the tags removes the binding markers used to locate these views. Only the tagged
    // slots 0 to 7 are cleared; backBtn, dividerView, callIcon and rendavikImage were found by id
    // and keep their tags.
    this.chatList.setTag(null);
    this.languageIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.onlineBackground.setTag(null);
    this.refreshBtn.setTag(null);
    this.ticketListIcon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Sets the dirty bit so the first executeBindings pass applies the fixed images and text
    // weights.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because 0x1 is the only bit this binding tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the all-ones initial value; after executeBindings
      // clears the flags this returns false until invalidateAll runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing the value; no binding here reads a
    // variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind from this class.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means an invalidateAll that arrives while views are
    // being updated sets the bit again and is picked up by a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Only bit 0x1 is tested; for example the initial 0xffffffffffffffff ANDed with 0x1 gives
        // 1, so the first pass runs this block.
        if ((dirtyFlags & 0x1L) != 0) {
            // The image paths are fixed strings; the trailing optional arguments of the remote
            // helpers are all passed as null.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.chatList, "no_land_support/bg_rendavik.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteImage(this.languageIcon, "no_land_support/ic_language.png", null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.onlineBackground, "no_land_support/rendavik_online_bg.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.refreshBtn, "no_land_support/bg_refresh_rendavik.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteImage(this.ticketListIcon, "no_land_support/ic_ticket_list_rendavik.webp", null);
            // Text weights use the toolkit helper with its last argument false for both title and
            // subtitle.
            TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setTextWeight(this.subtitleText, TextWeight.SEMI_BOLD, false);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
