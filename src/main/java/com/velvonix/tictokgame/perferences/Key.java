/*
 * Holds shared string names for preferences, reached by static access. The fields are public and
 * not final, so an assignment anywhere changes the string that every later reader sees.
 */
package com.velvonix.tictokgame.perferences;

public class Key {
    /**
     * These values mix case, e.g. "numberiso3Country" with a lowercase i, and string lookups are
     * case-sensitive, so the exact field value must be used rather than a retyped string.
     */
    public static String privateProfileKey="isPrivateProfile";
    public static String numberLocaleKey="numberLocale";
    public static String numberCountryKey="numberCountry";
    public static String numberIso3CountryKey="numberiso3Country";

    public static String enableDebugLogsKey = "enableDebugLogs";
    public static String debugModeEnabledKey = "is_debug_mode_enabled";
    public static String splashScreenPrefKey = "splash_screen_shared_pref_data_new";
    public static String userDataPrefName = "UserData";
    public static String analyticsPrefName = "AnlayticsPref";
    public static String paymentsPrefName = "PaymentsPerf";
    public static String zoTvPrefName = "ZoTVPref";
    /** The preference file of the arena reminders. */
    public static String ARENA_REMINDER_PREF_NAME = "ArenaReminderPref";
    public static String authenticationPrefName = "AuthenticationPref";
    public static String basePrefName = "BasePref";
    public static String appInitPrefName = "AppInit";
    public static String gamePrefName = "GamePref";
    public static String fantasyLeaguePrefName = "FantasyLeaguePref";

    public static String groupTournamentPrefName = "GroupTournamentPref";
    public static String userPrefName = "UserPref";
    public static String userStartupPrefName = "UserStartupPref";
    public static String userStartupMigratedKey = "user_startup_pref_migrated_v1";
    public static String videoNudgePrefName = "VideoNudgePref";


    /**
     * Same string as ARENA_REMINDER_PREF_NAME, so either field yields the identical name.
     */
    public static String arenaReminderPrefName = "ArenaReminderPref";
    public static String soundPrefName = "SoundPref";
    public static String permissionPrefName = "PermissionPref";
    public static String retainDaysKey = "retain_days";
    public static String firebaseInstanceIdPrefKey = "pref_firebase_instance_id";
    public static String appVersionKey = "app_version";
    public static String userInterfaceConfigKey = "user_interface_config";
    public static String rbSpentLimitKey = "rb_spent_limit";
    public static String uxCamPropertyKey = "ux_cam_property";
    public static String uxCamPreLoginKey = "ux_cam_pre_login";
    public static String isPremiumUserKey = "isPremiumUser";
    public static String premiumCallNumberKey="premiumCallNumber";




}
