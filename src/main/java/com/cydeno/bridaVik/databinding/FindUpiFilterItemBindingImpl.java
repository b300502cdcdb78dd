/*
 * Renders one filter chip: a CheckedTextView whose background, text colour, font weight, text and
 * end-side image follow the item's selected flag and fields. setItem stores the item and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings then
 * takes and clears the bits under the lock and, if either is set, pushes all five properties to
 * the view in one pass. onFieldChange ignores everything, so edits inside an item show only after
 * the next setItem or invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvonix.tictokgame.FilterAdapter;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class FindUpiFilterItemBindingImpl extends FindUpiFilterItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final CheckedTextView textView;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x2, so the first pass
   * binds even if setItem is never called. A null item gives the unselected look with no text or
   * image.
   */
  public long dirtyFlags = -1L;

  public FindUpiFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FindUpiFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The one-slot mapBindings array holds only the root, so the chip view is the root itself; its
    // layout tag is cleared here.
    this.textView = (CheckedTextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only BR.e is accepted; any other id returns false and leaves mItem untouched. A
      // non-FilterItem passed with that id fails the cast with ClassCastException.
      if (BR.e == variableId) {
        setItem((FilterAdapter.FilterItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable FilterAdapter.FilterItem Item) {
    this.mItem = Item;
    // ORed rather than assigned, so a pending 0x2 from invalidateAll survives into the same pass.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.e);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy then clear under the lock, so a setItem that races with this pass sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String productTitle = null;
    boolean productIsSelected = false;
    TextWeight productTitleWeight = null;
    FilterAdapter.FilterItem item = mItem;
    String productImage = null;
    Drawable backgroundDrawable = null;
    int productTitleColor = 0;

    // Mask 0x3 covers both bits: 0x1 after setItem, 0x2 after invalidateAll or 0x3 after both each
    // run the same full bind.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item the defaults stay: not selected, null title, null image URL.
        if (item != null) {
          productIsSelected = item.isSelected();
          productTitle = item.getDisplayName();
          productImage = item.getDrawableStartUrl();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(productIsSelected) {
                dirtyFlags |= 0xa8L;
          }
          else {
                dirtyFlags |= 0x54L;
          }
        }
        // Example: a selected item picks R.drawable.b, colour e from the kycmodule R and BOLD. An
        // unselected one picks R.drawable.d, uitoolkit colour M2 and MEDIUM.
        backgroundDrawable = AppCompatResources.getDrawable(textView.getContext(), productIsSelected ? R.drawable.b : R.drawable.d);
        productTitleColor = getColorFromResource(textView, productIsSelected ? com.velvonix.tictokgame.kycmodule.R.color.e : com.cydeno.uitoolkit.R.color.M2);
        productTitleWeight = productIsSelected ? TextWeight.BOLD : TextWeight.MEDIUM;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // There is no per-property check, so any set bit reapplies all five setters to the chip.
      ViewBindingAdapter.setBackground(this.textView, backgroundDrawable);
      this.textView.setTextColor(productTitleColor);
      ExtensionsKt.drawableRight(this.textView, productImage);
      this.textView.setText(productTitle);
      TextViewUtilsKt.setSairaFont(this.textView, productTitleWeight, false);
    }
  }
}
