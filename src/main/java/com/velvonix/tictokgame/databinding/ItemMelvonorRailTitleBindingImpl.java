/*
 * Binds a rail title row: a title image and a text view inside a root linear layout are filled
 * from a MelvoNorMergedDataModel item. Setters and invalidateAll record pending work as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views those bits cover. Bit 0x1 means the item changed and bit
 * 0x4 means a full refresh, so the item views refresh on either bit, while the bold font is
 * applied only on a full refresh.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel;
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter;
import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemMelvonorRailTitleBindingImpl extends ItemMelvonorRailTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout container;

    // state tracking
    public long mDirtyFlags = -1L;
    public ItemMelvonorRailTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root container and slots 1 and 2 are
        // the image and the title. With no id map, the views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMelvonorRailTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CydenoTextView) bindings[2]
            );
        this.titleImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.railTitle.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set the font and both item views even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone still refreshes the item views, because executeBindings
                // tests them with mask 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and stores nothing.
        if (14 == variableId) {
            setItem((MelvoNorMergedDataModel) variable);
        }
        else if (4 == variableId) {
            setClickListener((BaaziAdapter.BaaziCategoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable BaaziAdapter.BaaziCategoryClickListener ClickListener) {
        this.clickListener = ClickListener;
    }
    @Override
    public void setItem(@Nullable MelvoNorMergedDataModel Item) {
        this.item = Item;
        synchronized(this) {
            // Only the item bit is added, so the next pass refreshes the image and the title but
            // does not reapply the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear share one lock with the setters, so a bit set after the
            // clear stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleIcon = null;
        boolean titleIconNonNull = false;
        String itemTitle = null;
        MelvoNorMergedDataModel item = this.item;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item both strings stay null, so setVisible receives false and the
                // title is set to null text.
                if (item != null) {
                    // read item.titleIcon
                    itemTitleIcon = item.getTitleIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // read (item.titleIcon) != null
                titleIconNonNull = (itemTitleIcon) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.setVisible(this.titleImage, titleIconNonNull);
            BindingAdapterKt.loadImageWithListener(this.titleImage, itemTitleIcon, false, 0, false, null, false);
            this.railTitle.setText(itemTitle);
        }
        // Bit 0x4 comes only from invalidateAll, so the font is applied on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewUtilsKt.setSairaFont(this.railTitle, TextWeight.BOLD, true);
        }
    }
}
