/*
 * Concrete binding that maps five views and binds no expressions. mapBindings fills a five-slot
 * array with the root at slot 0 and the four ids from sViewsWithIds at slots 1 to 4. The
 * constructor casts these slots into the base fields, and rootLayout is the root itself. The dirty
 * bit set by invalidateAll only signals a pending pass, and executeBindings ends that pass by
 * clearing the bit.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

@SuppressWarnings("unchecked")
public class AddCashExtraBenefitFooterItemBindingImpl extends AddCashExtraBenefitFooterItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers here decide the casts below: slot 1 becomes icon, 2 strokeText, 3 titleText
    // and 4 subtitleText. Changing a slot here without changing the matching cast causes a
    // ClassCastException or wires the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.D3, 1);
    sViewsWithIds.put(R.id.G1, 2);
    sViewsWithIds.put(R.id.w, 3);
    sViewsWithIds.put(R.id.T1, 4);
  }

  public long mDirtyFlags = -1L;

  public AddCashExtraBenefitFooterItemBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AddCashExtraBenefitFooterItemBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(CydenoTextView) bindings[3]
        ,(StrokeTextView) bindings[2]
        ,(CydenoTextView) bindings[4]
        ,(ConstraintLayout) bindings[0]
        ,(AppCompatImageView) bindings[1]
        );
    // rootLayout is the root view; its lookup tag is cleared before setRootTag marks the root with
    // this binding.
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
    // This layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
}

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound; only the flag state is reset.
        mDirtyFlags = 0L;
    }
  }
}
