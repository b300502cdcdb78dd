/*
 * Fills a highlighted rail from a MelvoNorMergedDataModel. The model's title goes to railTitle and
 * its highlight text to railBody, and railBody and railBodyLine are hidden when that text is null.
 * Two dirty bits drive executeBindings: 0x1 from setItem refreshes the text and visibility, and
 * 0x4 from invalidateAll also applies the one-time styling of the title background, gradients and
 * fonts. The click listener is stored without raising a flag or requesting a rebind, and
 * executeBindings never reads it.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class ItemMelvonorHighlightedRailBindingImpl extends ItemMelvonorHighlightedRailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The shimmer view and the title animation are found by id and take slots 5 and 6; slots 1
        // to 4 come from layout tags.
        sViewsWithIds.put(R.id.ivTitleShimmer, 5);
        sViewsWithIds.put(R.id.ivTitle, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMelvonorHighlightedRailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMelvonorHighlightedRailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.railBodyLine.setTag(null);
        this.titleBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.railBody.setTag(null);
        this.railTitle.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 here makes the first pass apply both the styling and the text, even
        // while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (14 == variableId) {
                setItem((com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel) variable);
            }
            else if (4 == variableId) {
                setClickListener((com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter.BaaziCategoryClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter.BaaziCategoryClickListener ClickListener) {
        // No dirty bit is set and no rebind is requested, so replacing the listener alone never
        // triggers executeBindings.
        this.clickListener = ClickListener;
    }

    @Override
    public void setItem(@Nullable com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel item = this.item;
        boolean itemHighlightTextRailBodyhasvalue = false;
        java.lang.String itemHighlightTextRailBody = null;
        java.lang.String itemTitle = null;

        // Mask 0x5 means the item bit or the full-refresh bit is set. A null item leaves both
        // strings null, which hides the body views and passes null to both setText calls.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    itemHighlightTextRailBody = item.getHighlightText();
                    itemTitle = item.getTitle();
                }

                // the rail body and its line show only when a highlight text is set
                itemHighlightTextRailBodyhasvalue = itemHighlightTextRailBody != null;
        }

        // This checks the same mask as the read step, so these views are only written when their
        // values were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.velvonix.tictokgame.utils.BindingAdapterKt.setVisible(this.railBodyLine, itemHighlightTextRailBodyhasvalue);
            com.velvonix.tictokgame.utils.BindingAdapterKt.setVisible(this.railBody, itemHighlightTextRailBodyhasvalue);
            this.railBody.setText(itemHighlightTextRailBody);
            this.railTitle.setText(itemTitle);
        }
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x4 is 0, so the styling is
        // skipped. After invalidateAll they are 0x4, so both this block and the text block run.
        if ((dirtyFlags & 0x4L) != 0) {

            // The title background is loaded from a fixed remote path, with null for the last
            // argument.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.titleBackground, "no_land_support/baazi_rail_title_bg.png", null);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.railBody, R.array.rail_body_gradient, R.array.rail_body_stroke_gradient);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.railBody, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            // The title gets the same extra-bold Saira font and flag as the body line above, so
            // both text views stay in one style.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.railTitle, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
