/*
 * Binds the boot-section layout. It finds its 21 views and child bindings from the inflated root,
 * wires the three included layouts as children and writes fixed texts and remote images on a full
 * pass. The only state is mDirtyFlags, always read and written while holding this instance's lock.
 * invalidateAll() sets it to the full-rebind bit, the child change handlers OR in one bit each,
 * and executeBindings() takes and clears it before updating views. After that, executeBindings()
 * runs each child's bindings.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.compoundViews.GenericNudgeButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class BootSectionGcdBindingImpl extends BootSectionGcdBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 21 is the size of the slot array, the same count that is passed to mapBindings. The
    // constructor uses every index from 0 to 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // All three includes sit under slot 0, the root, and fill slots 5, 6 and 7. The three arrays
    // are matched by position, so each layout name, slot and layout resource must stay in line.
    sIncludes.setIncludes(0, new String[] {"gcd_asset_download_error_view", "gcd_asset_download_progress_view", "gcd_loading_state_bottom_view"}, new int[] {5, 6, 7}, new int[] {R.layout.gcd_asset_download_error_view, R.layout.gcd_asset_download_progress_view, R.layout.gcd_loading_state_bottom_view});
    // Indices 1 to 4 are left out of this map. Those are the views that executeBindings() writes to: bgImage,
    // infoStripPointer, btPlayGame and signupNudgeSeparatorText.
    sViewsWithIds = new SparseIntArray();
    // Each entry sends a view with that id to its slot. For example, tvTnC lands in slot 20 and is
    // cast to CydenoTextView in the constructor.
    sViewsWithIds.put(R.id.bootsView, 8);
    sViewsWithIds.put(R.id.tvBootTitle, 9);
    sViewsWithIds.put(R.id.rvBootList, 10);
    sViewsWithIds.put(R.id.practicePlayContainer, 11);
    sViewsWithIds.put(R.id.bootAndPracticeModeBarrier, 12);
    sViewsWithIds.put(R.id.infoStrips, 13);
    sViewsWithIds.put(R.id.infoStripToolTip, 14);
    sViewsWithIds.put(R.id.signupNudgeSeparatorLeftLine, 15);
    sViewsWithIds.put(R.id.signupNudgeSeparatorRightLine, 16);
    sViewsWithIds.put(R.id.signupNudge, 17);
    sViewsWithIds.put(R.id.signUpNudgeGroup, 18);
    sViewsWithIds.put(R.id.cbTermAndCondition, 19);
    sViewsWithIds.put(R.id.tvTnC, 20);
  }

  /**
   * This is the root from slot 0. It lives only here because the parent class has no field for it.
   */
  @NonNull
  public final FrameLayout playContainerRoot;

  /**
   * Found in slot 1, this view gets only the remote background set in executeBindings().
   */
  @NonNull
  public final ImageView bgImage;

  // 0x8 requests a full rebind; 0x1, 0x2 and 0x4 mark changes in the included layouts.
  public long mDirtyFlags = -1;

  public BootSectionGcdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 21-entry array that the second constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public BootSectionGcdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 local fields match the three cases in onFieldChange. Each cast relies on the slot
    // numbering above, so a slot holding a view of another type throws ClassCastException here.
    super(bindingComponent, root, 3
        , (GcdAssetDownloadErrorViewBinding) bindings[5]
        , (GcdAssetDownloadProgressViewBinding) bindings[6]
        , (Barrier) bindings[12]
        , (GcdLoadingStateBottomViewBinding) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (CydenoButton) bindings[3]
        , (CheckBox) bindings[19]
        , (ImageView) bindings[2]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[13]
        , (FrameLayout) bindings[11]
        , (RecyclerView) bindings[10]
        , (Group) bindings[18]
        , (GenericNudgeButton) bindings[17]
        , (View) bindings[15]
        , (View) bindings[16]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[9]
        , (CydenoTextView) bindings[20]);
    // Makes this binding the container of each child, so the children's bindings are run from this
    // class's executeBindings().
    setContainedBinding(this.assetDownloadErrorView);
    setContainedBinding(this.assetDownloadProgressView);
    setContainedBinding(this.bootSectionLoadingView);
    // Tags are cleared only on the views that executeBindings() binds. Id-only views keep their tags.
    this.btPlayGame.setTag(null);
    this.infoStripPointer.setTag(null);
    this.playContainerRoot = (FrameLayout) bindings[0];
    this.playContainerRoot.setTag(null);
    this.bgImage = (ImageView) bindings[1];
    this.bgImage.setTag(null);
    this.signupNudgeSeparatorText.setTag(null);
    // Links the root view to this binding so that it can be looked up from the view.
    setRootTag(root);
    // Called last, after every field is assigned, so the first pass writes the fixed texts and
    // images.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending child bits are dropped. The children
        // are invalidated themselves below, and each pass runs them anyway.
        mDirtyFlags = 0x8L;
    }
    // The children are called outside the synchronized block, so this binding's lock is not held
    // while they take their own.
    assetDownloadErrorView.invalidateAll();
    assetDownloadProgressView.invalidateAll();
    bootSectionLoadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (assetDownloadErrorView.hasPendingBindings()) {
        return true;
    }
    if (assetDownloadProgressView.hasPendingBindings()) {
        return true;
    }
    if (bootSectionLoadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each localFieldId sends the change to the handler for one child. An unknown id returns
    // false, and no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeBootSectionLoadingView((GcdLoadingStateBottomViewBinding) object, fieldId);
      case 1 :
        return onChangeAssetDownloadProgressView((GcdAssetDownloadProgressViewBinding) object, fieldId);
      case 2 :
        return onChangeAssetDownloadErrorView((GcdAssetDownloadErrorViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAssetDownloadErrorView(GcdAssetDownloadErrorViewBinding AssetDownloadErrorView, int fieldId) {
    // Only fieldId 0 marks this binding dirty. Any other id sets nothing and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the error handler, but it marks bit 0x2.
   */
  private boolean onChangeAssetDownloadProgressView(GcdAssetDownloadProgressViewBinding AssetDownloadProgressView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the error handler, but it marks bit 0x1.
   */
  public final boolean onChangeBootSectionLoadingView(GcdLoadingStateBottomViewBinding BootSectionLoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during this pass then
    // sets bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x8 rewrites the fixed values. After a change in the error child alone, the flags
    // hold 0x4, and 0x4 & 0x8 is 0, so this block is skipped and only the children below run.
    if ((dirtyFlags & 0x8L) != 0) {
      ExtensionsKt.setTextRes(this.btPlayGame, R.string.start_game);
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.infoStripPointer, "no_land_support/gcd_tooltip_arrow.png", null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.bgImage, "no_land_support/boot_section_bg.png", null, null);
      ExtensionsKt.setTextRes(this.signupNudgeSeparatorText, R.string.or);
    }
    // The children run on every pass, whatever the parent's flags say.
    executeBindingsOn(this.assetDownloadErrorView);
    executeBindingsOn(this.assetDownloadProgressView);
    executeBindingsOn(this.bootSectionLoadingView);
  }
}
