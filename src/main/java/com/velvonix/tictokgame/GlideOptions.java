/*
 * Keeps Glide option chains typed as GlideOptions instead of letting them fall back to the base
 * type. Each override calls the superclass method of the same name and casts its result, with no
 * state or logic of its own. The casts rely on the superclass returning either this object or a
 * copy of the same runtime class, so any new override must follow the same pattern. GlideRequests
 * uses this type to wrap plain RequestOptions before storing them.
 */
package com.velvonix.tictokgame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} subclass whose option methods return {@link GlideOptions} for chaining.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Merges the settings of o into these options; values set on o take precedence over matching
   * ones already here.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    return (GlideOptions) super.apply(o);
  }

  /**
   * After autoClone, each later option call changes a copy rather than this object, so a locked
   * shared instance can still be customised.
   */
  @NonNull
  @Override
  public GlideOptions autoClone(){
    return (GlideOptions) super.autoClone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions centerCrop(){
    return (GlideOptions)super.centerCrop();
  }

  /**
   * Returns a copy, so callers can change it without affecting shared defaults.
   */
  @NonNull
  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions decode(@NonNull Class<?> clazz){
    return (GlideOptions)super.decode(clazz);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy
  strategy){
    return (GlideOptions)super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy){
    return (GlideOptions)super.downsample(downsampleStrategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions error(@DrawableRes int resourceId){
    return (GlideOptions)super.error(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions format(@NonNull DecodeFormat decodeFormat){
    return (GlideOptions)super.format(decodeFormat);
  }

  /**
   * Once locked, any later change throws unless autoClone was called, so shared defaults cannot be
   * changed in place.
   */
  @NonNull
  @Override
  public GlideOptions lock(){
    return (GlideOptions)super.lock();
  }

  /**
   * With true, a load fails instead of fetching from the source when no cache holds the resource.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean skipMemoryCache){
    return (GlideOptions)super.onlyRetrieveFromCache(skipMemoryCache);
  }

  /**
   * Unlike centerCrop, the optional variants skip resource types that have no matching
   * transformation instead of failing.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterCrop(){
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalCenterInside(){
    return (GlideOptions)super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalFitCenter(){
    return (GlideOptions)super.optionalFitCenter();
  }

  /**
   * Loads at a fixed pixel size; for example, override(200, 100) decodes for 200 wide by 100 high
   * whatever the target view measures.
   */
  @NonNull
  @Override
  @CheckResult
  public GlideOptions override(int overrideWidth, int overrideHeight){
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions placeholder(@Nullable Drawable darable){
    return (GlideOptions)super.placeholder(darable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions priority(@NonNull Priority priority){
    return (GlideOptions)super.priority(priority);
  }

  @NonNull
 @Override
 @CheckResult
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value){
    return (GlideOptions)super.set(option, value);
  }

  /**
   * The signature becomes part of the cache key, so changing it makes earlier cached results miss.
   */
  @NonNull
  @Override
  @CheckResult
  public GlideOptions signature(@NonNull Key signature){
    return (GlideOptions) super.signature(signature);
  }

  /**
   * Scales the target size; for example, 0.5 on a 400 by 300 target loads at 200 by 150.
   */
  @CheckResult
  @NonNull
    @Override
    public GlideOptions sizeMultiplier(@FloatRange float sizeMultiplier){
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions skipMemoryCache(boolean isCacheable){
    return (GlideOptions)super.skipMemoryCache(isCacheable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions theme(@Nullable Resources.Theme theme){
    return (GlideOptions)super.theme(theme);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation){
    return (GlideOptions)super.transform(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions useAnimationPool(boolean isTransform){
    return (GlideOptions)super.useAnimationPool(isTransform);
  }

  }
