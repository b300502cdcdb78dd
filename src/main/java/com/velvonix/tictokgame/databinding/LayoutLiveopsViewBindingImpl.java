/*
 * Builds the live-ops view binding from one root view: a 15-slot mapped array is cast into the
 * base fields and the subclass's rootLayout. invalidateAll() at the end of construction sets bit 0
 * and requests a rebind. The layout has no bound values, so executeBindings just clears
 * mDirtyFlags. Callers drive all content through the exposed view fields.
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
import androidx.gridlayout.widget.GridLayout;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class LayoutLiveopsViewBindingImpl extends LayoutLiveopsViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // pending rebind flags; bit 0 requests a full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 14 are all listed, so only the root at slot 0 is found by tag, and it is the only
    // view whose tag is reset.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgThemeImage, 1);
    sViewsWithIds.put(R.id.itemViewsLayout, 2);
    sViewsWithIds.put(R.id.progressBg, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.bgNotificationView, 5);
    sViewsWithIds.put(R.id.notificationIcon, 6);
    sViewsWithIds.put(R.id.badgeNNotificationCount, 7);
    sViewsWithIds.put(R.id.notificationText, 8);
    sViewsWithIds.put(R.id.offerFullView, 9);
    sViewsWithIds.put(R.id.bgOfferView, 10);
    sViewsWithIds.put(R.id.offersIcon, 11);
    sViewsWithIds.put(R.id.offersText, 12);
    sViewsWithIds.put(R.id.badgeNotificationCount, 13);
    sViewsWithIds.put(R.id.notificationsIconGroup, 14);
  }

  public LayoutLiveopsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count is 15, covering indices 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public LayoutLiveopsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two badge views come from slots 7 and 13. Both are the same type, so swapping these
    // indices would compile and silently swap the fields.
    super(bindingComponent, root, 0, (CydenoTextView) bindings[7], (CydenoTextView) bindings[13], (View) bindings[5], (View) bindings[10], (ImageView) bindings[1]
        , (GridLayout) bindings[2], (ImageView) bindings[6], (CydenoTextView) bindings[8], (Group) bindings[14], (ConstraintLayout) bindings[9]
        , (ImageView) bindings[11], (CydenoTextView) bindings[12], (ProgressBar) bindings[4], (View) bindings[3]);
    // The root is stored in this subclass's own field; the base class has none for it.
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Requests a pass even though there is nothing to apply, and that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always returns false.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final @Nullable Object variable) {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // With no bound values, a pass only clears the flags, so hasPendingBindings() returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, because mDirtyFlags starts at -1 and
      // invalidateAll() sets it to 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is set, and any nonzero value makes hasPendingBindings() true.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
