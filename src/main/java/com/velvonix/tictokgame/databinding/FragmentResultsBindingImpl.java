/*
 * Binds a results screen: it maps eleven view slots, hands ten of them to the base class, and
 * applies one remote title image and two font weights. Construction ends in invalidateAll(), which
 * sets bit 0 and asks for a rebind. The next executeBindings() then does the work once, and later
 * passes do nothing unless invalidateAll() runs again.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class FragmentResultsBindingImpl extends FragmentResultsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id into slots 4 to 10. Slots 1 to 3 are the tagged views whose
        // tags are cleared below, and slot 0 is the root.
        sViewsWithIds.put(R.id.vTopBackground, 4);
        sViewsWithIds.put(R.id.past_result_text, 5);
        sViewsWithIds.put(R.id.ivArrowBack, 6);
        sViewsWithIds.put(R.id.ivGameIcon, 7);
        sViewsWithIds.put(R.id.rvFilter, 8);
        sViewsWithIds.put(R.id.rvResultList, 9);
        sViewsWithIds.put(R.id.rvResultProgressBar, 10);
    }
    /**
     * The root ConstraintLayout from slot 0. The base class has no field for it, so only this
     * class holds it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the indexes 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvEmptyList is slot 3 and titleText is slot 2. Both are CydenoTextView, so swapping them
        // compiles and binds the wrong fonts to the wrong view.
        super(bindingComponent, root, 0
            , (BackButton) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (ProgressBar) bindings[10]
            , (CydenoTextView) bindings[3]
            , (CydenoTextView) bindings[2]
            , (View) bindings[4]
            );
        // Only the root and the three styled views have their tags cleared. The seven id-found
        // views keep theirs.
        this.ivTitleBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0 marks the static image and fonts as still to be applied
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int __field_id, Object object, int fieldId) {
        // No observed objects exist, so no change notice marks anything dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored. True is returned and nothing is stored.
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a invalidateAll() during the block below is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // There are no observed fields and no variables. Only invalidateAll() sets bit 0, so the image and
        // fonts are applied once per full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The image is given as a relative path with a null third argument. How it is loaded
            // is decided inside setRemoteImageSrc.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivTitleBackground, "no_land_support/bg_mm_result_title.webp", null);
            // The empty-list text gets the medium weight and the title gets the semi-bold weight.
            // The false flag is passed the same way for both.
            TextViewUtilsKt.setSairaFont(this.tvEmptyList, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.SEMI_BOLD, false);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while bit 0 is set, which is from invalidateAll() until the next
            // executeBindings() clears it.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, because bit 0 is the only flag in use.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
