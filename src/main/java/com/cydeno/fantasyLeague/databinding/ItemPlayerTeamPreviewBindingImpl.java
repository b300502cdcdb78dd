/*
 * Binds the player team preview layout. mapBindings fills six slots, and the second constructor
 * casts them into the base fields and into this class's own rootLayout. Each pending pass sets
 * font weights on the three text views. Slots 1 to 3 hold the text views, found by binding tag,
 * while slots 4 and 5 hold the image and the plain view, found through the id table. mDirtyFlags
 * is guarded by the object's monitor, and bit 0x1 alone decides whether fonts are applied.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemPlayerTeamPreviewBindingImpl extends ItemPlayerTeamPreviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps two ids to slots 4 and 5. The constructor reads slot 4 as ivPlayerImage and slot 5 as
    // vPlayerIcon.
    sViewsWithIds.put(R.id.C1, 4);
    sViewsWithIds.put(R.id.k6, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemPlayerTeamPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 for the root, 1 to 3 for the tagged text views, and 4 and 5 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed inside the lock and the font calls run outside it, so an
    // invalidateAll made during those calls is kept for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // tvPlayerName and statusText get bold and tvBottomText semi-bold, and only when bit 0x1 was
    // set by invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(tvPlayerName, TextWeight.BOLD, false);
      TextViewUtilsKt.setSairaFont(tvBottomText, TextWeight.SEMI_BOLD, false);
      TextViewUtilsKt.setSairaFont(statusText, TextWeight.BOLD, false);
    }
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  public ItemPlayerTeamPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are out of field order: statusText takes slot 1, tvPlayerName slot 2 and tvBottomText
    // slot 3. Changing one index moves fonts and text to a different view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (CydenoTextView) bindings[2]
        , (CydenoTextView) bindings[3]
        , (CydenoTextView) bindings[1]
        , (View) bindings[5]
    );
    // rootLayout belongs only to this class and is read from slot 0, the layout root.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // ivPlayerImage and vPlayerIcon were found by id, so only these four views have tags to clear.
    this.rootLayout.setTag(null);
    this.tvPlayerName.setTag(null);
    this.tvBottomText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Ends construction with invalidateAll, so the fonts are applied on the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings through ViewDataBinding to consume the flag.
    requestRebind();
  }
}
