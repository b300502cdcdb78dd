package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.fantasyLeague.R;

/**
 * Binds no variables: it only finds the views by id.
 */
public class ItemSelectCaptainsBindingImpl extends ItemSelectCaptainsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_img, 1);
        sViewsWithIds.put(R.id.player_role, 2);
        sViewsWithIds.put(R.id.flag_image, 3);
        sViewsWithIds.put(R.id.role_name_text, 4);
        sViewsWithIds.put(R.id.role_value_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.captain_name_text, 7);
        sViewsWithIds.put(R.id.captain_points_text, 8);
        sViewsWithIds.put(R.id.captain_divider, 9);
        sViewsWithIds.put(R.id.captain_icon, 10);
        sViewsWithIds.put(R.id.vice_captain_icon, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectCaptainsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSelectCaptainsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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

    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
