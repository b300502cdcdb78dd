/*
 * Concrete binding for a permission row that maps eight views, then on a full rebind sets the
 * Saira font weight of four text views and the mandatory label text. The text views are found by
 * their binding tags in slots 1 to 4. The space, background and icon have no tag and are placed by
 * id in slots 5 to 7. invalidateAll from the constructor sets bit 0, the only bit executeBindings
 * checks, so every pass that does work repaints all four text views.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemPermissionBottomSheetBindingImpl extends ItemPermissionBottomSheetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0 is the only flag; the -1 start value is replaced by 1 in invalidateAll during
     * construction.
     */
    public long mDirtyFlags = -1;

    public ItemPermissionBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean onFieldChange(int $localFieldId, Object $obj, int $fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ItemPermissionBottomSheetBindingImpl.sViewsWithIds.put(R.id.space, 5);
        ItemPermissionBottomSheetBindingImpl.sViewsWithIds.put(R.id.v_background, 6);
        ItemPermissionBottomSheetBindingImpl.sViewsWithIds.put(R.id.iv_icon, 7);
    }

    public ItemPermissionBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 7 icon, 5 space, 4 description, 1 main title, 3 mandatory, 2 title,
        // 6 background, matching the base constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (Space) bindings[5], (CydenoTextView) bindings[4], (CydenoTextView) bindings[1], (CydenoTextView) bindings[3], (CydenoTextView) bindings[2], (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the four tagged text views carried binding tags, so only they are
        // cleared.
        this.description.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvMandatory.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless bit 0 is set, and it is read only inside the same check, so setTextRes
        // never receives 0 here.
        int mandatoryRes = 0;
        if ((flags & 0x1L) != 0) {
            mandatoryRes = R.string.mandatory_label;
        }
        if ((flags & 0x1L) != 0) {
            // Weights used: description regular, main title and title semi-bold, mandatory label
            // medium.
            TextViewUtilsKt.setSairaFont(this.description, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.tvMainTitle, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.tvMandatory, mandatoryRes);
            TextViewUtilsKt.setSairaFont(this.tvMandatory, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.title, TextWeight.SEMI_BOLD, false);
        }
    }
}
