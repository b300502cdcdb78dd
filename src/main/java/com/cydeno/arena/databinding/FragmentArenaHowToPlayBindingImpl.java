/*
 * Builds the how-to-play binding from six slots: the root and the two title views come from
 * binding tags, and the image and the two lists come by id. The constructor passes five slots to
 * the base class, keeps the root in its own field and clears the tags of the tagged views. There
 * are no variables, so the only binding is a font setup. executeBindings runs it once
 * invalidateAll has set the single dirty bit and the flags have been taken and cleared under the
 * lock.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;

public class FragmentArenaHowToPlayBindingImpl extends FragmentArenaHowToPlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bigImage, questions and infoVideos carry no binding tag and are found by id into slots
        // 3 to 5. Slots 0 to 2 are tagged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.z, 3);
        sViewsWithIds.put(R.id.i1, 4);
        sViewsWithIds.put(R.id.r2, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentArenaHowToPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentArenaHowToPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the mapping above: rulesTitle is slot 1 and faqTitle is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only slots 0 to 2 are tagged, so only rootLayout, rulesTitle and faqTitle have tags to
        // clear.
        this.rulesTitle.setTag(null);
        this.faqTitle.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests finds every field assigned.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // faqTitle gets a bold weight and rulesTitle a semi-bold weight, and both calls
                // pass false as the third argument.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.faqTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.rulesTitle, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
}
