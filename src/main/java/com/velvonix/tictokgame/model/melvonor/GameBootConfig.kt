package com.velvonix.tictokgame.model.melvonor

import com.cydeno.utilitymodule.PrizeList
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.PermissionsModel
import com.velvonix.tictokgame.model.CTALockedData
import com.velvonix.tictokgame.model.GenericNudge
import com.velvonix.tictokgame.model.TournamentNudge
import com.cydeno.baazi.remote.data.GameConfig
import com.cydeno.model.BaaziCouponModel
import com.cydeno.model.BootAmountData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class GameBootConfig(
    @Transient
    var gameBootConfigId: Long = 0,
    @SerializedName("bootAmountData")
    override var bootAmountData: BootAmountData,
    @SerializedName("matchShortCode")
    override var matchShortCode: String = "",
    @SerializedName("matchTableId")
    var matchTableId: Int = 0,
    @SerializedName("defaultBoot")
    @SerialName("defaultBoot")
    override var bootDefault: Boolean = false,
    @SerializedName("locked")
    @SerialName("locked")
    private var isLocked: Boolean = false,
    @SerializedName("lockMsg")
    @SerialName("lockMsg")
    private var lockMessage: String? = "",
    @SerializedName("btnTitle")
    @SerialName("btnTitle")
    var buttonTitle: String? = "",
    @SerializedName("btnDeepLink")
    @SerialName("btnDeepLink")
    var btnDeeplink: String? = "",
    @SerializedName("btnAction")
    @SerialName("btnAction")
    var btnActionType: Int = 0,
    @SerializedName("deviceAuth")
    @SerialName("deviceAuth")
    var deviceAuthInfo: JsonObject? = null,
    @SerializedName("matchDetails")
    var matchDetails: MatchDetails = MatchDetails(),
    @SerializedName("permissions")
    @SerialName("permissions")
    private var permissionsModel: PermissionsModel? = null,
    @Transient
    var freeTicketCount: Int = 0,
    @Transient
    var offerCode: String? = null,
    @Transient
    var ticketCode: String? = null,
    @Transient
    override var selectedFormatId: String? = null,
    @Transient
    var baaziCouponModel: BaaziCouponModel? = null,
    @SerializedName("bootConfigMsg")
    var bootConfigMsg: String? = null,
    @SerializedName("maxPlayerCount")
    var maxPlayerCount: Int = 0,
    @SerializedName("isAudioChatEnabled")
    var isAudioChatEnabled: Boolean = false,
    @SerializedName("isTextChatEnabled")
    var isTextChatEnabled: Boolean = false,
    @SerializedName("showPlayerStatus")
    var showPlayerStatus: Boolean = false,
    @SerializedName("overriddenMMBackPopupMessage")
    var overriddenMMBackPopupMessage: String? = null,
    @SerializedName("isUnityLogsEnabled")
    @SerialName("isUnityLogsEnabled")
    val isUnityLogsEnabled: Boolean = false,
    @SerializedName("isSdkLogsEnabled")
    @SerialName("isSdkLogsEnabled")
    val isSdkLogsEnabled: Boolean = false,
    @SerializedName("gameConfig")
    var gameConfig: GameConfig? = null,
    @SerializedName("bootInfoList")
    @SerialName("bootInfoList")
    var infoStrips: List<InfoStripData>? = null,
    @SerializedName("gameDetails")
    var gameDetails: WinningWidgetData? = null,
    @SerializedName("btnLockedData")
    var btnLockedData: CTALockedData? = null,
    @SerializedName("nudge")
    @SerialName("nudge")
    var genericNudge: GenericNudge? = null,
    @SerializedName("micPermission")
    @SerialName("micPermission")
    val micPermission: MicPermission? = null,
    @SerializedName("bannerNudge")
    @SerialName("bannerNudge")
    var tournamentNudge: TournamentNudge? = null,
    /**
     * Whether this boot configuration belongs to a private table; not serialized.
     */
    @Transient
    var isPrivateTableBoot: Boolean = false,
    @SerializedName("deficitAmount")
    @SerialName("deficitAmount")
    var deficitAmount: Double? = 0.0,
    /**
     * Lobby code of this boot; not serialized.
     */
    @Transient
    var bootLobbyCode: String? = null,
    @SerializedName("bootStrip")
    @SerialName("bootStrip")
    var bootStrip: BootStripData? = null,
    @SerializedName("isVideoChatEnabled")
    @SerialName("isVideoChatEnabled")
    var isVideoChatEnabled: Boolean = false,
    @SerializedName("tableType")
    @SerialName("tableType")
    var tableType: Int = 0,
    @SerializedName("bootName")
    @SerialName("bootName")
    var bootName: String? = null
) : BaaziBoots(matchShortCode, bootAmountData, bootDefault) {
    /**
     * A private table's boot, built from the table's boot info: [isPrivateTable] marks it and
     * [lobbyCode] is the table's lobby code.
     */
    constructor(
        amount: BootAmountData,
        cjid: String?,
        matchDetails: MatchDetails,
        matchType: Int,
        matchShortCode: String?,
        matchTitle: String?,
        maxPlayer: Int,
        numberingConstraints: JsonElement?,
        gameConfig: GameConfig?,
        isPrivateTable: Boolean,
        lobbyCode: String?
    ) : this(
        bootAmountData = amount,
        matchShortCode = matchShortCode.orEmpty(),
        matchDetails = matchDetails,
        maxPlayerCount = maxPlayer,
        gameConfig = gameConfig,
        isPrivateTableBoot = isPrivateTable,
        bootLobbyCode = lobbyCode
    ) {
        this.cjid = cjid
        this.matchType = matchType
        this.matchTitle = matchTitle
        this.numberingConstraints = numberingConstraints
    }

    /** The contest join id of a private table's boot. */
    @Transient
    var cjid: String? = null

    /** The match type of a private table's boot. */
    @Transient
    var matchType: Int = 0

    /** The title of a private table's match. */
    @Transient
    var matchTitle: String? = null

    /** The seat-numbering rules of a private table, as the server gives them. */
    @Transient
    var numberingConstraints: JsonElement? = null

    /** How many boots a row of the boot grid holds; set from the boot response. */
    @Transient
    var spanCount: Int = 1

    /** The boot's static display data (from the static boot config of the same match code). */
    @Transient
    var staticData: JsonObject? = null

    /** The boot's prizes (from the static boot config of the same match code). */
    @Transient
    var prizeList: List<PrizeList>? = null

    /** How the boot card is drawn (the boot response's style). */
    @Transient
    var bootStyle: String? = null

    /** The cash to add before this boot can be played: the deficit amount. */
    val addCashAmount: Double get() = deficitAmount ?: 0.0

    /** The boot's name is its match short code, as read from the response. */
    override val name: String? get() = matchShortCode
}
