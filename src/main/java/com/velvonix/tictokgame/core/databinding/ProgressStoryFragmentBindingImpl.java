/*
 * Fills ProgressStoryFragmentBinding from a six-slot mapping in which slot 1 is an included
 * story_fragment binding and slots 2 to 5 come from view ids. The include is the only observed
 * field: its changes reach onFieldChange as local field 0 and set bit 0x1, while invalidateAll
 * sets bit 0x2. Invalidation, the pending check and executeBindings each also act on the included
 * binding, so the outer binding reports work whenever the include has any.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class ProgressStoryFragmentBindingImpl extends ProgressStoryFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits inside the root at slot 0 and is stored at slot 1, inflated from
    // R.layout.v2.
    sIncludes.setIncludes(0, new String[] {"story_fragment"}, new int[] {1}, new int[] {R.layout.v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.D3, 2);
    sViewsWithIds.put(R.id.E3, 3);
    sViewsWithIds.put(R.id.W4, 4);
    // Slot order decides the constructor casts: slot 2 is the container, 3 the left view, 4 the
    // right view and 5 the close button.
    sViewsWithIds.put(R.id.o0, 5);
  }

  @NonNull
  public final FrameLayout rootFrame;

  public ProgressStoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ProgressStoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves index 0 for the included binding, matching case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1, (AppCompatImageButton) bindings[5], (StoryFragmentBinding) bindings[1], (LinearLayout) bindings[2], (View) bindings[3], (View) bindings[4]);
    // Links the include to this binding so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includedStory);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 from an include change is replaced by
        // 0x2; either value is non-zero and counts as pending.
        mDirtyFlags = 0x2L;
    }
    includedStory.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released; the include's own pending work makes this binding
    // pending even when mDirtyFlags is 0.
    if (includedStory.hasPendingBindings()) {
      return true;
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
    switch (localFieldId) {
      case 0 :
        return onIncMainStoryChanged((StoryFragmentBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onIncMainStoryChanged(StoryFragmentBinding IncMainStory, int fieldId) {
    // Only field BR._all of the include marks this binding dirty. Any other field id returns false
    // and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Example: starting from 0, an _all change sets the flags to 0x1, and hasPendingBindings
        // then returns true.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's bindings after this binding's flags are cleared; this binding sets no
    // view values of its own.
    ViewDataBinding.executeBindingsOn(includedStory);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
