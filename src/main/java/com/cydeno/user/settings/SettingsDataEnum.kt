/*
 * Maps each numeric settings action type to an enum constant and the event string it carries,
 * where null means no event string; findByType does the reverse lookup from a number to a
 * constant.
 */
package com.cydeno.user.settings

enum class SettingsDataEnum(val type: Int, val eventValue: String?) {

    CHANGE_LANGUAGE(0, "Settings_Language_Clicked"),
    CHANGE_CURRENCY(1, "Settings_Currency_Clicked"),
    SHARE_CYDENO_APK(2, "Settings_Share_Clicked"),
    UPDATE(3, "Settings_Update_Clicked"),
    FAQS(4, "Faqs_Clicked_1"),
    HELP_DESK(5, "Profile_helpdesk_clicked"),
    PRIVACY_POLICY_TEXT(6, "Privacy_Policy_Clicked"),
    TERMS_AND_CONDITIONS(7, "TnC_Clicked"),
    TERMS_OF_SERVICE(8, "ToS_Clicked"),
    KYC_DETAILS(9, "KYC_Settings_KYC_Clicked"),
    TERMS_OF_USE(10, "ToU_Clicked"),
    MANAGE_PERMISSIONS(11, "Manage_Permissions_Clicked"),
    LABEL_ASSETS_MANAGER(12, "Manage_Assets_Clicked"),
    TICKET_HISTORY(13, "Ticket_History_Clicked"),
    MANAGE_ACCOUNT(14, "Settings_Manage_Account_Clicked"),
    MARK_PROFILE_PRIVATE(15, null),
    DELETE_ACCOUNT(16, "Manage_Account_Delete_Clicked"),
    TAKE_A_BREAK(17, "Take_Break_Clicked"),
    LOGOUT(18, "App_Logout_Clicked"),
    MANAGE_GAMEPLAY(19, null),
    /**
     * These types sit apart from the 0 to 19 run used by the listed settings actions.
     */
    WEB_LINK(100, null),
    DEEP_LINK(101, null),
    LOGOUT_USER(1024, null),
    RESPONSIBLE_GAMING(2048, null);

    companion object {
        fun findByType(type: Int?): SettingsDataEnum? {
            // Scans the constants in declaration order and returns the first match; a null type or
            // an unused number such as 20 gives null.
            return values().firstOrNull { it.type == type }
        }

    }
}
