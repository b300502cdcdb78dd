/*
 * Builds the binding for a dialog layout with a CardView root and six slots, and sets two of its
 * text views from string resources. invalidateAll sets dirty bit 0x1. executeBindings reads and
 * clears that bit under the lock, then assigns the detail text to thirdTitle and the subtitle text
 * to tvSubtitle, but only when the bit was set. No fields are observed, so only invalidateAll
 * triggers that update.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.gt.R;

public class DialogSuspiciousActivityBindingImpl extends DialogSuspiciousActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only secondTitle is found by id. The other slots, 0, 1, 2, 4 and 5, are read directly in the
    // constructor.
    sViewsWithIds.put(R.id.secondTitle, 3);
  }

  @NonNull
  public final CardView mboundView0;

  /**
   * -1, then 0x1, keep hasPendingBindings true until the first pass zeroes the flags.
   */
  public long mDirtyFlags = -1L;

  public DialogSuspiciousActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogSuspiciousActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order is secondTitle, thirdTitle, tvSubtitle, firstText, tvOkay, read
    // from slots 3, 2, 1, 4 and 5.
    super(bindingComponent, root, 0
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.thirdTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    this.firstText.setTag(null);
    this.tvOkay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both ids stay 0 when the bit is clear, and the second check then skips the assignment, so 0
    // never reaches the views.
    int thirdTitleTextRes = 0;
    int subtitleTextRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {
        // The detail string comes from a different module's R class, while the subtitle uses this
        // module's.
        thirdTitleTextRes = com.velvonix.tictokgame.core.R.string.suspicious_activity_detail;
        subtitleTextRes = R.string.suspicious_activity_subtitle;
    }
    // The test is repeated because resolving the ids and applying them are separate steps under
    // the one bit. A pass with flags 0 changes neither view.
    if ((dirtyFlags & 0x1L) != 0) {
        ExtensionsKt.setTextResource(this.thirdTitle, thirdTitleTextRes);
        ExtensionsKt.setTextResource(this.tvSubtitle, subtitleTextRes);
    }
  }
}
// dirty flag = 0x0000000000000001 = 1
