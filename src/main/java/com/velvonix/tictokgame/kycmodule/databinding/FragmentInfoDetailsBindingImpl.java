/*
 * Binds a layout whose root is a ScrollView to the fields of FragmentInfoDetailsBinding and gives
 * five of its text views fixed font weights. The two-argument constructor asks mapBindings to fill
 * a twelve-slot array from the inflated views. The array constructor then casts each slot into a
 * field, clears view tags and calls invalidateAll, which sets the only dirty bit and requests a
 * rebind. executeBindings later clears the flags and, if that bit was set, applies the weights.
 * Within this class only invalidateAll sets a dirty bit.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentInfoDetailsBindingImpl extends FragmentInfoDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to bindings-array slots 6 through 11. Slots 0 to 5 hold the root and the
    // tagged text views, which mapBindings locates without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.k, 6);
    sViewsWithIds.put(R.id.b, 7);
    sViewsWithIds.put(R.id.p, 8);
    sViewsWithIds.put(R.id.z, 9);
    sViewsWithIds.put(R.id.C, 10);
    sViewsWithIds.put(R.id.l, 11);
  }

  @NonNull
  public final ScrollView mboundView0;

  public FragmentInfoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the slot count: one more than 11, the highest index cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentInfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BackButton) bindings[7]
        , (View) bindings[6]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[8]
        , (CydenoTextView) bindings[5]
        , (ImageView) bindings[9]
        , (FrameLayout) bindings[10]
        , (CydenoTextView) bindings[2]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[3]
        , (CydenoTextView) bindings[1]
    );
    // Clearing the tags that mapBindings used to find these views leaves View.setTag free for
    // other code.
    this.footer.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.statusSubtitle.setTag(null);
    this.statusInfo.setTag(null);
    this.statusTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means an invalidateAll arriving during binding
    // sets the bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setTextWeight(this.footer, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(this.statusSubtitle, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(this.statusInfo, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setTextWeight(this.statusTitle, TextWeight.SEMI_BOLD, false);
      TextViewUtilsKt.setTextWeight(this.title, TextWeight.BOLD, true);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // bit 0 (0x1L): full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
