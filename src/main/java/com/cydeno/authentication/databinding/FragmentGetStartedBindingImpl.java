/*
 * Connects the get-started screen's views and styles two of its texts on the first bind.
 * mapBindings fills fifteen slots: the root at slot 0, the title and subtitle at slots 1 and 2
 * found by tag, and slots 3 to 14 by the ids in sViewsWithIds. The second constructor casts each
 * slot and passes it up by position. executeBindings takes and clears the dirty flags under the
 * lock. If bit 0x1 was set, it applies TextViewUtilsKt.setSairaFont to the title with MEDIUM
 * weight and to the subtitle with SEMI_BOLD weight.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentGetStartedBindingImpl extends FragmentGetStartedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are the root, the title and the subtitle, all
        // located by tag.
        sViewsWithIds.put(R.id.n1, 3);
        sViewsWithIds.put(R.id.A0, 4);
        sViewsWithIds.put(R.id.P2, 5);
        sViewsWithIds.put(R.id.Q2, 6);
        sViewsWithIds.put(R.id.r0, 7);
        sViewsWithIds.put(R.id.t0, 8);
        sViewsWithIds.put(R.id.s0, 9);
        sViewsWithIds.put(R.id.C0, 10);
        sViewsWithIds.put(R.id.X2, 11);
        sViewsWithIds.put(R.id.K0, 12);
        sViewsWithIds.put(R.id.R2, 13);
        sViewsWithIds.put(R.id.J, 14);
    }

    public FragmentGetStartedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: three views located by tag (slots 0 to 2) plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentGetStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or a ClassCastException is
        // thrown here. For example, bindings[8] becomes the ImageView heroImage and bindings[4]
        // becomes closeImage, following the parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (LinearLayoutCompat) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (PlayerView) bindings[3]
            , (CydenoTextView) bindings[1]
            , (CydenoTextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[13]
            , (CydenoButton) bindings[11]
            );
        // Only the three views that were located by tag have their tags cleared.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // After this call the flags hold 0x1, so the first executeBindings applies the fonts.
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
        // The flags are read and zeroed together under the lock, and the font calls run after the
        // lock is released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists. Once it is cleared, later calls skip the font setup until
        // invalidateAll marks the binding dirty again.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.SEMI_BOLD, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
