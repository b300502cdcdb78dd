/*
 * Connects the language screen's views and sets their styling and top image on the first bind.
 * mapBindings fills six slots: the root (0), the top background image (1), the title (2) and the
 * continue button (3) are located by tag, while the list (4) and the divider (5) come from ids.
 * The top image belongs only to this subclass, so it is kept in its own field. executeBindings
 * clears the dirty flags under the lock. On bit 0x1 it sets Saira fonts on the title and button
 * and loads the top image through EvnoRenViewExtensionsKt.setRemoteImageSrc.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 4 because slots 0 to 3 are taken by the four views located by tag.
        sViewsWithIds.put(R.id.p1, 4);
        sViewsWithIds.put(R.id.x, 5);
    }
    @NonNull
    public final AppCompatImageView topBackgroundImage;

    public FragmentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: four views located by tag plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (CydenoTextView) bindings[2]
            , (CydenoButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            );
        this.titleText.setTag(null);
        this.continueLangBtn.setTag(null);
        // This field can only be assigned after super returns, since Java forbids touching
        // instance fields earlier. Being final, it must be set here.
        this.topBackgroundImage = (AppCompatImageView) bindings[1];
        this.topBackgroundImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call the flags hold 0x1, so the first rebind styles the texts and requests
        // the image.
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
        // The flags are copied and zeroed under the lock; the view calls then run with the copy,
        // outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first call after construction sees 0x1 and runs all three calls. Later
        // calls see 0 and do nothing until invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.continueLangBtn, TextWeight.BLACK, true);
            // The path is relative, and turning it into an image is left to setRemoteImageSrc; the
            // third argument is passed as null.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.topBackgroundImage, "no_land_support/bg_language_top.png", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
