/*
 * Collects app analytics events in one singleton. Each logging method picks a fixed event name,
 * optionally packs its arguments into a Bundle, and hands both to trackEvent. trackEvent merges
 * those arguments over a fresh base Bundle that carries the shared source and agentId, then wraps
 * the result in an AnalyticsEvent and posts it through EventX. source and agentId are process-wide
 * state, so setSourceAndAgentId must run before any event that should carry them. Until then, both
 * keys are still sent, with null values.
 */
package com.cydeno.priviZa.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.priviZa.api.models.MessageType

object Analytics {

    /**
     * Shared by every event and read on each trackEvent call, so a change affects only events
     * posted afterward.
     */
    var source: String? = null
    var agentId: String? = null

    /**
     * Caller keys are copied after the base keys, so a bundle that also holds "source" or
     * "agentId" replaces those values for that one event. A null bundle posts just the two base
     * keys.
     */
    fun trackEvent(eventName: String, bundle: Bundle? = null) {
        // A new Bundle on each call keeps one event's parameters from leaking into the next.
        val params = buildBaseBundle()

        bundle?.let {
            params.putAll(it)
        }

        val analyticsEvent = AnalyticsEvent(eventName, params)
        EventX.post(analyticsEvent)
    }

    /**
     * bundleOf still stores a null value under its key, so events carry both keys even before
     * setSourceAndAgentId is called.
     */
    fun buildBaseBundle(): Bundle {
        return bundleOf(
            "source" to source,
            "agentId" to agentId
        )
    }

    /**
     * Sets both fields together: passing null for one clears it rather than keeping its old value.
     */
    fun setSourceAndAgentId(source: String?, agentId: String?) {
        this.source = source
        this.agentId = agentId
    }

    fun logAstroFormNudgeClicked() {
        val eventName = "astro_form_nudge_clicked"

        trackEvent(eventName)
    }

    fun logAstroFormNudgeShown() {
        val eventName = "astro_form_nudge_shown"

        trackEvent(eventName)
    }

    fun logBondingUnlockCtaClicked() {
        val eventName = "aicomp_bonding_unlock_cta_clicked"

        trackEvent(eventName)
    }

    fun logChatOpened() {
        val eventName = "aicomp_chat_opened"

        trackEvent(eventName)
    }

    fun logChatExitClick() {
        val eventName = "aicomp_chat_exit_click"

        trackEvent(eventName)
    }

    fun logImageReceivedFromAgent() {
        val eventName = "aicomp_image_received_from_agent"

        trackEvent(eventName)
    }

    fun logImageUnlockClicked() {
        val eventName = "aicomp_image_unlock_clicked"

        trackEvent(eventName)
    }

    fun logInfoStripShown() {
        val eventName = "aicomp_info_strip_shown"

        trackEvent(eventName)
    }

    fun logMessageUnlockClicked() {
        val eventName = "aicomp_message_unlock_clicked"

        trackEvent(eventName)
    }

    fun logNotifPermNudgeAllow() {
        val eventName = "aicomp_notif_perm_nudge_allow"

        trackEvent(eventName)
    }

    fun logNotifPermNudgeDismissed() {
        val eventName = "aicomp_notif_perm_nudge_dismissed"

        trackEvent(eventName)
    }

    fun logNotifPermNudgeShown() {
        val eventName = "aicomp_notif_perm_nudge_shown"

        trackEvent(eventName)
    }

    fun logProfileBackClick() {
        val eventName = "aicomp_profile_back_click"

        trackEvent(eventName)
    }

    fun onClickMenu() {
        val eventName = "aicomp_threedots_clicked"

        trackEvent(eventName)
    }

    fun onClickProfileIcon() {
        val eventName = "aicomp_profile_pic_click"

        trackEvent(eventName)
    }

    /**
     * Example: onClickQuota("x") posts aicomp_quota_icon_click with three keys: source, agentId,
     * and state set to "x".
     */
    fun onClickQuota(state: String) {
        val eventName = "aicomp_quota_icon_click"

        val bundle = bundleOf(
            "state" to state
        )

        trackEvent(eventName, bundle)
    }

    fun logSuggestedTrayOpened() {
        trackEvent("suggested_tray_open")
    }

    fun logSuggestedTrayClosed() {
        trackEvent("suggested_tray_closed")
    }

    fun logSuggestedTrayButtonClick() {
        trackEvent("suggested_tray_button_click")
    }

    /**
     * A null reason is still sent, as a "reason" key with a null value.
     */
    fun logZopassUpgradeClick(reason: String?) {
        val eventName = "aicomp_zopass_upgrade_cta_click"

        val bundle = bundleOf(
            "reason" to reason
        )

        trackEvent(eventName, bundle)
    }

