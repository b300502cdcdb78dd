/*
 * Builds the three-player portrait screen from three included card layouts, each with its own
 * binding. mapBindings uses sIncludes to bind the self player, second opponent and first opponent
 * cards into slots 1, 2 and 3 under the root in slot 0. The array constructor casts those slots
 * into the base fields and links each as a contained binding. invalidateAll and executeBindings
 * pass through to all three children, and hasPendingBindings is true while this binding or any
 * child has pending work.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;

public class ManiaMmThreePlayersPortraitLayoutBindingImpl extends ManiaMmThreePlayersPortraitLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  static {
    // The index array pairs each layout with a slot: self in 1, second opponent in 2 and first
    // opponent in 3. This is why the constructor reads firstOpponent from bindings[3].
    sIncludes.setIncludes(0, 
        new String[] {"mania_mm_self_player_layout", "mania_mm_second_opponent_layout", "mania_mm_first_opponent_layout"},
        new int[] {1, 2, 3},
        new int[] {R.layout.D,
            R.layout.C,
            R.layout.z});
  }


  public long mDirtyFlags = -1L;

  public ManiaMmThreePlayersPortraitLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Clears every flag and then calls executeBindingsOn for each child, in the order self, second,
   * first, without reading which bits were set.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(selfPlayer);
    executeBindingsOn(secondOpponent);
    executeBindingsOn(firstOpponent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (selfPlayer.hasPendingBindings()) {
      return true;
    }
    if (secondOpponent.hasPendingBindings()) {
      return true;
    }
    if (firstOpponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Sets only bit 0x8, which no change handler uses, then invalidates each child so that all four
   * bindings count as pending before the single requestRebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    selfPlayer.invalidateAll();
    secondOpponent.invalidateAll();
    firstOpponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the count of 3 given to the base constructor: 0 is selfPlayer, 1 is
    // firstOpponent and 2 is secondOpponent, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onSelfPlayerChanged((ManiaMmSelfPlayerLayoutBinding) object, fieldId);
      case 1 :
        return onFirstOpponentChanged((ManiaMmFirstOpponentLayoutBinding) object, fieldId);
      case 2 :
        return onSecondOpponentChanged((ManiaMmSecondOpponentLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onSelfPlayerChanged(ManiaMmSelfPlayerLayoutBinding SelfPlayer, int fieldId) {
    // Only BR._all marks the card dirty. Example: the self card reporting BR._all sets bit 0x1 and
    // returns true, while any other fieldId leaves the flags unchanged and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFirstOpponentChanged(ManiaMmFirstOpponentLayoutBinding FirstOpponent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondOpponentChanged(ManiaMmSecondOpponentLayoutBinding SecondOpponent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public ManiaMmThreePlayersPortraitLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.cydeno.baazi.databinding.ManiaMmSelfPlayerLayoutBinding) bindings[1]
        , (com.cydeno.baazi.databinding.ManiaMmFirstOpponentLayoutBinding) bindings[3]
        , (com.cydeno.baazi.databinding.ManiaMmSecondOpponentLayoutBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    setContainedBinding(this.selfPlayer);
    setContainedBinding(this.firstOpponent);
    setContainedBinding(this.secondOpponent);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
