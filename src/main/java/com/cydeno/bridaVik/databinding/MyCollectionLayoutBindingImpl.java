/*
 * Binds the collection card layout once with fixed text, fonts and a background asset, taking ten
 * slots from the view tree: seven by binding tag and three by id. The constructor casts the slots
 * into the parent's fields plus two views of its own, clears the tags it used and calls
 * invalidateAll. invalidateAll sets dirty bit 0x1 and schedules executeBindings. That method reads
 * and clears the bits under the lock and, when 0x1 was set, resolves three string ids and applies
 * them along with the fonts.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class MyCollectionLayoutBindingImpl extends MyCollectionLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.my_collection_background_view, 7);
    sViewsWithIds.put(R.id.my_collection_start_guideline, 8);
    sViewsWithIds.put(R.id.my_collection_end_guideline, 9);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * mboundView1 has no field in the parent; it is kept here only to receive the remote background
   * in executeBindings.
   */
  @NonNull
  public final View mboundView1;

  public long mDirtyFlags = -1L;

  public MyCollectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public MyCollectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the parent's parameters: headerText is slot 4, valueText slot 3,
    // countText slot 6, captionText slot 5, footerText slot 2 and backgroundView slot 7.
    super(bindingComponent, root, 0
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
        , (android.view.View) bindings[7]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
    this.headerText.setTag(null);
    this.valueText.setTag(null);
    this.countText.setTag(null);
    this.captionText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxCaptionTextIdResInt = 0;
    int androidxDatabindingViewDataBindingSafeUnboxFooterTextIdResInt = 0;
    int androidxDatabindingViewDataBindingSafeUnboxValueTextIdResInt = 0;

    // Two string ids come from this module's R and the caption id comes from another R class. The
    // locals stay 0 when the bit is clear, but the block below is skipped too, so a 0 id is never
    // applied.
    if ((dirtyFlags & 0x1L) != 0) {



        androidxDatabindingViewDataBindingSafeUnboxCaptionTextIdResInt = com.velvonix.tictokgame.core.R.string.collection_caption;


        androidxDatabindingViewDataBindingSafeUnboxFooterTextIdResInt = R.string.my_collection_footer;


        androidxDatabindingViewDataBindingSafeUnboxValueTextIdResInt = R.string.my_collection_value;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // Every text view gets true as the last font argument. The header and count views get only
        // a font here and no text.
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.headerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
        com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.valueText, androidxDatabindingViewDataBindingSafeUnboxValueTextIdResInt);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.countText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
        com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.captionText, androidxDatabindingViewDataBindingSafeUnboxCaptionTextIdResInt);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.captionText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, true);
        // The background asset goes to mboundView1, not to backgroundView, which this method
        // leaves alone.
        com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.mboundView1, "no_land_support/bg_card_collection_info_side.webp", null, null);
        com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.footerText, androidxDatabindingViewDataBindingSafeUnboxFooterTextIdResInt);
        com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }
}
