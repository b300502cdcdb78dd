/*
 * Connects a profile streak card layout to its views and sets one fixed label. The constructor
 * maps eighteen slots, sends slots 1 to 17 to the parent in its parameter order, keeps the root
 * ConstraintLayout from slot 0 and calls invalidateAll. The next executeBindings takes and clears
 * mDirtyFlags and, while bit 0x1 is set, puts the your-winning-pool string resource on its text
 * view; there are no variables, so later passes change nothing until invalidateAll runs again.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemLayoutNewProfileStreaksBindingImpl extends ItemLayoutNewProfileStreaksBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 17 are found by id; slot 1, the winning-pool label, and slot 0, the root, have no
    // entry here and come from binding tags, which are cleared below.
    sViewsWithIds.put(R.id.topView, 2);
    sViewsWithIds.put(R.id.tv_days, 3);
    sViewsWithIds.put(R.id.streak_duration, 4);
    sViewsWithIds.put(R.id.tv_mission, 5);
    sViewsWithIds.put(R.id.tv_task_duration, 6);
    sViewsWithIds.put(R.id.streak_icon, 7);
    sViewsWithIds.put(R.id.prize_pool_text, 8);
    sViewsWithIds.put(R.id.prize_pool_value, 9);
    sViewsWithIds.put(R.id.entry_amount_value, 10);
    sViewsWithIds.put(R.id.entry_amount_text, 11);
    sViewsWithIds.put(R.id.price_btn, 12);
    sViewsWithIds.put(R.id.level_progress_bar, 13);
    sViewsWithIds.put(R.id.days_remaining, 14);
    sViewsWithIds.put(R.id.winning_pool_value, 15);
    sViewsWithIds.put(R.id.in_progress, 16);
    sViewsWithIds.put(R.id.upcomming, 17);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // State
  public long mDirtyFlags = -1;

  public ItemLayoutNewProfileStreaksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
  }

  public ItemLayoutNewProfileStreaksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the mapping: the first parameter, daysRemaining, is slot 14, and the last,
    // yourWinningPoolText, is slot 1, so changing the layout's ids means rechecking each index
    // against its cast.
    super(bindingComponent, root, 0
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (android.widget.ProgressBar) bindings[13]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[2]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.yourWinningPoolText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since the fixed label is the only bound content.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    synchronized(this) {
      // Snapshot and reset happen in one locked step, so an invalidateAll during the pass sets the
      // bit again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.yourWinningPoolText, R.string.your_winning_pool_);
    }
  }
}
