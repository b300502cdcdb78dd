/*
 * Binds the bottom bar layout and coordinates its four included tab bindings. The constructor maps
 * nine view slots, links each tab as a contained child and requests a full rebind. Each tab is an
 * observed local field whose reported change sets its own dirty bit. executeBindings takes and
 * clears the flags under the lock, sets the highlighter image only for the full-rebind bit, and
 * then runs each tab's pending bindings.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.zoTV.BR;
import com.cydeno.zoTV.R;

public class TvHomeBottomBarBindingImpl extends TvHomeBottomBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: 0 is the base container, 1 the highlighter, 2 to 5 the tabs and 6
        // to 8 the home views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The four tab layouts are included under the view in slot 0 and land in slots 2, 3, 4 and
        // 5, which the constructor reads as tabFirst, tabSecond, tabThird and tabFourth.
        sIncludes.setIncludes(0, 
            new String[] {"tv_home_bottom_bar_item", "tv_home_bottom_bar_item", "tv_home_bottom_bar_item", "tv_home_bottom_bar_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.I0, R.layout.I0, R.layout.I0, R.layout.I0});
        sViewsWithIds = new SparseIntArray();
        // Slots 6, 7 and 8 are filled by view id and become home, homeImageView and homeTitle.
        sViewsWithIds.put(R.id.B0, 6);
        sViewsWithIds.put(R.id.C0, 7);
        sViewsWithIds.put(R.id.D0, 8);
    }

    public long mDirtyFlags = -1L;
    public TvHomeBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TvHomeBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TvHomeBottomBarItemBinding) bindings[2]
            , (TvHomeBottomBarItemBinding) bindings[5]
            , (TvHomeBottomBarItemBinding) bindings[3]
            , (TvHomeBottomBarItemBinding) bindings[4]
            );
        this.highlighter.setTag(null);
        this.bottomBarBase.setTag(null);
        // Registers each tab as a child so that it is treated as part of this binding.
        setContainedBinding(this.tabFirst);
        setContainedBinding(this.tabFourth);
        setContainedBinding(this.tabSecond);
        setContainedBinding(this.tabThird);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, one above the four tab bits 0x1 to 0x8, so a full rebind can be
                // told apart from a tab change.
                mDirtyFlags = 0x10L;
        }
        tabFirst.invalidateAll();
        tabSecond.invalidateAll();
        tabThird.invalidateAll();
        tabFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any tab makes the whole bar pending, even when its own flags are 0.
        if (tabFirst.hasPendingBindings()) {
            return true;
        }
        if (tabSecond.hasPendingBindings()) {
            return true;
        }
        if (tabThird.hasPendingBindings()) {
            return true;
        }
        if (tabFourth.hasPendingBindings()) {
            return true;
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
        // Field ids follow the order 0 tabSecond, 1 tabThird, 2 tabFirst, 3 tabFourth, and each
        // handler sets bit 1 << localFieldId. For example, id 2 reaches onChangeTabFirst and sets
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeTabSecond((TvHomeBottomBarItemBinding) object, fieldId);
            case 1 :
                return onChangeTabThird((TvHomeBottomBarItemBinding) object, fieldId);
            case 2 :
                return onChangeTabFirst((TvHomeBottomBarItemBinding) object, fieldId);
            case 3 :
                return onChangeTabFourth((TvHomeBottomBarItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTabFirst(TvHomeBottomBarItemBinding TabFirst, int fieldId) {
        // Only the all-fields notification counts; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabSecond(TvHomeBottomBarItemBinding TabSecond, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabThird(TvHomeBottomBarItemBinding TabThird, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabFourth(TvHomeBottomBarItemBinding TabFourth, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The highlighter image is only loaded on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.highlighter, "no_land_support/bottom_bar_highlighter.png", null);
        }
        // The tabs run on every pass, whatever bits were set, so a tab-only change still reaches
        // its child without the setRemoteImageSrc call.
        executeBindingsOn(tabFirst);
        executeBindingsOn(tabSecond);
        executeBindingsOn(tabThird);
        executeBindingsOn(tabFourth);
    }
}
