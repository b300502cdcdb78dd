/*
 * Builds the call-to-action item binding from an inflated view. mapBindings fills five slots: the
 * root ConstraintLayout at slot 0 from its tag, and four views by id. The constructor passes slots
 * 3, 4, 2 and 1 to the base class in its parameter order. It then clears the root's tag, tags the
 * root with this binding and calls invalidateAll; executeBindings only clears the dirty flag.
 */
package com.example.disaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.disaster.R;

public class ItemCtaButtonBindingImpl extends ItemCtaButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * background goes to slot 1, headingText to 2, ctaIcon to 3 and ctaTitle to 4. As a result,
     * ivCtaBackground receives ctaIcon, titleText receives ctaTitle and subtitleText receives
     * headingText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.headingText, 2);
        sViewsWithIds.put(R.id.ctaIcon, 3);
        sViewsWithIds.put(R.id.ctaTitle, 4);
    }
    /**
     * -1L marks the binding dirty from the start; 0x1 is the only value invalidateAll sets.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCtaButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots run from slot 0 to the highest id-mapped slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCtaButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is no data to bind, so this pass only resets the flag under the shared lock.
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, since none are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    /**
     * Stores nothing and returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
