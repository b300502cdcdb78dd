/*
 * Binds the attribute layout, connecting its four views and, on the first pass, setting the fonts
 * of the title and points text. mapBindings fills a 4-slot array, and the constructor assigns the
 * fields, clears tags and calls invalidateAll, which schedules executeBindings. The fonts are
 * applied only when bit 0x1 is set, so they are set once per invalidateAll.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class RkAttributeLayoutBindingImpl extends RkAttributeLayoutBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only slot 3 is found by id, and the constructor makes it horizontalSeparator; slots 0 to 2
    // rely on the layout's binding tags.
    sViewsWithIds.put(R.id.attributeIcon, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RkAttributeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RkAttributeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is titleText and slot 2 pointsText; each cast must match the view type at that slot.
    super(bindingComponent, root, 0
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pointsText.setTag(null);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The title gets TextWeight.MEDIUM and the points text TextWeight.BOLD, both with false as
      // the last argument.
      TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setSairaFont(this.pointsText, TextWeight.BOLD, false);
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
