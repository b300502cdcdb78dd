/*
 * Concrete result-row binding with no variables. The constructor maps nine slots, hands them to
 * the superclass in its parameter order and invalidates. The first executeBindings then applies
 * fonts to the five text views and sets the two title texts from string resources. Later passes
 * skip this work until invalidateAll sets 0x1 again, and hasPendingBindings reports whether that
 * pass is still owed.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class ItemCallBreakTutResultBindingImpl extends ItemCallBreakTutResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only the separator and the two images are found by id, in slots 6 to 8. Slots 1 to 5 hold
    // the text views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vSeparator, 6);
    sViewsWithIds.put(R.id.ivPlayer, 7);
    sViewsWithIds.put(R.id.ivMedal, 8);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemCallBreakTutResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemCallBreakTutResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: ivMedal comes from slot 8 and ivPlayer from 7,
    // tvPoints from 5 and tvPointsTitle from 4. A changed index would put a view in the wrong
    // field or fail the cast.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (CydenoTextView) bindings[1]
        , (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[3]
        , (CydenoTextView) bindings[2]
        , (android.view.View) bindings[6]
    );
    clRoot.setTag(null);
    tvPlayer.setTag(null);
    tvPoints.setTag(null);
    tvPointsTitle.setTag(null);
    tvWon.setTag(null);
    tvWonTitle.setTag(null);
    setRootTag(root);
    // Sets 0x1 so that the first pass styles every text view.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    // The flags are read and cleared under the lock, so a rebind requested while styling runs is
    // kept for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One bit guards all of the styling. The bold weight goes to the points and won value views,
    // and the medium weight goes to the player name and both titles; every call passes false as
    // the last argument.
    if ((dirtyFlags & 0x1L) != 0) {
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvPlayer, TextWeight.MEDIUM,
          false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvPoints, TextWeight.BOLD,
          false);
      ExtensionsKt.setTextRes(this.tvPointsTitle, R.string.points);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvPointsTitle, TextWeight.MEDIUM,
          false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvWon, TextWeight.BOLD, false);
      ExtensionsKt.setTextRes(this.tvWonTitle, R.string.won);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvWonTitle, TextWeight.MEDIUM,
          false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
