/*
 * Concrete binding for the generic live-ops layout. The constructor maps the layout's views into a
 * 10-slot array, passes nine of them to the parent and keeps the root itself in rootLayout, then
 * calls invalidateAll. The layout has no binding expressions, so executeBindings only clears the
 * dirty flag. hasPendingBindings is true from invalidation until that run.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemLiveopsGenericViewsBindingImpl extends ItemLiveopsGenericViewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Lists slots 1 to 9. Slot 0, the root, is filled by mapBindings from its tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * The root ConstraintLayout from slot 0, held here because the parent class has no field for
     * it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.background, 1);
        viewsWithIds.put(R.id.bgTimer, 2);
        viewsWithIds.put(R.id.timerText, 3);
        viewsWithIds.put(R.id.timerIcon, 4);
        viewsWithIds.put(R.id.progressBar, 5);
        viewsWithIds.put(R.id.progressText, 6);
        viewsWithIds.put(R.id.priceText, 7);
        viewsWithIds.put(R.id.shimmerView, 8);
        viewsWithIds.put(R.id.whiteOverlay, 9);
    }

    public ItemLiveopsGenericViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public ItemLiveopsGenericViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[2]
                , (GradientTextView) bindings[7]
                , (ProgressBar) bindings[5]
                , (StrokeTextView) bindings[6]
                , (ShapeShimmerDrawable) bindings[8]
                , (ImageView) bindings[4]
                , (CydenoTextView) bindings[3]
                , (View) bindings[9]
        );
        // Assigned after super because Java requires the super call to come first. The root is
        // then untagged, and setRootTag ties the root view to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending bind even though nothing will be applied.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local count is 0, so changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
