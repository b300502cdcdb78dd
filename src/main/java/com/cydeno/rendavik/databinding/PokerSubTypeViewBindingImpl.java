/*
 * Concrete binding for poker_sub_type_view that locates its views, stores them, and applies fixed
 * text weights and one remote image once per invalidation. The first constructor lets mapBindings
 * fill a 16-slot array, and the second casts each slot into the base constructor. Construction
 * ends with invalidateAll, which sets the single dirty bit and schedules a rebind. executeBindings
 * then consumes that bit under the same lock that hasPendingBindings and invalidateAll use. No
 * variables or observable fields feed the output.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.rendavik.R;

public class PokerSubTypeViewBindingImpl extends PokerSubTypeViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view ID to the slot where mapBindings stores that view; each slot must match the cast
   * at the same index in the second constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ID trailing_icon fills slot 11, which the constructor passes on as gameImage. Likewise
    // start_icon and end_icon become rendavikDp and checkedBtn.
    sViewsWithIds.put(R.id.trailing_icon, 11);
    // content_layout at slot 12 and options_container at slot 15 are passed on as contentLayout
    // and optionsContainer.
    sViewsWithIds.put(R.id.content_layout, 12);
    sViewsWithIds.put(R.id.start_icon, 13);
    sViewsWithIds.put(R.id.end_icon, 14);
    sViewsWithIds.put(R.id.options_container, 15);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public PokerSubTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, so indices 0 to 15 are available; 15 is the highest slot used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public PokerSubTypeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and slots 1 to 10 are the views found by their binding tags; for example
    // bindings[2] becomes headerText and bindings[10] becomes selectHandBtn.
    super(bindingComponent, root, 0, (CydenoTextView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (CydenoTextView) bindings[4], (CydenoTextView) bindings[6], (CydenoTextView) bindings[3], (CydenoTextView) bindings[5], (CydenoTextView) bindings[7], (ConstraintLayout) bindings[12], (CydenoButton) bindings[10], (CydenoTextView) bindings[8], (CydenoTextView) bindings[9], (LinearLayoutCompat) bindings[15], (AppCompatImageView) bindings[11]);
    // Only slots 0 to 10 carried tags for mapBindings, and those tags are cleared here; the
    // ID-located views in slots 11 to 15 are left as they are.
    this.headerText.setTag(null);
    this.chatTooltip.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.titleText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectHandBtn.setTag(null);
    this.footerText.setTag(null);
    this.captionText.setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings, so the styling appears without
    // any call from outside.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means an invalidateAll that arrives during the pass sets
    // a fresh bit for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 is the only flag, and the initial -1 has it set too; because every value in this block
    // is constant, later passes only reapply the same settings.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setTextWeight(headerText, TextWeight.REGULAR, false);
      EvnoRenViewExtensionsKt.setRemoteImage(chatTooltip, "no_land_support/chat_tooltip.png", null);
      TextViewUtilsKt.setTextWeight(subtitleText, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(detailText, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setTextWeight(titleText, TextWeight.BOLD, false);
      TextViewUtilsKt.setTextWeight(labelText, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(valueText, TextWeight.BOLD, false);
      // selectHandBtn is the only view here that is passed true as the third argument.
      TextViewUtilsKt.setTextWeight(selectHandBtn, TextWeight.BOLD, true);
      TextViewUtilsKt.setTextWeight(footerText, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(captionText, TextWeight.BOLD, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending from construction until a pass consumes the bit; both -1 and 0x1 count as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind runs outside the lock, so scheduling does not hold this binding's monitor.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever marks this binding
    // dirty.
    return false;
  }

  @Override
  public boolean setVariable(int index, @Nullable Object localFieldObject) {
    // Stores nothing for any index; the output never depends on a variable.
    return true;
  }
}
