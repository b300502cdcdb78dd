/*
 * Declares typed view handles for the social_inbox_item layout and the static entry points that
 * inflate it. inflate passes the default binding component to inflateWithComponent.
 * inflateWithComponent asks ViewDataBinding to inflate the layout and casts the binding it creates
 * to this type. A concrete subclass fills every final view field once, through the constructor,
 * from a mapped array of views. After that, each field points at a view inside the inflated tree.
 */
package com.cydeno.gallador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public abstract class SocialInboxItemBinding extends ViewDataBinding {

    /**
     * These fields are final and set only in the constructor, so they keep the views from the
     * binding's own inflation for as long as the binding lives.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final CydenoTextView timeText;
    @NonNull
    public final CydenoTextView title;
    @NonNull
    public final CydenoTextView subtitle;
    @NonNull
    public final CydenoTextView countText;
    @NonNull
    public final AppCompatImageView profileIcon;
    @NonNull
    public final CydenoTextView tvDate;
    @NonNull
    public final StrokeTextView scoreText;
    @NonNull
    public final AppCompatImageView ctaImage;
    @NonNull
    public final AppCompatImageView ivOutgoingCall;
    @NonNull
    public final Group ctaGroup;
    @NonNull
    public final Group msgGroup;
    @NonNull
    public final Group chatGroup;
    @NonNull
    public final Group progressGroup;
    @NonNull
    public final View cta;
    @NonNull
    public final View onlineDrawable;
    @NonNull
    public final View footerDivider;

    /**
     * The subclass passes views by position, so this parameter order is a contract with it.
     * Several parameters share CydenoTextView, Group or View, so reordering one side alone still
     * compiles but swaps views.
     */
    public SocialInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group progressGroup, ConstraintLayout rootLayout, View cta, Group msgGroup, AppCompatImageView profileIcon, CydenoTextView title, AppCompatImageView ctaImage, Group chatGroup, CydenoTextView subtitle, View onlineDrawable, AppCompatImageView ivOutgoingCall, Group ctaGroup, ProgressBar loadingBar, CydenoTextView timeText, CydenoTextView tvDate, StrokeTextView scoreText, CydenoTextView countText, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressGroup = progressGroup;
        this.rootLayout = rootLayout;
        this.cta = cta;
        this.msgGroup = msgGroup;
        this.profileIcon = profileIcon;
        this.title = title;
        this.ctaImage = ctaImage;
        this.chatGroup = chatGroup;
        this.subtitle = subtitle;
        this.onlineDrawable = onlineDrawable;
        this.ivOutgoingCall = ivOutgoingCall;
        this.ctaGroup = ctaGroup;
        this.loadingBar = loadingBar;
        this.timeText = timeText;
        this.tvDate = tvDate;
        this.scoreText = scoreText;
        this.countText = countText;
        this.footerDivider = footerDivider;
    }

    /**
     * Uses the default component set through DataBindingUtil. As with LayoutInflater, a non-null
     * root with attachToRoot true adds the new row to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static SocialInboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on inflateInternal building the binding class registered for
     * R.layout.social_inbox_item. The component, which may be null, is handed to that binding as
     * its binding component.
     */
    @Deprecated
    @NonNull
    public static SocialInboxItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SocialInboxItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_inbox_item, root, attachToRoot, component);
    }
}
