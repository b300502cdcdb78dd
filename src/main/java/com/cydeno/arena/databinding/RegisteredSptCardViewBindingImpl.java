/*
 * Binds R.layout.registered_spt_card_view. The constructor gathers 43 views into a slot array,
 * hands them to the parent in a fixed positional order, clears the tags of the views found by tag,
 * marks the single dirty bit and requests a rebind. executeBindings reads and clears that bit
 * under the object's lock. Outside the lock it passes fixed asset paths to five views and a string
 * resource to timeValue.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class RegisteredSptCardViewBindingImpl extends RegisteredSptCardViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map one to one onto slots 7 to 42, 36 in all. Slots 0 to 6 are absent here because
    // mapBindings fills them from binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.R1, 7);
    sViewsWithIds.put(R.id.i, 8);
    sViewsWithIds.put(R.id.O, 9);
    sViewsWithIds.put(R.id.N, 10);
    sViewsWithIds.put(R.id.P, 11);
    sViewsWithIds.put(R.id.M, 12);
    sViewsWithIds.put(R.id.S1, 13);
    sViewsWithIds.put(R.id.T1, 14);
    sViewsWithIds.put(R.id.Y2, 15);
    sViewsWithIds.put(R.id.d3, 16);
    sViewsWithIds.put(R.id.c0, 17);
    sViewsWithIds.put(R.id.d0, 18);
    sViewsWithIds.put(R.id.e0, 19);
    sViewsWithIds.put(R.id.Z2, 20);
    sViewsWithIds.put(R.id.W2, 21);
    sViewsWithIds.put(R.id.X2, 22);
    sViewsWithIds.put(R.id.b3, 23);
    sViewsWithIds.put(R.id.I0, 24);
    sViewsWithIds.put(R.id.T3, 25);
    sViewsWithIds.put(R.id.k2, 26);
    sViewsWithIds.put(R.id.m2, 27);
    sViewsWithIds.put(R.id.n0, 28);
    sViewsWithIds.put(R.id.W1, 29);
    sViewsWithIds.put(R.id.y0, 30);
    sViewsWithIds.put(R.id.J, 31);
    sViewsWithIds.put(R.id.x1, 32);
    sViewsWithIds.put(R.id.A, 33);
    sViewsWithIds.put(R.id.B, 34);
    sViewsWithIds.put(R.id.G, 35);
    sViewsWithIds.put(R.id.H, 36);
    sViewsWithIds.put(R.id.B3, 37);
    sViewsWithIds.put(R.id.A3, 38);
    sViewsWithIds.put(R.id.C3, 39);
    sViewsWithIds.put(R.id.b0, 40);
    sViewsWithIds.put(R.id.E, 41);
    sViewsWithIds.put(R.id.s0, 42);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x1, the only bit
   * that is read.
   */
  public long mDirtyFlags = -1;

  public RegisteredSptCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 43 is the slot count: the 7 tagged views plus the 36 id-mapped ones, indexes 0 to 42.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  /**
   * The parent also stores some arguments under extra names, so one slot can back several fields.
   * Slot 0 becomes headerContainer, seperatorLine and containerBg. Slot 1 becomes
   * tvParticipantsInfo, playersLabel and peopleIcon.
   */
  public RegisteredSptCardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot must land on the matching parent parameter. For example, slot 0 (the root) goes to
    // headerContainer and slot 6 to ivArrow.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[8]
        , (View) bindings[33]
        , (CydenoTextView) bindings[34]
        , (Group) bindings[41]
        , (View) bindings[35]
        , (View) bindings[36]
        , (CydenoTextView) bindings[31]
        , (GradientTextView) bindings[12]
        , (View) bindings[10]
        , (View) bindings[9]
        , (AppCompatImageView) bindings[11]
        , (View) bindings[40]
        , (LinearLayoutCompat) bindings[17]
        , (AppCompatImageView) bindings[18]
        , (GradientTextView) bindings[19]
        , (LinearLayoutCompat) bindings[0]
        , (CydenoTextView) bindings[28]
        , (LinearLayoutCompat) bindings[42]
        , (StrikeTextView) bindings[30]
        , (AppCompatImageView) bindings[24]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[32]
        , (View) bindings[3]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[13]
        , (View) bindings[14]
        , (ConstraintLayoutWithDisableSupport) bindings[29]
        , (CydenoTextView) bindings[26]
        , (CydenoTextView) bindings[27]
        , (CydenoTextView) bindings[21]
        , (CydenoTextView) bindings[22]
        , (View) bindings[15]
        , (LinearLayoutCompat) bindings[20]
        , (CydenoTextView) bindings[23]
        , (View) bindings[16]
        , (CydenoTextView) bindings[2]
        , (CydenoTextView) bindings[38]
        , (CydenoTextView) bindings[37]
        , (CydenoTextView) bindings[39]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[1]
        , (CydenoTextView) bindings[25]
        , (View) bindings[5]
        );
    // These seven are exactly slots 0 to 6, the views mapBindings located by tag.
    this.headerContainer.setTag(null);
    this.ivArrow.setTag(null);
    this.joinedTvBg.setTag(null);
    this.entryAmtLabel.setTag(null);
    this.timeValue.setTag(null);
    this.tvParticipantsInfo.setTag(null);
    this.vReminderBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every id with any value is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // _localFieldCount is 0, so no observable is tracked and nothing can mark the binding dirty
    // again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock lets an invalidateAll that arrives mid-bind set the
      // bit again and request another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // textRes stays 0 only when bit 0x1 is clear. In that case the block below that reads it is
    // skipped, so setTextRes is never given 0 here.
    int textRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {

      textRes = R.string.t;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // No data feeds these calls, so the six views are set to the same fixed paths and text on
      // every pass that has bit 0x1 set.
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivArrow, "no_land_support/ic_eggplant_arrow_down.png", null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.joinedTvBg, "no_land_support/joined_bg_v2.png", null, null);
      EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.entryAmtLabel, "no_land_support/steps_v2.png", null, null, null, 0);
      ExtensionsKt.setTextRes(this.timeValue, textRes);
      EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvParticipantsInfo, "no_land_support/ic_people_group.png", null, null, null, 0);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.vReminderBackground, "no_land_support/reminder_bg_v2.png", null, null);
    }
  }
}
