/*
 * Binds a square card whose root is a LinearLayout holding an image and a title. The views are
 * found by id and passed to the parent, and the root is kept in its own field. The layout has no
 * variables, so a bind pass only clears the dirty flag.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public class SocialSquareCardBindingImpl extends SocialSquareCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // image_view fills slot 1 (ivImage) and title_text fills slot 2 (textView); slot 0 is the
        // root, which has no entry here.
        VIEW_IDS.put(R.id.image_view, 1);
        VIEW_IDS.put(R.id.title_text, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public SocialSquareCardBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(b, root, ViewDataBinding.mapBindings(b, root, 3, INCLUDES, VIEW_IDS));
    }
    public SocialSquareCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (CydenoTextView) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing here is observed; it only marks that a pass is
            // due.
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
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so clearing the flag ends the pass and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
