/*
 * Names the places a chat session can be started from, and gives each one a string id to report.
 */
package com.velvonix.tictokgame.model

enum class FreshChatTriggerPoint(val id: String) {
    cs_source_setting_faq("cs_source_setting_faq"),
    cs_source_login("cs_source_login"),
    cs_source_rendavik("cs_source_rendavik"),
    cs_source_rendavik_login("cs_source_rendavik_login"),
    cs_source_dispute_history("cs_source_dispute_history"),
    cs_source_deep_link("cs_source_deep_link"),
    cs_source_account_deleted("cs_source_account_deleted"),
    cs_source_blocked_user("cs_source_blocked_user"),
    cs_source_central_support_freshchat("cs_source_central_support_freshchat"),
    cs_source_central_support_faq("cs_source_central_support_faq"),
    cs_source_android_mania("cs_source_android_mania"),
    cs_source_transaction_dispute_dialog("cs_source_transaction_dispute_dialog"),
    /**
     * Unlike every other entry, this id is readable text rather than a copy of the entry name, so
     * name and id give different strings here.
     */
    cs_source_app_not_opening("App not opening")
}
