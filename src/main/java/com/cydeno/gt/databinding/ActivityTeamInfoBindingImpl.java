/*
 * Builds the binding for the layout that ActivityTeamInfoBinding describes. Static tables map
 * layout ids to slots of a 21-entry array, the base class fills that array, and the constructor
 * casts each slot into the parent's fields or into its own extra views. Two dirty bits track work:
 * 0x2 means the fixed styling must be reapplied, and 0x1 is set when the nested leaderboard
 * binding reports a whole-object change. executeBindings takes and clears the bits under the lock,
 * applies remote backgrounds and text weights only when 0x2 is set, and then forwards to the
 * nested binding.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gt.BR;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ActivityTeamInfoBindingImpl extends ActivityTeamInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 21 matches the slot count passed to mapBindings. The ConstraintLayout in slot 4 hosts
    // the included layout, whose binding goes into slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(4, new String[] {"fragment_leaderboard_list"}, new int[] {7},
        new int[] {R.layout.fragment_leaderboard_list});
    // Views found by id fill slots 8 to 17. The constructor reads the remaining slots, such as 0,
    // 1, 2 and 4, straight from the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlayView, 8);
    sViewsWithIds.put(R.id.ivRight, 9);
    sViewsWithIds.put(R.id.ivLeft, 10);
    sViewsWithIds.put(R.id.headerView, 11);
    sViewsWithIds.put(R.id.btnBack, 12);
    sViewsWithIds.put(R.id.cdlContent, 13);
    sViewsWithIds.put(R.id.appBarLayout, 14);
    sViewsWithIds.put(R.id.flContent, 15);
    sViewsWithIds.put(R.id.flLoader, 16);
    sViewsWithIds.put(R.id.btJoin, 17);
  }

  /**
   * Views 1 and 2 are touched only by this class: executeBindings gives each of them a remote
   * background image.
   */
  @NonNull
  public final View mboundView1;

  @NonNull
  public final View mboundView2;

  /**
   * This is the parent of the included leaderboard layout, slot 4 in the include table.
   */
  @NonNull
  public final ConstraintLayout mboundView4;

  /**
   * Starting at -1 makes every bit set until the constructor's invalidateAll replaces it with 0x2,
   * so hasPendingBindings reports true from construction onward.
   */
  public long mDirtyFlags = -1L;

  public ActivityTeamInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns 21 slots indexed as in the static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public ActivityTeamInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed field, the nested leaderboard binding, which onFieldChange
    // handles as case 0. The casts follow the parent's parameter order, not slot order: backArrow
    // comes from slot 12, rootLayout from slot 0 and tvTitle from slot 6.
    super(bindingComponent, root, 1
        , (com.velvonix.tictokgame.BackButton) bindings[12]
        , (android.view.View) bindings[11]
        , (com.google.android.material.appbar.AppBarLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[16]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (com.cydeno.gt.databinding.FragmentLeaderboardListBinding) bindings[7]
        , (android.view.View) bindings[8]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
        , (android.view.View) bindings[20]
        );
    // This clears the tags that marked these views for lookup while the layout was mapped.
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    // Registering the nested binding routes its rebind requests and change reports through this
    // binding.
    setContainedBinding(this.leaderboardList);
    this.tvTitle.setTag(null);
    this.tvTitleG.setTag(null);
    this.tvPlayNowLbContainer.setTag(null);
    this.tvDesc.setTag(null);
    this.subtitleText.setTag(null);
    this.dividerView.setTag(null);
    setRootTag(root);
    // This sets dirty bit 0x2 and schedules the first pass, so it must come last, after every
    // field is assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This check runs outside the lock because the nested binding guards its own flags.
    if (leaderboardList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces the flags rather than ORing them, so a pending 0x1 is dropped.
        // Nothing is lost, because 0x2 reapplies the styling and the nested binding is run at the
        // end of every pass anyway.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so its own first pass happens together with this one.
    leaderboardList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the nested leaderboard binding, is observed. Any other id returns false,
    // meaning nothing was marked dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeMboundViewVALUEListLeaderboard((com.cydeno.gt.databinding.FragmentLeaderboardListBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMboundViewVALUEListLeaderboard(com.cydeno.gt.databinding.FragmentLeaderboardListBinding ViewVALUEListLeaderboard, int fieldId) {
    // A whole-object change sets bit 0x1 and returns true so the base class schedules a rebind.
    // Narrower field ids are ignored, and bit 0x1 gates no step in executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits in one locked step means a change that arrives during the
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full invalidation bit 0x2 reapplies the fixed styling, so a leaderboard change
    // alone (0x1) skips it. Example: flags 0x3 apply the styling once and then run the nested
    // binding.
    if ((dirtyFlags & 0x2L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteBackground(this.mboundView1, "no_land_support/bg_team_details_dots.png", null, null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.mboundView2, "no_land_support/bg_team_details_dots.png", null, null);
      // Both titles get bold weight, but the third argument differs: true for tvTitle and false
      // for tvTitleG.
      TextViewUtilsKt.setTextWeight(this.tvTitle, TextWeight.BOLD, true);
      TextViewUtilsKt.setTextWeight(this.tvTitleG, TextWeight.BOLD, false);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.tvPlayNowLbContainer, "no_land_support/bg_leaderboard_btn_gradient.webp", null, null);
    }
    // This runs for any flag value, 0 included, so the nested binding's own pending work is
    // flushed on every pass.
    executeBindingsOn(leaderboardList);
  }
}
// flag mapping
//   flag 0 (0x1L): leaderboard
//   flag 1 (0x2L): null
// flag mapping end
