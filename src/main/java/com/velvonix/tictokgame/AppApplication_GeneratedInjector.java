package com.velvonix.tictokgame;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppApplication_GeneratedInjector {
  /**
   * Injects AppApplication's members. Called once from Hilt_AppApplication.injectIfNecessary().
   */
  void injectAppApplication(AppApplication appApplication);
}
