/*
 * Holds one game message as a single serializable object: server-facing fields are constructor
 * parameters, and the UI-only fields marked @Transient are skipped by kotlinx.serialization. Three
 * clock values (fts, dt, diff) are captured when an instance is created and can be recaptured with
 * refreshTimestamps. Equality, hashing and the string form are hand-written over the constructor
 * properties, so adding a constructor property means adding it to equals, hashCode and toString by
 * hand. Properties declared in the class body carry extra state that none of these three methods
 * looks at.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.corelib.engine.models.remote.ChatInfoModel
import com.cydeno.corelib.engine.models.remote.PlayerStatus
import com.cydeno.corelib.engine.models.remote.PrivateTableChangeBootFinalModel
import com.cydeno.corelib.engine.models.remote.RematchFinalStateModel
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import com.cydeno.corelib.engine.models.remote.ResultAudioNudgeIdentifier
import com.cydeno.corelib.engine.models.remote.ServerPlayerScoreModel
import com.cydeno.corelib.engine.models.remote.ServerPopupModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eCardSelectedModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eClientGameResultModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eGameSyncModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eOpponentCardSelectedModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eWinnerCardSelectedModel
import com.cydeno.corelib.engine.models.remote.p2e.clientPackets.P2eClientRoundResultModel
import com.cydeno.corelib.engine.models.remote.p2e.clientPackets.P2eClientRoundStartModel
import com.cydeno.utilitymodule.ServerTimeUtils
import com.cydeno.utilitymodule.SystemReadinessInfo
import com.cydeno.utilitymodule.SystemTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
class GameData(
    var gameState: Int? = null,
    var messageId: Int? = null,
    var roomId: String? = null,
    var appInfo: BaaziAppInfo? = null,
    var tableInfo: RoomInfo? = null,
    var deviceInfo: SystemReadinessInfo? = null,
    var playerInfo: PlayerData? = null,
    var opponentData: List<PlayerData>? = null,
    var gameInfo: GameInfo? = null,
    var tableExitContext: ExitTableData? = null,
    var chatMessageInfo: GameChatMessage? = null,
    var playerStatus: List<PlayerStatus>? = null,
    var gameStatusInfo: GameStatusModel? = null,
    var playerScore: ServerPlayerScoreModel? = null,
    var screenToOpenAtStart: Int? = null,
    var gameInfoList: List<GameInfo>? = null,
    var privateTableBootChangeVerdict: PrivateTableChangeBootFinalModel? = null,
    var likeMessage: GameLikeMessage? = null,
    var infoMessage: GameInfoMessage? = null,
    var playerSelection: PlayerSelectionModel? = null,
    var type: Int = 0,
    var internetState: Int = 1,
    var timeStamp: Long? = null,
    var fts: Long = ServerTimeUtils.getServerTime(),
    var dt: Long = SystemTime.currentTimeMillis(),
    var diff: Long = ServerTimeUtils.getTimeOffset(),
    var deepLink: String? = null,
    @Transient
    var chatInfoModel: ChatInfoModel? = null,
    @Transient
    var serverPopupModel: ServerPopupModel? = null,
    val p2eRoundStartModel: P2eClientRoundStartModel? = null,
    val p2eCardSelectedModel: P2eCardSelectedModel? = null,
    val p2eOpponentCardSelectedModel: P2eOpponentCardSelectedModel? = null,
    val p2eRoundResultModel: P2eClientRoundResultModel? = null,
    val p2eGameResultModel: P2eClientGameResultModel? = null,
    val p2eWinnerCardSelectedModel: P2eWinnerCardSelectedModel? = null,
    val p2eGameSyncModel: P2eGameSyncModel? = null,
    @Transient
    var infoText: String? = null,
    @Transient
    val pastResult: List<ResultDetailModel>? = null,
    @Transient
    val currentMatch: ResultDetailModel? = null,
    @Transient
    var rematchFinalStateModel: RematchFinalStateModel? = null,
    @Transient
    var rematchRequestDialog: RematchRequestDialog? = null,
    @Transient
    var winningTitle: String? = null,
    @Transient
    var rankingTitle: String? = null,
    @Transient
    var showWinningAnimation: Boolean = true,
    var players: List<PlayerData>? = null,
    var resultDetail: ResultDetailModel? = null,
) {
    // Declared in the class body, so it is not part of equals, hashCode or toString; two objects
    // that differ only here compare equal.
    @Transient
    var pendingData: Any? = null
    // data and coreData are not @Transient, so they are encoded and decoded with the message even
    // though equals, hashCode and toString ignore them.
    var data: JsonElement? = null
    var coreData: JsonObject? = null
    // rate and active are local-only state: excluded from JSON and from equality, with 0.0 and
    // false after every decode.
    @Transient
    var rate: Double = 0.0
    @Transient
    var active: Boolean = false
    @Transient
    var benefits: GameBenefitsModel? = null
        get() = field
    // Reading this never returns null: a null field is replaced by createPlayAgainState on first
    // read, and assigning null only defers that until the next read.
    @Transient
    var playButtonState: PlayButtonStateModel? = null
        get() {
            // Lazily falls back to the default play button state
            if (field == null) field = PlayButtonStateModel.createPlayAgainState()
            return field
        }
    @Transient
    var extraText: String? = null
    @Transient
    var resultAudioNudge: ResultAudioNudgeIdentifier? = null
    @Transient
    var startTable: StartGameTableData? = null
        get() = field
    @Transient
    var extraPlayers: List<PlayerData>? = null
        get() = field
    @Transient
    var extraJson: JsonObject? = null
    // The custom getters here and on benefits, startTable and extraPlayers just return the stored
    // field, so they behave like plain properties.
    @Transient
    var rank: Int? = null
        get() {
            return field
        }

    // Recaptures all three clock values together so fts, dt and diff stay from the same moment.
    // fts is the server time, dt the device time, and diff the offset ServerTimeUtils reports.
    // Since fts, dt and diff take part in equals and hashCode, calling this changes both; don't
    // call it while the object is a key in a hash-based collection.
    fun refreshTimestamps() {
        this.fts = ServerTimeUtils.getServerTime()
        this.dt = SystemTime.currentTimeMillis()
        this.diff = ServerTimeUtils.getTimeOffset()
    }

    // Compares the constructor properties one by one and returns false at the first mismatch. The
    // @Transient constructor properties are included, so objects that encode to the same JSON can
    // still compare unequal. Properties declared in the body are not compared.
    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits the whole chain.
        if (this === other) return true
        // Only another GameData can be equal; null or any other type falls to the final else and
        // yields false.
        if (other is GameData) {
            val data: GameData = other as GameData
            // Nullable values are compared with Kotlin's != operator, which calls equals and
            // treats null as equal only to null. Lists therefore compare element by element.
            if (this.gameState != data.gameState) {
                return false
            } else if (this.messageId != data.messageId) {
                return false
            } else if (this.roomId != data.roomId) {
                return false
            } else if (this.appInfo != data.appInfo) {
                return false
            } else if (this.tableInfo != data.tableInfo) {
                return false
            } else if (this.deviceInfo != data.deviceInfo) {
                return false
            } else if (this.playerInfo != data.playerInfo) {
                return false
            } else if (this.opponentData != data.opponentData) {
                return false
            } else if (this.gameInfo != data.gameInfo) {
                return false
            } else if (this.tableExitContext != data.tableExitContext) {
                return false
            } else if (this.chatMessageInfo != data.chatMessageInfo) {
                return false
            } else if (this.playerStatus != data.playerStatus) {
                return false
            } else if (this.gameStatusInfo != data.gameStatusInfo) {
                return false
            } else if (this.playerScore != data.playerScore) {
                return false
            } else if (this.screenToOpenAtStart != data.screenToOpenAtStart) {
                return false
            } else if (this.gameInfoList != data.gameInfoList) {
                return false
            } else if (this.privateTableBootChangeVerdict != data.privateTableBootChangeVerdict) {
                return false
            } else if (this.likeMessage != data.likeMessage) {
                return false
            } else if (this.infoMessage != data.infoMessage) {
                return false
            } else if (this.playerSelection != data.playerSelection) {
                return false
            } else if (this.type != data.type) {
                return false
            } else if (this.internetState != data.internetState) {
                return false
            } else if (this.timeStamp != data.timeStamp) {
                // The capture-time clock fields are compared too. Two otherwise identical messages
                // built a millisecond apart differ here unless both came from the same decoded
                // values.
                return false
            } else if (this.fts != data.fts) {
                return false
            } else if (this.dt != data.dt) {
                return false
            } else if (this.diff != data.diff) {
                return false
            } else if (this.deepLink != data.deepLink) {
                return false
            } else if (this.chatInfoModel != data.chatInfoModel) {
                return false
            } else if (this.serverPopupModel != data.serverPopupModel) {
                return false
            } else if (this.p2eRoundStartModel != data.p2eRoundStartModel) {
                return false
            } else if (this.p2eCardSelectedModel != data.p2eCardSelectedModel) {
                return false
            } else if (this.p2eOpponentCardSelectedModel != data.p2eOpponentCardSelectedModel) {
                return false
            } else if (this.p2eRoundResultModel != data.p2eRoundResultModel) {
                return false
            } else if (this.p2eGameResultModel != data.p2eGameResultModel) {
                return false
            } else if (this.p2eWinnerCardSelectedModel != data.p2eWinnerCardSelectedModel) {
                return false
            } else if (this.p2eGameSyncModel != data.p2eGameSyncModel) {
                return false
            } else if (this.infoText != data.infoText) {
                return false
            } else if (this.pastResult != data.pastResult) {
                return false
            } else if (this.currentMatch != data.currentMatch) {
                return false
            } else if (this.rematchFinalStateModel != data.rematchFinalStateModel) {
                return false
            } else if (this.rematchRequestDialog != data.rematchRequestDialog) {
                return false
            } else if (this.winningTitle != data.winningTitle) {
                return false
            } else if (this.rankingTitle != data.rankingTitle) {
                return false
            } else if (this.players != data.players) {
                return false
            } else if (this.resultDetail != data.resultDetail) {
                return false
            } else {
                // showWinningAnimation is checked last and its result is returned directly rather
                // than through another branch.
                return this.showWinningAnimation == data.showWinningAnimation
            }
        } else {
            return false
        }
    }

    // Hashes the same properties equals compares, so equal objects get equal hashes. Each step
    // adds a field's hash to the running total and multiplies by 31, and Int overflow simply
    // wraps. For example, gameState 2 with messageId null gives 2*31 = 62, then (62+0)*31 = 1922
    // before roomId is added.
    override fun hashCode(): Int {
        // A null field contributes 0, so null and a value whose hash is 0 are indistinguishable at
        // that step; equals still separates them.
        var result: Int = (if (this.gameState != null) this.gameState.hashCode() else 0) * 31
        result = (result + (if (this.messageId != null) this.messageId.hashCode() else 0)) * 31
        result = (result + (if (this.roomId != null) this.roomId.hashCode() else 0)) * 31
        result = (result + (if (this.appInfo != null) this.appInfo.hashCode() else 0)) * 31
        result = (result + (if (this.tableInfo != null) this.tableInfo.hashCode() else 0)) * 31
        result = (result + (if (this.deviceInfo != null) this.deviceInfo.hashCode() else 0)) * 31
        result = (result + (if (this.playerInfo != null) this.playerInfo.hashCode() else 0)) * 31
        result = (result + (if (this.opponentData != null) this.opponentData.hashCode() else 0)) * 31
        result = (result + (if (this.gameInfo != null) this.gameInfo.hashCode() else 0)) * 31
        result = (result + (if (this.tableExitContext != null) this.tableExitContext.hashCode() else 0)) * 31
        result = (result + (if (this.chatMessageInfo != null) this.chatMessageInfo.hashCode() else 0)) * 31
        result = (result + (if (this.playerStatus != null) this.playerStatus.hashCode() else 0)) * 31
        result = (result + (if (this.gameStatusInfo != null) this.gameStatusInfo.hashCode() else 0)) * 31
        result = (result + (if (this.playerScore != null) this.playerScore.hashCode() else 0)) * 31
        result = (result + (if (this.screenToOpenAtStart != null) this.screenToOpenAtStart.hashCode() else 0)) * 31
        result = (result + (if (this.gameInfoList != null) this.gameInfoList.hashCode() else 0)) * 31
        result = (result + (if (this.privateTableBootChangeVerdict != null) this.privateTableBootChangeVerdict.hashCode() else 0)) * 31
        result = (result + (if (this.likeMessage != null) this.likeMessage.hashCode() else 0)) * 31
        result = (result + (if (this.infoMessage != null) this.infoMessage.hashCode() else 0)) * 31
        result = (result + (if (this.playerSelection != null) this.playerSelection.hashCode() else 0)) * 31
        // type and internetState are non-null Ints and are added as their own values, for example
        // internetState at its default 1 adds 1 before the multiply.
        result = (result + this.type) * 31
        result = (result + this.internetState) * 31
        result = (result + (if (this.timeStamp != null) this.timeStamp.hashCode() else 0)) * 31
        // fts, dt and diff are non-null Longs, so their hashes are taken without a null check.
        // Because they are set at construction, two separately built instances rarely share a
        // hash.
        result = (result + fts.hashCode()) * 31
        result = (result + dt.hashCode()) * 31
        result = (result + diff.hashCode()) * 31
        result = (result + (if (this.deepLink != null) this.deepLink.hashCode() else 0)) * 31
        result = (result + (if (this.chatInfoModel != null) this.chatInfoModel.hashCode() else 0)) * 31
        result = (result + (if (this.serverPopupModel != null) this.serverPopupModel.hashCode() else 0)) * 31
        result = (result + (if (this.p2eRoundStartModel != null) this.p2eRoundStartModel.hashCode() else 0)) * 31
        result = (result + (if (this.p2eCardSelectedModel != null) this.p2eCardSelectedModel.hashCode() else 0)) * 31
        result = (result + (if (this.p2eOpponentCardSelectedModel != null) this.p2eOpponentCardSelectedModel.hashCode() else 0)) * 31
        result = (result + (if (this.p2eRoundResultModel != null) this.p2eRoundResultModel.hashCode() else 0)) * 31
        result = (result + (if (this.p2eGameResultModel != null) this.p2eGameResultModel.hashCode() else 0)) * 31
        result = (result + (if (this.p2eWinnerCardSelectedModel != null) this.p2eWinnerCardSelectedModel.hashCode() else 0)) * 31
        result = (result + (if (this.p2eGameSyncModel != null) this.p2eGameSyncModel.hashCode() else 0)) * 31
        result = (result + (if (this.infoText != null) this.infoText.hashCode() else 0)) * 31
        result = (result + (if (this.pastResult != null) this.pastResult.hashCode() else 0)) * 31
        result = (result + (if (this.currentMatch != null) this.currentMatch.hashCode() else 0)) * 31
        result = (result + (if (this.rematchFinalStateModel != null) this.rematchFinalStateModel.hashCode() else 0)) * 31
        result = (result + (if (this.rematchRequestDialog != null) this.rematchRequestDialog.hashCode() else 0)) * 31
        result = (result + (if (this.winningTitle != null) this.winningTitle.hashCode() else 0)) * 31
        result = (result + (if (this.rankingTitle != null) this.rankingTitle.hashCode() else 0)) * 31
        result = (result + (if (this.players != null) this.players.hashCode() else 0)) * 31
        result = (result + (if (this.resultDetail != null) this.resultDetail.hashCode() else 0)) * 31
        // The Boolean is added last without a trailing multiply: 1 for true, 0 for false.
        return result + if (this.showWinningAnimation) 1 else 0
    }

    // Several labels differ from the property names: tableInfo prints as roomInfo, playerInfo as
    // playerData, opponentData as opponentsDataList, tableExitContext as exitTable,
    // chatMessageInfo as gameChatMessage, gameStatusInfo as gameStatus and
    // privateTableBootChangeVerdict as privateTableChangeBootResponse. players, resultDetail and
    // the body properties do not appear in the output.
    override fun toString(): String {
        return "GameData(gameState=" + this.gameState + ", messageId=" + this.messageId + ", roomId=" + this.roomId + ", appInfo=" + this.appInfo + ", roomInfo=" + this.tableInfo + ", deviceInfo=" + this.deviceInfo + ", playerData=" + this.playerInfo + ", opponentsDataList=" + this.opponentData + ", gameInfo=" + this.gameInfo + ", exitTable=" + this.tableExitContext + ", gameChatMessage=" + this.chatMessageInfo + ", playerStatus=" + this.playerStatus + ", gameStatus=" + this.gameStatusInfo + ", playerScore=" + this.playerScore + ", screenToOpenAtStart=" + this.screenToOpenAtStart + ", gameInfoList=" + this.gameInfoList + ", privateTableChangeBootResponse=" + this.privateTableBootChangeVerdict + ", likeMessage=" + this.likeMessage + ", infoMessage=" + this.infoMessage + ", playerSelection=" + this.playerSelection + ", type=" + this.type + ", internetState=" + this.internetState + ", timeStamp=" + this.timeStamp + ", fts=" + this.fts + ", dt=" + this.dt + ", diff=" + this.diff + ", deepLink=" + this.deepLink + ", chatInfoModel=" + this.chatInfoModel + ", serverPopupModel=" + this.serverPopupModel + ", p2eRoundStartModel=" + this.p2eRoundStartModel + ", p2eCardSelectedModel=" + this.p2eCardSelectedModel + ", p2eOpponentCardSelectedModel=" + this.p2eOpponentCardSelectedModel + ", p2eRoundResultModel=" + this.p2eRoundResultModel + ", " +
                "p2eGameResultModel=" + this.p2eGameResultModel + ", p2eWinnerCardSelectedModel=" + this.p2eWinnerCardSelectedModel + ", p2eGameSyncModel=" + this.p2eGameSyncModel + ", infoText=" + this.infoText + ", pastResult=" + this.pastResult + ", " +
                "currentMatch=" + this.currentMatch + ", rematchFinalStateModel=" + this.rematchFinalStateModel + ", " +
                "rematchRequestDialog=" + this.rematchRequestDialog + ", winningTitle=" + this.winningTitle + ", " +
                "rankingTitle=" + this.rankingTitle + ", showWinningAnimation=" + this.showWinningAnimation + ")"
    }
}
