/*
 * Binds the tutorial screen layout. The constructor maps the inflated tree into thirteen slots,
 * casts each slot to its field type in the base constructor, tags the root and schedules a binding
 * pass. The layout has no binding expressions, so executeBindings only clears the dirty flags and
 * the flag word mainly drives hasPendingBindings. setVariable and onFieldChange track nothing.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentTutorialScreenBindingImpl extends FragmentTutorialScreenBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // All twelve child views are found by id, into slots 1 to 12; slot 0 is left for the root, so
    // the root is the only view whose binding tag is cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l6, 1);
    sViewsWithIds.put(R.id.q6, 2);
    sViewsWithIds.put(R.id.t6, 3);
    sViewsWithIds.put(R.id.u6, 4);
    sViewsWithIds.put(R.id.r6, 5);
    sViewsWithIds.put(R.id.C0, 6);
    sViewsWithIds.put(R.id.D0, 7);
    sViewsWithIds.put(R.id.s6, 8);
    sViewsWithIds.put(R.id.k6, 9);
    sViewsWithIds.put(R.id.o6, 10);
    sViewsWithIds.put(R.id.p6, 11);
    sViewsWithIds.put(R.id.n6, 12);
  }

  public FragmentTutorialScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots cover the root at index 0 and the twelve id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentTutorialScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices here must match sViewsWithIds, for example slot 6 is passed as detailedRules
    // and slot 4 as tutViewPager; changing either side alone shifts views into the wrong fields or
    // fails the cast.
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[6]
        , (CydenoTextView) bindings[7]
        , (View) bindings[9]
        , (GradientTextView) bindings[1]
        , (View) bindings[12]
        , (CydenoTextView) bindings[10]
        , (View) bindings[11]
        , (CydenoTextView) bindings[2]
        , (TabLayout) bindings[5]
        , (TabLayout) bindings[8]
        , (View) bindings[3]
        , (ViewPager) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no bindings to apply, so clearing the flags under the lock is enough to make
    // hasPendingBindings report false after this pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }
}
