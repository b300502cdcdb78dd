/*
 * Keeps Glide builder chains typed as GlideRequest with their TranscodeType parameter, instead of
 * falling back to RequestBuilder. Each method calls the superclass method of the same purpose and
 * casts the returned builder back, adding no state. GlideRequests creates these builders in its as
 * method. The raw casts rely on the superclass returning this builder or a copy of the same
 * runtime class, so any new method must keep that pattern.
 */
package com.velvonix.tictokgame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * {@link RequestBuilder} subclass whose builder methods return {@link GlideRequest} for chaining.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * transcodeClass is the type the finished load is converted to, such as Drawable or Bitmap,
     * and matches TranscodeType.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull
            RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * The theme is used when resolving placeholder and error drawables.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme){return (GlideRequest) super.theme(theme);}

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) { return (GlideRequest) super.transform(transformation); }

    /**
     * Takes several bitmap transformations at once and passes them to the superclass varargs
     * transform, which applies them in the given order.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transformMany(@NonNull Transformation<Bitmap>... transformations){
        return (GlideRequest) super.transform(transformations);
    }

    /**
     * Sets how the loaded result is animated into its target.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) { return (GlideRequest) super.transition(options); }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) { return (GlideRequest) super.useAnimationPool(flag); }

    /**
     * Adds a listener next to any already registered; the listener method below replaces them all
     * instead.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) { return (GlideRequest) super.addListener(listener); }

    /**
     * Merges options into this request; values set in options override the same ones set earlier
     * here.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) { return (GlideRequest) super.apply(options); }

    /**
     * Skips resource types that have no center-crop transformation, where centerCrop would fail.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop(){
        return (GlideRequest) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop(){
        return (GlideRequest) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter(){
        return (GlideRequest) super.fitCenter();
    }

    /**
     * Copies the builder, so the same configuration can start a second load without sharing later
     * changes.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) { return (GlideRequest) super.decode(clazz); }

    /**
     * Controls which of the source data and the transformed results are written to disk.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }
    /**
     * Chooses how the source is scaled down to fit the requested size.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int id) { return (GlideRequest) super.error(id); }
    /**
     * Center-crops the image and then masks it to a circle.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> circleCrop() { return (GlideRequest) super.circleCrop(); }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) { return (GlideRequest) super.listener(listener); }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) { return (GlideRequest) super.load(file); }

    /**
     * id is an Android drawable or raw resource identifier.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer id) { return (GlideRequest) super.load(id); }

    /**
     * Accepts any model type for which Glide has a registered loader.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        return (GlideRequest) super.load(o);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) { return (GlideRequest) super.load(string); }

    /**
     * With true, the request fails rather than fetching from the source when no cache holds the
     * resource.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) { return (GlideRequest) super.onlyRetrieveFromCache(flag); }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside() { return (GlideRequest) super.optionalCenterInside(); }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() { return (GlideRequest) super.optionalFitCenter(); }

    /**
     * Fixes the decode size in pixels instead of measuring the target; for example, override(64,
     * 64) gives a 64 by 64 result.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) { return (GlideRequest) super.override(width, height); }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) { return (GlideRequest) super.placeholder(id); }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) { return (GlideRequest) super.priority(priority); }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) { return (GlideRequest) super.set(option, value); }

    /**
     * The key is mixed into the cache key, so a new signature bypasses older cached entries.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest) super.signature(key);
    }
    /**
     * For example, 0.25 on an 800 by 600 target decodes at 200 by 150.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange float value) { return (GlideRequest) super.sizeMultiplier(value); }

    /**
     * With true, the result is neither read from nor written to the memory cache.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) { return (GlideRequest) super.skipMemoryCache(skip); }
    }
