/*
 * Holds typed references to a history layout's views: a back button, a gradient title, a top
 * banner view, a RecyclerView and a text view. The fields are final and set once by the subclass's
 * positional super call, so the argument order must match that call.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final CydenoTextView noHistoryText;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final View topBanner;
    @NonNull
    public final GradientTextView tvTitle;
public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BackButton backButton, CydenoTextView noHistoryText, RecyclerView rvHistory, View topBanner,
        GradientTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.noHistoryText = noHistoryText;
    this.rvHistory = rvHistory;
    this.topBanner = topBanner;
    this.tvTitle = tvTitle;
}

}
