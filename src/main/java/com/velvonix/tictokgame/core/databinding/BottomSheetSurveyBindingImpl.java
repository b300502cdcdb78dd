/*
 * Builds the survey binding by mapping the view tree into an eleven-slot array and giving its
 * three text views fixed font weights on the first rebind. Slots 0 to 3 are the root and the three
 * text views that the layout marks for binding; slots 4 to 10 come from the id table in the static
 * block. The constructor passes the slots to the base class, clears their tags and then calls
 * invalidateAll, whose requestRebind leads to executeBindings. No variables or observable fields
 * exist, so only invalidateAll can set the flag that executeBindings checks.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.utils.TextWeight;

public class BottomSheetSurveyBindingImpl extends BottomSheetSurveyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 10 are filled by id; for example, slot 4 is passed on as chamferView and slot 10
    // as genericFormFrame.
    sViewsWithIds.put(R.id.n8, 4);
    sViewsWithIds.put(R.id.n3, 5);
    sViewsWithIds.put(R.id.J4, 6);
    sViewsWithIds.put(R.id.a3, 7);
    sViewsWithIds.put(R.id.m, 8);
    sViewsWithIds.put(R.id.s8, 9);
    sViewsWithIds.put(R.id.i1, 10);
  }

  public BottomSheetSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 covers slots 0 to 10, all of which the array constructor reads; a smaller count
    // would make those reads throw.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public BottomSheetSurveyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 8 becomes
    // mediaBarrier, slot 1 subtitleText, slot 3 questionNumberText and slot 2 titleText.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.FrameLayout) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.media3.ui.PlayerView) bindings[6], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2], (android.view.View) bindings[4], (android.view.View) bindings[9]);
    // initialize components
    this.mainContainer.setTag(null);
    // These four are the root and the three text views that executeBindings styles; only they
    // carry binding tags to clear.
    this.subtitleText.setTag(null);
    this.questionNumberText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Must come after the fields are set, because the rebind it schedules reads the text views.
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
      // Flags are copied and cleared under the lock, so an invalidateAll that runs after this
      // point sets the bit again and causes a fresh pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The initial all-ones value and invalidateAll both set bit 0x1, so the fonts are applied on
    // the first pass and again after each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      final TextWeight textWeightTypeMEDIUM = TextWeight.MEDIUM;

      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, textWeightTypeMEDIUM, false);
      final TextWeight textWeightTypeSEMI_BOLD = TextWeight.SEMI_BOLD;

      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.questionNumberText, textWeightTypeSEMI_BOLD, false);
      final TextWeight textWeightTypeBOLD = TextWeight.BOLD;
      final boolean textWeightIsCustomFont = true;

      // Only the title passes true as the last setSairaFont argument; the subtitle and question
      // number pass false.
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, textWeightTypeBOLD, textWeightIsCustomFont);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
