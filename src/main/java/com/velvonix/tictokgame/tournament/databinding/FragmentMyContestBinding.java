package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentMyContestBinding extends ViewDataBinding {
    @NonNull
    public final BackButton ivBack;
    @NonNull
    public final RecyclerView contestList;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * The parameters follow layout slot order: bgImage first, then ivBack, titleText,
     * contestList and historyList. The two RecyclerViews share a type, so swapping them would
     * still compile.
     */
    public FragmentMyContestBinding(Object obj, View view, int i, ImageView imageView, BackButton backButton2, CydenoTextView cydenoTextView, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.bgImage = imageView;
        this.ivBack = backButton2;
        this.titleText = cydenoTextView;
        this.contestList = recyclerView;
        this.historyList = recyclerView2;
    }
}