    fun logSuggestedTopicChanged(topicID: String, topicText: String, topicPosition: Int) {
        val eventName = "suggested_tray_topic_changed"

        val bundle = bundleOf(
            "topicID" to topicID,
            "topic_text" to topicText,
            "topic_position" to topicPosition
        )

        trackEvent(eventName, bundle)
    }

    /**
     * Question and topic fields go into one bundle, so with the two base keys this event carries
     * eight parameters.
     */
    fun logSuggestedQuestionClicked(
        questionID: String,
        questionText: String,
        questionPosition: Int,
        topicID: String,
        topicText: String,
        topicPosition: Int
    ) {
        val eventName = "suggested_tray_question_clicked"

        val bundle = bundleOf(
            "questionID" to questionID,
            "question_text" to questionText,
            "question_position" to questionPosition,

            "topicID" to topicID,
            "topic_text" to topicText,
            "topic_position" to topicPosition
        )
        trackEvent(eventName, bundle)
    }

    fun logViewProfileClick() {
        trackEvent("aicomp_viewprofile_click")
    }

    /**
     * Sends the enum constant's name, so renaming a MessageType constant changes the logged value.
     */
    fun logSendClicked(type: MessageType) {
        val eventName = "aicomp_send_clicked"

        val bundle = bundleOf(
            "type" to type.name
        )

        trackEvent(eventName, bundle)
    }

    fun logSelectedGallador(agentIndex: Int) {
        val eventName = "aicomp_selected_gallador"

        val bundle = bundleOf(
            "agentIndex" to agentIndex
        )

        trackEvent(eventName, bundle)
    }

    /**
     * Posts a different event name from logSocketClosed and carries neither a code nor a reason.
     */
    fun logSocketClose() {
        trackEvent("aicomp_socket_close")
    }

    /**
     * "code" is stored as an Int here, while logSocketFailure and logSocketOpen store "code" as a
     * String.
     */
    fun logSocketClosed(code: Int, reason: String?) {
        val eventName = "aicomp_socket_closed"

        val bundle = bundleOf(
            "reason" to reason,
            "code" to code
        )

        trackEvent(eventName, bundle)
    }

    fun logSocketConnect(retryCount: Int) {
        val eventName = "aicomp_socket_connect"

        val bundle = bundleOf(
            "retryCount" to retryCount
        )

        trackEvent(eventName, bundle)
    }

    fun logSocketFailure(reason: String?, code: String?) {
        val eventName = "aicomp_socket_failure"

        val bundle = bundleOf(
            "reason" to reason,
            "code" to code
        )

        trackEvent(eventName, bundle)
    }

    /**
     * ts is passed through as a String without being parsed. packetId is non-null here but may be
     * null in logSocketMsgSend.
     */
    fun logSocketMsgReceive(packetType: String, packetId: String, ts: String) {
        val eventName = "aicomp_socket_msg_receive"

        val bundle = bundleOf(
            "type" to packetType,
            "packetId" to packetId,
            "ts" to ts
        )

        trackEvent(eventName, bundle)
    }

    fun logSocketMsgSend(packetType: String, packetId: String?, ts: String) {
        val eventName = "aicomp_socket_msg_send"

        val bundle = bundleOf(
            "type" to packetType,
            "packetId" to packetId,
            "ts" to ts
        )

        trackEvent(eventName, bundle)
    }

    fun logSocketOpen(code: String?) {
        val eventName = "aicomp_socket_open"

        val bundle = bundleOf(
            "code" to code
        )

        trackEvent(eventName, bundle)
    }

    fun logVoiceSentFailedGeneric() {
        trackEvent("aicomp_voice_sent_failed_generic")
    }

    fun logVoiceUnlockClicked() {
        trackEvent("aicomp_voice_unlock_clicked")
    }

    fun logVoicePreviewClicked() {
        trackEvent("aicomp_voice_preview_clicked")
    }

    fun logVoiceRecordingSent() {
        trackEvent("aicomp_voice_recording_sent")
    }

    fun logVoiceNudgeShown() {
        trackEvent("aicomp_voice_nudge_shown")
    }

    /**
     * Builds the bundle inline, and a null type is sent as a null "type" value.
     */
    fun logVoiceIconClicked(type: String?) {
        trackEvent("aicomp_voice_icon_clicked", bundleOf("type" to type))
    }

    fun logVoiceHandsfreeEnabled() {
        trackEvent("aicomp_voice_handsfree_enabled")
    }
}
