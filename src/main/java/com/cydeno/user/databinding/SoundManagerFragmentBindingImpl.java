/*
 * Concrete sound manager binding that maps five slots, fills the base fields and styles the title
 * once per full pass. Slot 0 is the root, slot 1 is the title found by its binding tag, and slots
 * 2 to 4 are views found by id. invalidateAll sets bit 0x1 and requests a rebind; executeBindings
 * then sets the title text resource and font.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class SoundManagerFragmentBindingImpl extends SoundManagerFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.p3, 2);
    sViewsWithIds.put(R.id.W2, 3);
    sViewsWithIds.put(R.id.W1, 4);
  }

  public long mDirtyFlags = -1L;

  /**
   * Declared here, not in the base class; it is taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public SoundManagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public SoundManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes rvList, 1 titleText, 3 vBackArrow and 2 divider.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (CydenoTextView) bindings[1]
        , (BackButton) bindings[3]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The title was found by tag rather than by id, so the tag is cleared once the view is mapped.
    this.titleText.setTag(null);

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
      // Stays 0 unless bit 0x1 is set, and it is read only under the same bit, so the 0 never
      // reaches setTextRes.
      int titleTextRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {

        titleTextRes = R.string.a;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        ExtensionsKt.setTextRes(this.titleText, titleTextRes);
        // Applies bold weight to the title after its text has been set.
        TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, false);
    }
  }

}
