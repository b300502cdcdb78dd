/*
 * Binds a reward item whose styling is constant. The constructor fills 8 view slots and passes
 * them to the base class in its parameter order. It then clears the tags on five tagged views and
 * requests a first bind. executeBindings then applies fixed text weights to four text views. With
 * no binding variables, bit 0 of mDirtyFlags is the only state; invalidateAll writes it and
 * executeBindings consumes it under a lock on this.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.user.R;

public class ItemAvailableRewardsBindingImpl extends ItemAvailableRewardsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views are located by id, in slots 5 to 7, above the five tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.e3, 5);
        sViewsWithIds.put(R.id.J0, 6);
        sViewsWithIds.put(R.id.E3, 7);
    }

    public ItemAvailableRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array mapBindings fills, so indexes 0 to 7 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAvailableRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, gradientTitle is bindings[3] and ivRewardIcon is bindings[6]; the order must
        // match the base constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[7]
            );
        // ivRewardIcon, divider and wbClaim were found by id and carry no tag to
        // clear.
        this.rootLayout.setTag(null);
        this.gradientTitle.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Starts the first bind. Without it, the text weights are never applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning it marks everything pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives mid-pass
            // sets the bit again rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // These four calls run only when bit 0 is set, so after a pass nothing changes until
            // invalidateAll runs again. gradientTitle and subtitleText pass true as the third
            // argument, while titleText and valueText pass false.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.gradientTitle, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
