/*
 * Holds fifteen string keys, each fetched from a probe or collector singleton's key() method when
 * the class is first loaded.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public abstract class ConfigKeys {
  /**
   * These static finals are set in declaration order during class initialization, so each
   * referenced singleton's key() runs once, an exception in any of them fails the loading of
   * ConfigKeys itself, and the values stay fixed for the life of the process.
   */
  public static final String firstKey = NetworkProbe.INSTANCE.key();
  public static final String secondKey = SecondKeyProbe.INSTANCE.key();
  public static final String thirdKey = CpuInfoCollector.INSTANCE.key();
  public static final String fourthKey = SystemPropertyCollector.INSTANCE.key();
  public static final String fifthKey = WifiProbe.INSTANCE.key();
  public static final String sixthKey = CameraProbe.INSTANCE.key();
  public static final String seventhKey = VibrationProbe.INSTANCE.key();
  public static final String eighthKey = VoiceProbe.INSTANCE.key();
  public static final String ninthKey = LightInfoCollector.INSTANCE.key();
  public static final String tenthKey = BatteryProbe.INSTANCE.key();
  public static final String eleventhKey = StorageInfoCollector.INSTANCE.key();
  public static final String twelfthKey = ThermalProbe.INSTANCE.key();
  public static final String thirteenthKey = HardwareProbe.INSTANCE.key();
  public static final String fourteenthKey = VendorProbe.INSTANCE.key();
  public static final String fifteenthKey = SecurityInfoCollector.INSTANCE.key();
}
