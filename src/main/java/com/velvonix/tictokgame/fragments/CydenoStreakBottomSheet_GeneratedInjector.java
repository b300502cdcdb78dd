/*
 * Declares the entry point through which Hilt, installed in the fragment component, injects
 * dependencies into a CydenoStreakBottomSheet instance when that fragment attaches.
 */
package com.velvonix.tictokgame.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CydenoStreakBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CydenoStreakBottomSheet_GeneratedInjector {
  void injectCydenoStreakBottomSheet(CydenoStreakBottomSheet cydenoStreakBottomSheet);
}
