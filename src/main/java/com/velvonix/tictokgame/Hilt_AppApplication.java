package com.velvonix.tictokgame;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppApplication extends Application implements GeneratedComponentManagerHolder {

  public final ApplicationComponentManager componentManager =
    new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerAppApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_AppApplication.this)).build();
      }
    }
    );

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  public boolean injected = false;

  public void injectIfNecessary () {
    if (!injected) {

      injected = true;

      ((AppApplication_GeneratedInjector) n2()).injectAppApplication(
              (AppApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object n2() {
    return getComponentManager().n2();
  }

  @CallSuper
  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
