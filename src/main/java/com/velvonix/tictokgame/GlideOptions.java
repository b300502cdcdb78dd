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
  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    return (GlideOptions) super.apply(o);
  }

  @NonNull
  @Override
  public GlideOptions b(){
    return (GlideOptions) super.b();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions e(){
    return (GlideOptions)super.e();
  }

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
  public GlideOptions k(@DrawableRes int resourceId){
    return (GlideOptions)super.k(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions format(@NonNull DecodeFormat decodeFormat){
    return (GlideOptions)super.format(decodeFormat);
  }

  @NonNull
  @Override
  public GlideOptions T(){
    return (GlideOptions)super.T();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions U(boolean skipMemoryCache){
    return (GlideOptions)super.U(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions V(){
    return (GlideOptions) super.V();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions W(){
    return (GlideOptions)super.W();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions Y(){
    return (GlideOptions)super.Y();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideOptions override(int overrideWidth, int overrideHeight){
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions c0(@DrawableRes int resourceId) {
    return (GlideOptions) super.c0(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions d0(@Nullable Drawable darable){
    return (GlideOptions)super.d0(darable);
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

  @NonNull
  @Override
  @CheckResult
  public GlideOptions signature(@NonNull Key signature){
    return (GlideOptions) super.signature(signature);
  }

  @CheckResult
  @NonNull
    @Override
    public GlideOptions sizeMultiplier(@FloatRange float sizeMultiplier){
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions n0(boolean isCacheable){
    return (GlideOptions)super.n0(isCacheable);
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
  public GlideOptions p0(@NonNull Transformation<Bitmap> transformation){
    return (GlideOptions)super.p0(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions v0(boolean isTransform){
    return (GlideOptions)super.v0(isTransform);
  }

  }
