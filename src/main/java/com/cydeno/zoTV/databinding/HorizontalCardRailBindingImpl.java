/*
 * Binds the card rail over thirteen slots: the root ConstraintLayout in 0, chamferDot in 1,
 * zoPrimeView in 2, and ten views found by id in 3 to 12. The constructor passes the views to the
 * parent in its parameter order, clears the tags of the three slots not found by id, and marks the
 * binding dirty. Each rebind with dirty bit 1 set applies fixed asset paths to chamferDot and
 * zoPrimeView.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.zoTV.R;

public class HorizontalCardRailBindingImpl extends HorizontalCardRailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Each entry sends a view id to its slot. For example, R.id.C2 fills slot 11, which the
        // constructor passes as seeAll, and R.id.v2 fills slot 12, passed as rv.
        viewIdMap.put(R.id.y, 3);
        viewIdMap.put(R.id.f5, 4);
        viewIdMap.put(R.id.g4, 5);
        viewIdMap.put(R.id.k4, 6);
        viewIdMap.put(R.id.i4, 7);
        viewIdMap.put(R.id.h, 8);
        viewIdMap.put(R.id.E3, 9);
        viewIdMap.put(R.id.t2, 10);
        viewIdMap.put(R.id.C2, 11);
        viewIdMap.put(R.id.v2, 12);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HorizontalCardRailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one; an id mapped to slot 13 would need this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public HorizontalCardRailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.chamferDot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zoPrimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The field is read and zeroed under the lock, and the image calls run on the local
            // copy. An invalidateAll during those calls therefore sets the field back to 1 rather
            // than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
                // Both assets are applied together whenever bit 1 is set; neither view has a flag
                // of its own.
                EvnoRenViewExtensionsKt.setRemoteImageSrc(this.chamferDot, "no_land_support/zo_tv_dotted_bg.webp", null);
                EvnoRenViewExtensionsKt.setRemoteBackground(this.zoPrimeView, "no_land_support/tv_wave_new.png", null, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
