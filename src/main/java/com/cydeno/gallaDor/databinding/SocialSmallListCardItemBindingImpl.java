/*
 * Binds one small list card item: it locates the item's views by id and passes them to the parent
 * binding, which stores them. The layout has no variables or observed fields, so executeBindings
 * only clears the dirty flags. hasPendingBindings therefore reports true only between
 * invalidateAll and the next executeBindings.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public class SocialSmallListCardItemBindingImpl extends SocialSmallListCardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // By slot, image_view goes to ivImage, separator_view to separatorView, icon_image to
        // ctaImage, title_text to subtitleText and detail_text to subtitle.
        VIEW_IDS.put(R.id.image_view, 1);
        VIEW_IDS.put(R.id.separator_view, 2);
        VIEW_IDS.put(R.id.icon_image, 3);
        VIEW_IDS.put(R.id.title_text, 4);
        VIEW_IDS.put(R.id.detail_text, 5);
    }

    public SocialSmallListCardItemBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(b, root, ViewDataBinding.mapBindings(b, root, 6, INCLUDES, VIEW_IDS));
    }

    public SocialSmallListCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (CydenoTextView) bindings[5]
                , (CydenoTextView) bindings[4]
        );
        this.clParent.setTag(null);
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
            // Only invalidateAll sets this bit, and the constructor calls it, so a new item starts
            // with a pass pending.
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
        synchronized (this) {
            // Nothing is bound to data, so the only work is clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
