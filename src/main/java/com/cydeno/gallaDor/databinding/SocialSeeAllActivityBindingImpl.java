/*
 * Concrete binding for the see-all screen. It maps seven slots, passes them to the base
 * constructor and binds no expressions. mDirtyFlags still follows the usual cycle under
 * synchronized(this). invalidateAll sets bit 0 and requests a rebind, executeBindings only clears
 * the flags, and hasPendingBindings reports true until that pass has run.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gallador.R;

public class SocialSeeAllActivityBindingImpl extends SocialSeeAllActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids fill slots 1 through 6; slot 0 is the root, which mapBindings places by its layout
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.see_all_divider, 1);
        sViewsWithIds.put(R.id.see_all_back_button, 2);
        sViewsWithIds.put(R.id.see_all_title_text, 3);
        sViewsWithIds.put(R.id.see_all_empty_image, 4);
        sViewsWithIds.put(R.id.see_all_header, 5);
        sViewsWithIds.put(R.id.see_all_list, 6);
    }

    public SocialSeeAllActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot in sViewsWithIds, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SocialSeeAllActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velvonix.tictokgame.BackButton) bindings[2]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.view.View) bindings[1]
        );
        // Clears the tag that let mapBindings place the root in slot 0.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, the pass only clears the flags; without this step
        // hasPendingBindings would keep returning true after invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public  void invalidateAll() {
        synchronized (this) {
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
        // Returns true for every id and stores nothing.
        return true;
    }
}
