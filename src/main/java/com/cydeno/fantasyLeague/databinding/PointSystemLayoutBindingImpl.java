/*
 * Connects the point system layout's seven views to the superclass fields and, on the first pass,
 * styles the title font and sets a remote background on the content image. mapBindings fills a
 * 7-slot array, the constructor casts slots into fields, clears tags and calls invalidateAll,
 * which schedules executeBindings. executeBindings acts only when bit 0x1 is set, so repeat passes
 * without invalidateAll do nothing.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class PointSystemLayoutBindingImpl extends PointSystemLayoutBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 6 are found by view id; slots 0 to 2 come from the layout's binding tags.
    sViewsWithIds.put(R.id.dividerView, 3);
    sViewsWithIds.put(R.id.pointRecycler, 4);
    sViewsWithIds.put(R.id.breakupRecycler, 5);
    sViewsWithIds.put(R.id.headerGroup, 6);
  }

  public PointSystemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public PointSystemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4, the view with id pointRecycler, becomes filterList and slot 5, id breakupRecycler,
    // becomes rulesList; swapping these casts swaps the two lists.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.title.setTag(null);
    this.container.setTag(null);
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x1, the single flag executeBindings reads.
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
    // The copy-and-clear runs under the lock so flags set by a concurrent invalidateAll land in
    // either this pass or the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.title, TextWeight.BOLD, false);
      // Passes a fixed relative path with null for the last two arguments.
      EvnoRenViewExtensionsKt.setRemoteBackground(this.content, "no_land_support/down_arrow_grey.webp", null, null);
    }
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces it with 0x1 before any
   * pass.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
