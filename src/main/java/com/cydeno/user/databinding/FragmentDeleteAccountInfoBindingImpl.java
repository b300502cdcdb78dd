/*
 * Fills the parent's fields from the mapped view tree. Whenever its single dirty bit 0x1 is set,
 * it applies string resources to the title and both buttons and text weights to four text views.
 * The constructor clears the mapping tags, records the root and calls invalidateAll, which sets
 * the bit and schedules a rebind. executeBindings then takes and clears the bit under the lock
 * before styling. With no variables and no observed fields, only invalidateAll sets the bit.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public class FragmentDeleteAccountInfoBindingImpl extends FragmentDeleteAccountInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
        // Views found by id fill indexes 7 to 15; for example the view with R.id.i goes to
        // bindings[8] and becomes backButton.
        sViewsWithIds.put(R.id.u2, 7);
        sViewsWithIds.put(R.id.i, 8);
        sViewsWithIds.put(R.id.g2, 9);
        sViewsWithIds.put(R.id.B, 10);
        sViewsWithIds.put(R.id.B3, 11);
        sViewsWithIds.put(R.id.A3, 12);
        sViewsWithIds.put(R.id.s2, 13);
        sViewsWithIds.put(R.id.y1, 14);
        sViewsWithIds.put(R.id.u, 15);
      }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1;

  public FragmentDeleteAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: tagged views fill 0 to 6 and the id map fills 7 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentDeleteAccountInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not index order. For example, bindings[15]
    // becomes dividerView and bindings[7] becomes separatorView, so these two View arguments must
    // stay in place.
    super(bindingComponent, root, 0,
          (BackButton) bindings[8],
          (View) bindings[15],
          (CydenoButton) bindings[6],
          (CydenoButton) bindings[5],
          (LinearLayout) bindings[10],
          (CydenoTextView) bindings[2],
          (CydenoTextView) bindings[14],
          (ScrollView) bindings[9],
          (CheckBox) bindings[13],
          (CydenoTextView) bindings[1],
          (View) bindings[7],
          (CydenoTextView) bindings[4],
          (LinearLayout) bindings[12],
          (CydenoTextView) bindings[3],
          (View) bindings[11]);
    // Clears the binding tags on the views at indexes 0 to 6, the ones mapBindings found by tag.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.headingText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // invalidate after setting views
    invalidateAll();
  }

  /**
   * Does nothing when called.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id, and nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These start at 0 and receive real resource ids only inside the dirty branch, the only place
    // they are used.
    int primaryButtonTextRes = 0;
    int titleTextRes = 0;
    int secondaryButtonTextRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {
      primaryButtonTextRes = R.string.g;
      titleTextRes = R.string.i;
      // The secondary button's text comes from the core module's resources; the other two texts
      // come from this module's.
      secondaryButtonTextRes = com.velvonix.tictokgame.core.R.string.b0;
      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.primaryButton, primaryButtonTextRes);
      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.secondaryButton, secondaryButtonTextRes);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.headingText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
      com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextRes);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.bodyText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
    }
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
