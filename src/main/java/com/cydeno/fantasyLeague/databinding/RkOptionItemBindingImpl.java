/*
 * Concrete binding for an option row. mapBindings fills four slots: the root and the two texts
 * from layout tags, and the bullet image by id. The constructor passes them up in the order the
 * base class expects. There are no variables or observed fields, so the only dirty bit comes from
 * invalidateAll. executeBindings uses that bit to set the Saira font on both texts.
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

public class RkOptionItemBindingImpl extends RkOptionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the bulletPoints is found by id, at slot 3. The root, the title and the subtitle take slots
        // 0–2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.B, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public RkOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 4 covers the root, the title, the subtitle and the bulletPoints.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RkOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CydenoTextView) bindings[1]
            , (CydenoTextView) bindings[2]
            );
        // Clears the layout tags that placed the two texts in slots 1 and 2, and the root's tag
        // just below.
        this.headingText.setTag(null);
        this.contentText.setTag(null);
        // Assigned after super because the root field belongs to this subclass, and the base class
        // keeps no reference to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is in use, so assigning it has the same effect as adding it.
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
                // After construction the flags are 0x1, so this pass makes the heading semi-bold
                // and the content regular. A second executeBindings with no invalidateAll in
                // between finds 0 and changes nothing.
                TextViewUtilsKt.setSairaFont(this.headingText, TextWeight.SEMI_BOLD, false);
                TextViewUtilsKt.setSairaFont(this.contentText, TextWeight.REGULAR, false);
        }
    }
}
