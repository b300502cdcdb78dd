/*
 * Applies fixed font weights to two text views of a layout that has no bound variables. The
 * constructor takes four slots from mapBindings(), clears the binding tags of the tagged views and
 * calls invalidateAll(), which sets bit 0x1 and schedules a pass. executeBindings() then gives
 * textView a MEDIUM and pointsText a BOLD font, and hasPendingBindings() stays true until that
 * pass clears the flags.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;

public class AttributeLayoutBindingImpl extends AttributeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView has only an id, so it gets slot 3. Slots 1 and 2 are the text views set up in
        // executeBindings().
        sViewsWithIds.put(R.id.p1, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AttributeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 the tagged text views, 3 the id-only image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AttributeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; onFieldChange() below returns false for any call.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            );
        this.textView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        // Called last so the flag is set only after every view field is assigned; this overrides
        // the all-ones field initializer with 0x1.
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
        synchronized(this) {
            // Only bit 0x1 matters here, and executeBindings() checks nothing else.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Returns true for any id and stores nothing.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears in one locked step, so a request made during executeBindings() survives to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.textView, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.pointsText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    // non-zero while a rebind of the views is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
