/*
 * Connects one row layout to its parent binding; the hero card includes it three times.
 * mapBindings fills four slots. Slot 0, the root, becomes clParent in the parent class, and slots
 * 1 to 3 are the label, the icon and the end icon. Nothing is bound, so a pass only clears
 * dirtyFlags.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SocialCardCtaBindingImpl extends SocialCardCtaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // label_text lands in slot 1, which the constructor hands over as ctaText, while cta_icon
        // in slot 2 becomes ctaIcon.
        sViewsWithIds.put(com.cydeno.gallador.R.id.label_text, 1);
        sViewsWithIds.put(com.cydeno.gallador.R.id.cta_icon, 2);
        sViewsWithIds.put(com.cydeno.gallador.R.id.cta_end_icon, 3);
    }

    public SocialCardCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SocialCardCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // clParent is the root, so its layout tag is cleared first; setRootTag then links this
        // binding to the root view so it can be looked up from it.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
