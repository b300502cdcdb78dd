/*
 * Holds typed references to the views of the notification promotion layout so callers can reach
 * them without looking each one up. A subclass supplies the views through the constructor, which
 * passes the binding component, root and local field count up to ViewDataBinding and stores each
 * reference in a final field, so the references never change afterwards. Both inflate overloads go
 * through ViewDataBinding.inflateInternal with the same layout resource, and the three-argument
 * form fills in the default binding component.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ViewNotificationPromotionBinding extends ViewDataBinding {
    @NonNull
    public final View carouselContainer;

    @NonNull
    public final AppCompatImageView crossIcon;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView ivPlayPause;

    @NonNull
    public final CydenoTextView tvPrimaryCta;

    @NonNull
    public final CydenoTextView tvTitle;

    @NonNull
    public final PlayerView videoView;

    @NonNull
    public final View viewBgCta;

    @NonNull
    public final View viewBgTitle;

    @NonNull
    public final AppCompatImageView zoomIcon;

    /**
     * The view arguments map one-to-one, in this order, onto the final fields. crossIcon,
     * imageView, ivPlayPause and zoomIcon share the AppCompatImageView type, so a subclass that
     * passes two of them in swapped order still compiles but binds the wrong view to each field.
     */
    public ViewNotificationPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, View carouselContainer, AppCompatImageView crossIcon, AppCompatImageView imageView, AppCompatImageView ivPlayPause, CydenoTextView tvPrimaryCta, CydenoTextView tvTitle, PlayerView videoView, View viewBgCta, View viewBgTitle, AppCompatImageView zoomIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselContainer = carouselContainer;
        this.crossIcon = crossIcon;
        this.imageView = imageView;
        this.ivPlayPause = ivPlayPause;
        this.tvPrimaryCta = tvPrimaryCta;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
        this.viewBgCta = viewBgCta;
        this.viewBgTitle = viewBgTitle;
        this.zoomIcon = zoomIcon;
    }

    @NonNull
    @Deprecated
    public static ViewNotificationPromotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout resource is bound to this class. attachToRoot
        // decides whether the inflated root is added to viewGroup, as with LayoutInflater.inflate.
        return (ViewNotificationPromotionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_notification_promotion, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ViewNotificationPromotionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes whatever DataBindingUtil currently holds as its default component, which may be
        // null.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
