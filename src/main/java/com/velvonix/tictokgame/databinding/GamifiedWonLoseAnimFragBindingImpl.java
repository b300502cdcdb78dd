/*
 * Locates the thirteen views of one layout, plus its root, in a fourteen-slot array and hands them
 * to the base binding. Views with ids land in slots 2 to 13 through sViewsWithIds. Slot 0 (the
 * root) and slot 1 (the close icon) are found by their tags, which the constructor then clears.
 * The only binding work is a single remote image on the close icon: invalidateAll marks bit 0 and
 * requests a rebind, and executeBindings then applies the image.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import com.zoplay.entertainment.R;

public class GamifiedWonLoseAnimFragBindingImpl extends GamifiedWonLoseAnimFragBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; the constructor reads slot 12 as animImage, slot
        // 13 as animValue, and so on.
        sViewsWithIds.put(R.id.ivBgLight, 2);
        sViewsWithIds.put(R.id.sunray, 3);
        sViewsWithIds.put(R.id.centerBg, 4);
        sViewsWithIds.put(R.id.bgRadialBlur, 5);
        sViewsWithIds.put(R.id.bottomFooter, 6);
        sViewsWithIds.put(R.id.vBottomBg, 7);
        sViewsWithIds.put(R.id.primaryBtn, 8);
        sViewsWithIds.put(R.id.secondaryBtn, 9);
        sViewsWithIds.put(R.id.headerImage, 10);
        sViewsWithIds.put(R.id.middleAnimPart, 11);
        sViewsWithIds.put(R.id.animImage, 12);
        sViewsWithIds.put(R.id.animValue, 13);
    }

    /**
     * Slot 0, the layout root, is kept only in this subclass because the base class has no field
     * for it.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Read and written only inside synchronized(this); bit 0 is the single flag any method here
     * sets or tests.
     */
    public long mDirtyFlags = -1L;

    public GamifiedWonLoseAnimFragBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 14 is the slot count: the root, the close icon and the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public GamifiedWonLoseAnimFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[13]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.ivClose.setTag(null);
        // Cast from slot 0, which mapBindings fills with the root view passed in.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass of executeBindings() applies the close icon.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, then does the view work outside it. An
        // invalidateAll that arrives meanwhile sets bit 0 again and gets its own pass instead of
        // being lost. For example, after the constructor mDirtyFlags is 1, so dirtyFlags becomes 1
        // and the field becomes 0; since 1 & 1 is nonzero, the image is set. A second call sees 0
        // and does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only while bit 0 is set, which invalidateAll() alone does here, so later passes leave the
            // icon alone.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.ivClose, "no_land_support/ic_red_back.png", null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
