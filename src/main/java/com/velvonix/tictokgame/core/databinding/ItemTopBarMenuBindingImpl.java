/*
 * Binds a top bar menu entry from a TopBarIconData: the title text, an icon loaded from a url and
 * a badge label, plus fixed fonts. setData and invalidateAll each set a dirty bit and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and applies only the
 * blocks they cover. Bit 0x1 means the data changed and bit 0x2 means everything must be redrawn,
 * so fonts are set only on a full pass.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.data.model.TopBarIconData;
import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemTopBarMenuBindingImpl extends ItemTopBarMenuBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the bottom View is found by id, landing in slot 4. The other four views are found by
    // layout tags and have those tags cleared in the constructor.
    sViewsWithIds.put(R.id.H7, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public ItemTopBarMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemTopBarMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (CydenoTextView) bindings[2], (CydenoTextView) bindings[3], (View) bindings[4]);
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTopBarBadge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setData(@Nullable TopBarIconData data) {
    this.mData = data;
    synchronized(this) {
        // The bit is set under the same lock that executeBindings uses, so a change made while a
        // pass is running is kept for the next pass instead of being lost.
        mDirtyFlags |= 0x1L;
    }
        notifyPropertyChanged(BR.b);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.velvonix.tictokgame.data.model.TopBarIconData data = mData;
        java.lang.String strertData = null;
        java.lang.String imageUrl = null;
        java.lang.String strertDataBadgeText = null;

        // Masking with 0x3 makes the data block run on either bit. Flags of 0x1 after setData
        // rebind only the text and image, while 0x2 from invalidateAll rebinds them along with the
        // fonts.
        long dirtyFlagsAndData = dirtyFlags & 0x3L;
        // With null data the three values stay null and are still pushed to the views, so the
        // previous item's title, image url and badge text are not kept.
        if ((dirtyFlagsAndData != 0) && (data != null)) {
            strertData = data.getTitle();
            imageUrl = data.getImageUrl();
            strertDataBadgeText = data.getBadgeText();
        }
        // Binding Codes
    if (dirtyFlagsAndData != 0) {

        BindingAdapterKt.loadImageWithListener(this.ivIcon, imageUrl, false, 0, false, null, false);


        this.tvTitle.setText(strertData);
        BindingAdapterKt.setTextOrHide(this.tvTopBarBadge, strertDataBadgeText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewUtilsKt.setSairaFont(this.tvTitle, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setSairaFont(this.tvTopBarBadge, TextWeight.BOLD, true);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
    
    if (BR.b == variableId) {
      setData((com.velvonix.tictokgame.data.model.TopBarIconData) variable);
    
        }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
  }

}
