package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps rk_option_layout_how_to_play.xml's views into RkOptionLayoutHowToPlayBinding; the layout has no variables. */
public class RkOptionLayoutHowToPlayBindingImpl extends RkOptionLayoutHowToPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.rk_option_category_list, 1);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.rk_option_items_group, 2);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.rk_option_title, 3);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.rk_option_content, 4);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.rk_option_rules_list, 5);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.rk_option_close_icon, 6);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.rk_option_divider, 7);
    }

    private long mDirtyFlags = -1L;

    public RkOptionLayoutHowToPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RkOptionLayoutHowToPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
