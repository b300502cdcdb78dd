/*
 * Concrete binding for the error-details layout, with a ScrollView root. mapBindings fills nine
 * slots: the root at 0, four tag-located text views at 1 to 4, and four id-located views at 5 to
 * 8. The constructor casts each slot into the abstract class's constructor and clears the tags of
 * the tag-located views. Then invalidateAll schedules a pass. In that pass, executeBindings takes
 * and clears the flags under the lock and sets the Saira font on the four texts with fixed
 * weights. No variables or observed fields exist, so a later pass happens only after another
 * invalidateAll.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ErrorDetailsFragmentBindingImpl extends ErrorDetailsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots: k becomes separatorView at 5, z becomes help at 6, b becomes back at 7, and l
        // becomes contentLayout at 8.
        sViewsWithIds.put(R.id.k, 5);
        sViewsWithIds.put(R.id.z, 6);
        sViewsWithIds.put(R.id.b, 7);
        sViewsWithIds.put(R.id.l, 8);
    }

    @NonNull
    public final ScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public ErrorDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the root, 1 to 4 for the tagged texts and 5 to 8 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ErrorDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 footer, 2 buttonText, 3 statusSubtitle, 4 statusTitle. A wrong index
        // here fails with a ClassCastException, or binds the wrong view silently.
        super(bindingComponent, root, 0
                , (BackButton) bindings[7]
                , (View) bindings[5]
                , (LinearLayout) bindings[8]
                , (CydenoTextView) bindings[4]
                , (ImageView) bindings[6]
                , (CydenoTextView) bindings[3]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[1]
        );
        // Tags are cleared only on the root and the four tag-located texts. The id-located views
        // at 5 to 8 are not touched here.
        this.statusTitle.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        this.statusSubtitle.setTag(null);
        this.buttonText.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and reset under the lock, so an invalidateAll during the font
        // calls below leaves 0x1 set for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Fonts are applied only when bit 0x1 is set, which is on the first pass and after
            // invalidateAll. Only footer passes true as the last argument.
            TextViewUtilsKt.setSairaFont(this.statusTitle, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.statusSubtitle, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.buttonText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.footer, TextWeight.BOLD, true);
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
}
