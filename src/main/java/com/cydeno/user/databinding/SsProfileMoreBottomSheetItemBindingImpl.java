/*
 * Concrete profile bottom sheet item binding. mapBindings fills eight slots: the root in 0, the
 * title found by tag in 1, and six views found by id in 2 to 7. The array constructor casts them
 * into the base fields, clears the tags it no longer needs and requests a first pass. On each pass
 * with bit 0x1 set, executeBindings gives the title its gradient from an array resource.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public class SsProfileMoreBottomSheetItemBindingImpl extends SsProfileMoreBottomSheetItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l, 2);
    sViewsWithIds.put(R.id.e0, 3);
    sViewsWithIds.put(R.id.f0, 4);
    sViewsWithIds.put(R.id.f1, 5);
    sViewsWithIds.put(R.id.K1, 6);
    sViewsWithIds.put(R.id.E, 7);
  }

  public long mDirtyFlags = -1L;

  public SsProfileMoreBottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public SsProfileMoreBottomSheetItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as 1 titleText, 2 bgViewItem, 0 rootLayout, 7 dividerLine, 3 and 4 the top and
    // bottom guidelines, 5 primaryText and 6 secondaryText.
    super(bindingComponent, root, 0
        , (GradientTextView) bindings[1]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[7]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[6]
        );
    // Both views carried binding tags, the title for lookup and the root for the layout; clearing
    // them frees the tag for other code.
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);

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
        return true;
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
      // Stays 0 until bit 0x1 selects the array, and it is only passed on under the same bit.
      int stringArrayResTitleText = 0;
    if ((dirtyFlags & 0x1L) != 0) {

        stringArrayResTitleText = R.array.p;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // Reruns only after invalidateAll, since no variable or observable field can set the bit.
        GradientTextViewKt.setTextGradientResources(this.titleText, stringArrayResTitleText, null);
    }
  }

}
