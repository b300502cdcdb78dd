/*
 * Concrete binding for report_user_sub_type_view that fills nine slots from the inflated root and
 * hands them to the base constructor. Once per invalidation it loads a remote image into
 * chatTooltip and sets text weights on the button and two text views. Slots 0 to 4 are found by
 * view tags and slots 5 to 8 through sViewsWithIds. invalidateAll in the constructor sets the
 * single dirty bit and schedules the pass, and executeBindings consumes the bit under the lock it
 * shares with hasPendingBindings.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.rendavik.R;

public class ReportUserSubTypeViewBindingImpl extends ReportUserSubTypeViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view ID to its slot; slots 5 to 8 hold the ID-located views, and each must line up with
   * the cast at the same index in the second constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.trailing_icon, 5);
    sViewsWithIds.put(R.id.content_layout, 6);
    sViewsWithIds.put(R.id.start_icon, 7);
    sViewsWithIds.put(R.id.secondary_icon, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public ReportUserSubTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, so index 8 is the highest available and the highest used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ReportUserSubTypeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 (start_icon) becomes userProfile, slot 8 (secondary_icon) becomes rendavikDp, and
    // slot 5 becomes checkedBtn. Indices must follow this parameter order.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[6], (CydenoButton) bindings[4], (CydenoTextView) bindings[2], (CydenoTextView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5]);
    // Slots 0 to 4 carried the tags mapBindings used, and those tags are cleared here; the views
    // in slots 5 to 8 are left untouched.
    this.chatTooltip.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reportBtn.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Records this binding on the root so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock keeps an invalidation that arrives during the pass for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 is the only flag, and the initial -1 has it set too; every value in the block is
    // constant.
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteImage(chatTooltip, "no_land_support/chat_tooltip.png", null);
      // reportBtn is the only view here that is passed true as the third argument.
      TextViewUtilsKt.setTextWeight(reportBtn, TextWeight.BOLD, true);
      TextViewUtilsKt.setTextWeight(titleText, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(subtitleText, TextWeight.MEDIUM, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending from construction until a pass consumes the bit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Scheduled outside the lock, so the monitor is not held while requesting the rebind.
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
