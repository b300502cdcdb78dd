/*
 * Maps a nine-slot view array onto the parent's fields plus its own rootLayout, then sets fixed
 * texts on a full rebind. The root-only constructor gathers views with mapBindings. The array
 * constructor passes eight of them to the parent, keeps slot 0 as rootLayout, clears the tags of
 * the tag-found views and calls invalidateAll. executeBindings reads and clears mDirtyFlags, and
 * bit 0x1 drives the text and underline calls.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class DelayedWithdrawalInfoBottomSheetBindingImpl extends DelayedWithdrawalInfoBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * rootLayout belongs to this subclass rather than the parent, so it can only be assigned after
     * super returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // Pending rebind flags; 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 come from ids and slots 0 to 3 from binding tags. For example, R.id.n3
        // fills slot 4, which is passed as divider.
        sViewsWithIds.put(R.id.n3, 4);
        sViewsWithIds.put(R.id.h0, 5);
        sViewsWithIds.put(R.id.C, 6);
        sViewsWithIds.put(R.id.T1, 7);
        sViewsWithIds.put(R.id.I7, 8);
    }

    public DelayedWithdrawalInfoBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots span indices 0 through 8, one past the highest id-mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DelayedWithdrawalInfoBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tag-found slots are 0 rootLayout, 1 headerText, 2 cancelButton and 3 waitText. Slot
        // 5 (dimOverlay) and slot 4 (divider) are both plain Views, so their order here is
        // unchecked.
        super(bindingComponent, root, 0
            , (BackButton) bindings[6]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[2]
            , (CydenoTextView) bindings[7]
            , (View) bindings[4]
            , (RecyclerView) bindings[8]
            , (CydenoTextView) bindings[1]
            , (CydenoTextView) bindings[3]
            );
        // cancelButton's tag is cleared before rootLayout is assigned. This works because super
        // has already stored cancelButton in the parent field.
        this.cancelButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.waitText.setTag(null);
        setRootTag(root);
        // Resets the flags from -1 to 0x1 and requests the first bind, which sets the texts.
        this.invalidateAll();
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Reports success for any id while storing nothing.
         return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full rebind, cancelButton, headerText and waitText each get a string resource, and
        // waitText is also underlined. All three are tag-found views.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.cancelButton, R.string.v);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.headerText, R.string.J2);
            // waitText receives the underline call first and then its text, both in the same pass.
            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.waitText, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.waitText, R.string.w0);
        }
    }
}
