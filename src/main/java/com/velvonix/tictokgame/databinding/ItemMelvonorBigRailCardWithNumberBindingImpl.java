/*
 * Concrete binding for the numbered rail card: it finds the views, keeps the root ConstraintLayout
 * in a field of its own, and styles the number text with gradient arrays and a font. mapBindings
 * fills four slots: the root at 0, the tagged number text at 1, and the image and spacer at 2 and
 * 3 by id. The constructor clears the two tags, records the binding on the root and calls
 * invalidateAll, so the first executeBindings pass applies the styling.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class ItemMelvonorBigRailCardWithNumberBindingImpl extends ItemMelvonorBigRailCardWithNumberBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  /**
   * Only this subclass exposes the root as a field; code typed as the base binding reaches it
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  static {
    viewIdsMap.put(R.id.imageView, 2);
    viewIdsMap.put(R.id.spaceNumberCenter, 3);
  }

  public ItemMelvonorBigRailCardWithNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
  }

  public ItemMelvonorBigRailCardWithNumberBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (Space) bindings[3], (GradientTextView) bindings[1]);
    // Assigned after super because the base constructor has no parameter for it.
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.numberText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Fixed resource ids, so each rerun of this block applies the same style again.
      GradientTextViewKt.setTextGradientResources(this.numberText, R.array.baaziNumberCardTextGradient, R.array.baaziNumberCardStrokeGradient);
      TextViewUtilsKt.setSairaFont(this.numberText, TextWeight.BLACK, true);
    }
  }
}
