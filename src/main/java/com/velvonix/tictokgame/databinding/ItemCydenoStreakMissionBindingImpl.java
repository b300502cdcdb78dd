/*
 * Supplies the concrete binding for the streak mission item: it finds every view, caches it in the
 * base fields and writes the fixed labels and the gift drawable. The two-argument constructor
 * walks the view tree once through mapBindings; the array constructor casts each slot into its
 * field, clears the binding tags and calls invalidateAll. That sets the single dirty bit and
 * schedules executeBindings, which takes and clears dirtyFlags under the lock and applies the
 * fixed values if the bit was set.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemCydenoStreakMissionBindingImpl extends ItemCydenoStreakMissionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots 9 to 34 come from these view ids; slots 1 to 8 are filled from the views' binding tags
   * and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor narrows
   * it to bit 0; read and written only under this object's lock.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdsMap.put(R.id.topView, 9);
    viewIdsMap.put(R.id.tv_top_streak_title, 10);
    viewIdsMap.put(R.id.tv_days, 11);
    viewIdsMap.put(R.id.streak_duration, 12);
    viewIdsMap.put(R.id.tv_mission, 13);
    viewIdsMap.put(R.id.tv_task_duration, 14);
    viewIdsMap.put(R.id.iv_missionIcon, 15);
    viewIdsMap.put(R.id.v_image_border, 16);
    viewIdsMap.put(R.id.tv_prize_pool_amount, 17);
    viewIdsMap.put(R.id.tv_joined_count, 18);
    viewIdsMap.put(R.id.tv_timer, 19);
    viewIdsMap.put(R.id.price_btn, 20);
    viewIdsMap.put(R.id.horizontal_line, 21);
    viewIdsMap.put(R.id.progressBar, 22);
    viewIdsMap.put(R.id.tv_progress, 23);
    viewIdsMap.put(R.id.left_line, 24);
    viewIdsMap.put(R.id.tv_congrat, 25);
    viewIdsMap.put(R.id.right_line, 26);
    viewIdsMap.put(R.id.tv_bottom_prize_pool_amount, 27);
    viewIdsMap.put(R.id.tv_bottom_ticket_entry_amount, 28);
    viewIdsMap.put(R.id.tv_bottom_joined_cnt, 29);
    viewIdsMap.put(R.id.tv_streak_break, 30);
    viewIdsMap.put(R.id.group_congrat, 31);
    viewIdsMap.put(R.id.group_buttons, 32);
    viewIdsMap.put(R.id.group_top_streak_info, 33);
    viewIdsMap.put(R.id.group_progressBar, 34);
  }

  public ItemCydenoStreakMissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 slots: root 0, tagged views 1 to 8 and the 26 id-mapped views 9 to 34; the count must
    // stay above the highest slot in use.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewIdsMap));
  }

  public ItemCydenoStreakMissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match both the slot mapBindings filled and the cast type; for example slot 4
    // is the details button and slot 0 the container.
    super(bindingComponent, root, 0, (CydenoTextView) bindings[4], (Group) bindings[32], (Group) bindings[31], (Group) bindings[34], (Group) bindings[33], (View) bindings[21], (ImageView) bindings[15], (View) bindings[24], (CydenoTextView) bindings[20], (ProgressBar) bindings[22], (View) bindings[26], (ConstraintLayout) bindings[0], (CydenoTextView) bindings[12], (View) bindings[9], (CydenoTextView) bindings[5], (CydenoTextView) bindings[8], (CydenoTextView) bindings[29], (CydenoTextView) bindings[6], (CydenoTextView) bindings[27], (CydenoTextView) bindings[7], (CydenoTextView) bindings[28], (CydenoTextView) bindings[25], (CydenoTextView) bindings[11], (CydenoTextView) bindings[2], (CydenoTextView) bindings[18], (CydenoTextView) bindings[13], (CydenoTextView) bindings[1], (CydenoTextView) bindings[17], (CydenoTextView) bindings[23], (CydenoTextView) bindings[3], (CydenoTextView) bindings[30], (CydenoTextView) bindings[14], (CydenoTextView) bindings[19], (CydenoTextView) bindings[10], (View) bindings[16]);
    // Frees the tags mapBindings read, so the views' tags are open for other use; only the root
    // and slots 1 to 8 carried one.
    this.detailButton.setTag(null);
    this.streakContainer.setTag(null);
    this.bonusText.setTag(null);
    this.bottomJoinedText.setTag(null);
    this.bottomPrizePoolText.setTag(null);
    this.bottomTicketEntryText.setTag(null);
    this.joinedText.setTag(null);
    this.prizePoolText.setTag(null);
    this.startTimeText.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since with one bit in use 0x1 already means everything needs
      // binding.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for every id, so calling it changes no view.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing in one locked step keeps an invalidateAll that arrives during the
      // updates for a later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 0 exists, so all fixed values are applied together, and a rerun writes the same
    // content again.
    if ((dirtyFlags & 0x1L) != 0) {
      ExtensionsKt.setTextRes(this.detailButton, R.string.details);
      EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.bonusText, "no_land_support/ic_gift_yellow.png", null, null, null, 0);
      ExtensionsKt.setTextRes(this.bottomJoinedText, R.string.joined_1);
      ExtensionsKt.setTextRes(this.bottomPrizePoolText, R.string.prize_pool_);
      ExtensionsKt.setTextRes(this.bottomTicketEntryText, R.string.boot_amount_);
      ExtensionsKt.setTextRes(this.joinedText, R.string.joined);
      ExtensionsKt.setTextRes(this.prizePoolText, R.string.prize_pool);
      ExtensionsKt.setTextRes(this.startTimeText, R.string.starting_in_1);
    }
  }
}
