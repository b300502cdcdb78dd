/*
 * Holds typed handles for a see-all screen: a back button, a header, a title, an image, a
 * RecyclerView list and a SwipeRefreshLayout. The constructor is the only place the final fields
 * are set.
 */
package com.cydeno.gallador.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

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
    public final BackButton backBtn;
    @NonNull
    public final ImageView headerIcon;
    /**
     * The concrete binding passes the root view, slot 0, here.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Views arrive by position. header and divider are both View, so swapping those two parameters
     * still compiles but exchanges the views.
     */
    public SocialSeeAllActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButton backBtn, View header, RecyclerView list, ImageView headerIcon, CydenoTextView titleText, SwipeRefreshLayout refreshLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.header = header;
        this.list = list;
        this.headerIcon = headerIcon;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
    }

}
