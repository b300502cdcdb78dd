package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel;
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The plain rail title row (item_melvonor_rail_title): an optional icon and the rail title, bound
 * from the rail item.
 */
public abstract class ItemMelvonorRailTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final CydenoTextView railTitle;

    @Bindable
    public BaaziAdapter.BaaziCategoryClickListener clickListener;
    @Bindable
    public MelvoNorMergedDataModel item;

    protected ItemMelvonorRailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView titleImage, CydenoTextView railTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleImage = titleImage;
        this.railTitle = railTitle;
    }

    public abstract void setClickListener(@Nullable BaaziAdapter.BaaziCategoryClickListener clickListener);

    public abstract void setItem(@Nullable MelvoNorMergedDataModel item);

    @NonNull
    public static ItemMelvonorRailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMelvonorRailTitleBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.item_melvonor_rail_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMelvonorRailTitleBinding bind(@NonNull View view) {
        return (ItemMelvonorRailTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.item_melvonor_rail_title);
    }
}
