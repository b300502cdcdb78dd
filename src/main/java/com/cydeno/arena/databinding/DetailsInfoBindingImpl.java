/*
 * Builds the details info binding from eight slots that mapBindings fills: slots 0 to 5 from
 * binding tags and slots 6 and 7 from the id table. The constructor hands the slots to
 * DetailsInfoBinding by position and then clears the tags of the tagged views. It has no variables
 * or observed fields, so binding runs only after invalidateAll sets its single dirty bit.
 * executeBindings then takes and clears the flags under the lock and sets a Saira font weight on
 * five text views. Because quaternaryText is the timerText view, it gets timerText's semi-bold
 * font.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;

public class DetailsInfoBindingImpl extends DetailsInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 becomes divider and slot 7 becomes iconPeople. Neither is in the tag clearing
        // below, because both were found by id, not by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.O2, 6);
        sViewsWithIds.put(R.id.f1, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DetailsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DetailsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tertiaryText is slot 1, secondaryText is 2,
        // primaryText is 3, quinaryText is 4 and timerText is 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.timerText.setTag(null);
        this.quinaryText.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and any value, including null, and stores nothing.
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
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.primaryText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.secondaryText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tertiaryText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.timerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.quinaryText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
        }
    }
}
