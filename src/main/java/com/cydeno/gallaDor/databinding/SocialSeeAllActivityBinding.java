package com.cydeno.gallador.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the see-all screen. refreshLayout is the root of the layout, and every other view here
 * is found beneath it.
 */
public abstract class SocialSeeAllActivityBinding extends ViewDataBinding {

    @NonNull
    public final View header;
    @NonNull
    public final View divider;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Views are passed by position. header and divider are both View, so swapping them still
     * compiles.
     */
    public SocialSeeAllActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButton backButton, View header, RecyclerView list, ImageView emptyImage, CydenoTextView titleText, SwipeRefreshLayout refreshLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.header = header;
        this.list = list;
        this.emptyImage = emptyImage;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
    }

}
