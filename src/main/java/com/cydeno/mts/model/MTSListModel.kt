/*
 * Holds one record decoded from JSON by Gson, with each property bound to its JSON key through
 * @SerializedName, plus the nested TeamBattleTag and MTSMetaData objects. Defaults and types
 * decide what an absent key leaves behind: primitives stay at zero or false, nullable properties
 * stay null, and lateinit properties stay uninitialized. equals, hashCode and toString walk the
 * same properties in the same order, so two records are equal only when every one of them matches.
 * All three methods read every lateinit property, so each needs all of those set first.
 */
package com.cydeno.mts.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

/**
 * Value equality covers only the properties declared in this class; equals and hashCode never call
 * the BaseErrorModel versions, so inherited fields play no part in them.
 */
class MTSListModel: BaseErrorModel() {

    @SerializedName("isCodeNeeded") var isCodeNeeded: Boolean = false
    @SerializedName("isFree") var isFree: Boolean = false
    @SerializedName("showNoOfPlayersStringOnMatchCard") var showNoOfPlayersStringOnMatchCard: Boolean = false
    /**
     * If Gson never assigns a lateinit property because its key is missing from the JSON, the
     * first read throws UninitializedPropertyAccessException, and that includes the reads inside
     * equals, hashCode and toString.
     */
    @SerializedName("noOfPlayersString") lateinit var noOfPlayersString: String
    @SerializedName("entryType") var entryType: String? = null
    @SerializedName("timeLeft") var timeLeft: Long = 0
    @SerializedName("ticketPrice") var ticketPrice: Float = 0f
    @SerializedName("gameImageUrl") lateinit var gameImageUrl: String
    /**
     * Several properties read a JSON key that differs from their own name: ts,
     * originalTicketPrice, showTeamSelection, blurredTileImage, winningAmountColour and
     * uiMetadata. Renaming a property is harmless only while its annotation string still matches
     * the payload key.
     */
    @SerializedName("ts") var timeStamp: Long = 0

    @SerializedName("noOfTeam") var noOfTeam: Int = 0
    @SerializedName("scoreType") lateinit var scoreType: String
    @SerializedName("winningAmount") var winningAmount: Float = 0f
    @SerializedName("noOfPlayers") var noOfPlayers: Int = 0
    @SerializedName("originalTicketPrice") var originalTicketPrize: Float = 0f
    @SerializedName("gameId") var gameId: Int = 0
    /**
     * Nullable so that an absent key differs from zero. equals tells null from 0, but hashCode
     * maps both to 0 because the hash of the Int 0 is 0.
     */
    @SerializedName("myTeamScore") var myTeamScore: Int? = null
    @SerializedName("isJoined") var isJoined: Boolean = false
    @SerializedName("scoreDiffDouble") var scoreDiffDouble: Double? = null
    @SerializedName("tournamentId") var tournamentId: Int = 0
    @SerializedName("noOfRetryLeft") var noOfRetryLeft: Int = 0
    @SerializedName("themeId") lateinit var themeId: String
    @SerializedName("gameTime") var gameTime: Int = 0
    @SerializedName("tourEndTime") var tourEndTime: Long = 0
    /**
     * Unlike noOfRetryLeft, which falls back to 0 when its key is absent, this one stays null.
     */
    @SerializedName("totalRetries") var totalRetries: Int? = null
    @SerializedName("sponsorImageUrl") var sponsorImageUrl: String? = null
    @SerializedName("tag") var tag: TeamBattleTag? = null
    /**
     * Nullable list, so it is null when the key is absent. In equals it matches another list only
     * with the same size and the same values in the same order.
     */
    @SerializedName("teamWinnings") var teamWinnings: ArrayList<Float>? = null
    /**
     * Filled from the "showTeamSelection" key. It has three states: true, false, or null when the
     * key is absent.
     */
    @SerializedName("showTeamSelection") var isShowAnimation: Boolean? = null
    @SerializedName("bonus") var bonus: Double = .0
    @SerializedName("gameDisableTime") var gameDisableTime: Int = 0
    @SerializedName("disableOffsetTime") var disableOffsetTime: Int = 0
    @SerializedName("bottomTag") var bottomTag: TeamBattleTag? = null
    @SerializedName("teamSelectionType") lateinit var teamSelectionType: String
    @SerializedName("freeOfferApplicable") var freeOfferApplicable: Boolean = false
    @SerializedName("freeOfferDisplayText") lateinit var freeOfferDisplayText: String
    @SerializedName("freeOfferTicketPriceText") lateinit var freeOfferTicketPriceText: String
    @SerializedName("freeOfferImage") lateinit var freeOfferImage: String
    @SerializedName("isBlurred") var isBlurred: Boolean? = null
    @SerializedName("blurredTileImage") var blurredImgUrl: String? = null
    @Transient var blurredImageText: String? = null

    @SerializedName("tournamentType") var tournamentType: String? = null
    @SerializedName("matchJoinedMessage") var matchJoinedMessage: String? = null
    @SerializedName("matchStartTime") var matchStartTime: Long = 0L
    @SerializedName("targetScore") lateinit var targetScore: String
    @SerializedName("currentWinning") lateinit var currentWinning: String
    @SerializedName("winningAmountColour") lateinit var winningAmountColor: String
    @SerializedName("currentRank") lateinit var currentRank: String
    @SerializedName("currentScore") lateinit var currentScore: String
    @SerializedName("noOfWinners") lateinit var noOfWinners: String
    @SerializedName("prizePool") lateinit var prizePool: String
    /**
     * Nested object from the "uiMetadata" key. equals and hashCode here defer to MTSMetaData's own
     * methods, so its lateinit fields must also be set.
     */
    @SerializedName("uiMetadata") lateinit var metaData: MTSMetaData
    @SerializedName("myTeamId") var myTeamId: Int = 0

    /**
     * Tag object read from the "tag" and "bottomTag" keys, with value equality over its text and
     * its list of colour strings.
     */
    class TeamBattleTag {
        @SerializedName("tagText") var tagText: String? = null
        /**
         * Because this is lateinit, equals, hashCode and toString throw if "bgColor" was absent.
         * List equality goes element by element and depends on order, so ["a","b"] and ["b","a"]
         * differ.
         */
        @SerializedName("bgColor") lateinit var bgColor: ArrayList<String>

        /**
         * Compares tagText, which may be null on either side, and then the colour list. It stops
         * at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TeamBattleTag) {
                return false
            }
            if (tagText != other.tagText) {
                return false
            }
            if (bgColor != other.bgColor) {
                return false
            }

            return true
        }

        /**
         * A null tagText contributes 0, so the result becomes 31 * 0 + bgColor.hashCode(), which
         * is just the list hash. Equal tags give equal hashes because both methods use the same
         * two fields.
         */
        override fun hashCode(): Int {
            val result = tagText?.hashCode() ?: 0
            return 31 * result + bgColor.hashCode()
        }

        override fun toString(): String {
            return "TeamBattleTag(tagText=$tagText, bgColor=$bgColor)"
        }


    }

    /**
     * Folds each property into result with the multiply-by-31-and-add step, in the same order that
     * equals checks them. Int arithmetic wraps on overflow, which does no harm to a hash. For
     * example, noOfTeam = 2 with a scoreType hash of h gives 31 * 2 + h = 62 + h after the second
     * step. Each null property adds 0.
     */
    override fun hashCode(): Int {
        var result = noOfTeam
        result = 31 * result + scoreType.hashCode()
        result = 31 * result + (entryType?.hashCode() ?: 0)
        // Float.toBits gives the IEEE 754 bit layout, which agrees with the Float.compareTo check
        // in equals. Two NaN values hash and compare alike, while 0.0f and -0.0f hash and compare
        // as different.
        result = 31 * result + winningAmount.toBits()
        result = 31 * result + noOfPlayers
        result = 31 * result + noOfPlayersString.hashCode()
        // Long.hashCode xors the upper and lower 32 bits together, so values that differ only in
        // their high bits still change the hash.
        result = 31 * result + timeLeft.hashCode()
        result = 31 * result + ticketPrice.toBits()
        result = 31 * result + originalTicketPrize.toBits()
        result = 31 * result + gameId
        result = 31 * result + gameImageUrl.hashCode()
        result = 31 * result + (myTeamScore?.hashCode() ?: 0)
        result = 31 * result + isJoined.hashCode()
        result = 31 * result + (scoreDiffDouble?.hashCode() ?: 0)
        result = 31 * result + tournamentId
        result = 31 * result + noOfRetryLeft
        result = 31 * result + themeId.hashCode()
        result = 31 * result + gameTime
        result = 31 * result + tourEndTime.hashCode()
        result = 31 * result + (totalRetries?.hashCode() ?: 0)
        result = 31 * result + (sponsorImageUrl?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (teamWinnings?.hashCode() ?: 0)
        result = 31 * result + (isShowAnimation?.hashCode() ?: 0)
        // Double.hashCode works from the bit layout, which agrees with the bonus.compareTo check
        // in equals.
        result = 31 * result + bonus.hashCode()
        result = 31 * result + gameDisableTime
        result = 31 * result + disableOffsetTime
        result = 31 * result + (bottomTag?.hashCode() ?: 0)
        result = 31 * result + teamSelectionType.hashCode()
        result = 31 * result + freeOfferApplicable.hashCode()
        result = 31 * result + freeOfferDisplayText.hashCode()
        result = 31 * result + freeOfferTicketPriceText.hashCode()
        result = 31 * result + freeOfferImage.hashCode()
        result = 31 * result + isFree.hashCode()
        result = 31 * result + (isBlurred?.hashCode() ?: 0)
        result = 31 * result + (blurredImgUrl?.hashCode() ?: 0)
        result = 31 * result + (blurredImageText?.hashCode() ?: 0)
        result = 31 * result + (tournamentType?.hashCode() ?: 0)
        result = 31 * result + (matchJoinedMessage?.hashCode() ?: 0)
        result = 31 * result + matchStartTime.hashCode()
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + isCodeNeeded.hashCode()
        result = 31 * result + showNoOfPlayersStringOnMatchCard.hashCode()
        result = 31 * result + targetScore.hashCode()
        result = 31 * result + currentWinning.hashCode()
        result = 31 * result + winningAmountColor.hashCode()
        result = 31 * result + currentRank.hashCode()
        result = 31 * result + currentScore.hashCode()
        result = 31 * result + noOfWinners.hashCode()
        result = 31 * result + prizePool.hashCode()
        // Delegates to MTSMetaData.hashCode, which reads that object's lateinit fields as well.
        result = 31 * result + metaData.hashCode()
        result = 31 * result + myTeamId
        return result
    }

    /**
     * Checks the same properties in the same order as hashCode and returns false at the first
     * mismatch. Any property added to or removed from one method needs the same change in the
     * other, so that equal objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is check also accepts subclasses, so a subclass instance equals a base instance
        // whenever every listed property matches.
        if (other !is MTSListModel) {
            return false
        }
        if (noOfTeam != other.noOfTeam) {
            return false
        }
        if (scoreType != other.scoreType) {
            return false
        }
        if (entryType != other.entryType) {
            return false
        }
        // Uses compareTo rather than == for Float, which gives a total order: NaN equals NaN and
        // 0.0f differs from -0.0f, matching toBits in hashCode.
        if (winningAmount.compareTo(other.winningAmount) != 0) {
            return false
        }
        if (noOfPlayers != other.noOfPlayers) {
            return false
        }
        if (noOfPlayersString != other.noOfPlayersString) {
            return false
        }
        if (timeLeft != other.timeLeft) {
            return false
        }
        if (ticketPrice.compareTo(other.ticketPrice) != 0) {
            return false
        }
        if (originalTicketPrize.compareTo(other.originalTicketPrize) != 0) {
            return false
        }
        if (gameId != other.gameId) {
            return false
        }
        if (gameImageUrl != other.gameImageUrl) {
            return false
        }
        // The != check on a nullable Int goes through equals: null matches only null, so null and
        // 0 differ here even though both add 0 to hashCode.
        if (myTeamScore != other.myTeamScore) {
            return false
        }
        if (isJoined != other.isJoined) {
            return false
        }
        if (scoreDiffDouble != other.scoreDiffDouble) {
            return false
        }
        if (tournamentId != other.tournamentId) {
            return false
        }
        if (noOfRetryLeft != other.noOfRetryLeft) {
            return false
        }
        if (themeId != other.themeId) {
            return false
        }
        if (gameTime != other.gameTime) {
            return false
        }
        if (tourEndTime != other.tourEndTime) {
            return false
        }
        if (totalRetries != other.totalRetries) {
            return false
        }
        if (sponsorImageUrl != other.sponsorImageUrl) {
            return false
        }
        // Delegates to TeamBattleTag.equals, which compares the tag text and then the colour list.
        if (tag != other.tag) {
            return false
        }
        if (teamWinnings != other.teamWinnings) {
            return false
        }
        if (isShowAnimation != other.isShowAnimation) {
            return false
        }
        // Double.compareTo keeps the same total order as the Float checks, in step with
        // bonus.hashCode().
        if (bonus.compareTo(other.bonus) != 0) {
            return false
        }
        if (gameDisableTime != other.gameDisableTime) {
            return false
        }
        if (disableOffsetTime != other.disableOffsetTime) {
            return false
        }
        if (bottomTag != other.bottomTag) {
            return false
        }
        if (teamSelectionType != other.teamSelectionType) {
            return false
        }
        if (freeOfferApplicable != other.freeOfferApplicable) {
            return false
        }
        if (freeOfferDisplayText != other.freeOfferDisplayText) {
            return false
        }
        if (freeOfferTicketPriceText != other.freeOfferTicketPriceText) {
            return false
        }
        if (freeOfferImage != other.freeOfferImage) {
            return false
        }
        if (isFree != other.isFree) {
            return false
        }
        if (isBlurred != other.isBlurred) {
            return false
        }
        if (blurredImgUrl != other.blurredImgUrl) {
            return false
        }
        if (blurredImageText != other.blurredImageText) {
            return false
        }
        if (tournamentType != other.tournamentType) {
            return false
        }
        if (matchJoinedMessage != other.matchJoinedMessage) {
            return false
        }
        if (matchStartTime != other.matchStartTime) {
            return false
        }
        if (timeStamp != other.timeStamp) {
            return false
        }
        if (isCodeNeeded != other.isCodeNeeded) {
            return false
        }
        if (showNoOfPlayersStringOnMatchCard != other.showNoOfPlayersStringOnMatchCard) {
            return false
        }
        if (targetScore != other.targetScore) {
            return false
        }
        if (currentWinning != other.currentWinning) {
            return false
        }
        if (winningAmountColor != other.winningAmountColor) {
            return false
        }
        if (currentRank != other.currentRank) {
            return false
        }
        if (currentScore != other.currentScore) {
            return false
        }
        if (noOfWinners != other.noOfWinners) {
            return false
        }
        if (prizePool != other.prizePool) {
            return false
        }
        // Delegates to MTSMetaData.equals, which compares the line image and then the gradient
        // list.
        if (metaData != other.metaData) {
            return false
        }
        if (myTeamId != other.myTeamId) {
            return false
        }

        return true
    }

    /**
     * Builds the text from every property through string templates, with tag and metaData printed
     * by their own toString. Reading an uninitialized lateinit property throws here as well, so
     * even logging a record that decoded only partly fails.
     */
    override fun toString(): String {
        return "MTSListModel(noOfTeam=$noOfTeam, scoreType=$scoreType, entryType=$entryType, winningAmount=$winningAmount, noOfPlayers=$noOfPlayers, noOfPlayersString=$noOfPlayersString, timeLeft=$timeLeft, ticketPrice=$ticketPrice, originalTicketPrize=$originalTicketPrize, gameId=$gameId, gameImageUrl=$gameImageUrl, myTeamScore=$myTeamScore, isJoined=$isJoined, scoreDiffDouble=$scoreDiffDouble, tournamentId=$tournamentId, noOfRetryLeft=$noOfRetryLeft, themeId=$themeId, gameTime=$gameTime, tourEndTime=$tourEndTime, totalRetries=$totalRetries, sponsorImageUrl=$sponsorImageUrl, tag=$tag, teamWinnings=$teamWinnings, isShowAnimation=$isShowAnimation, bonus=$bonus, gameDisableTime=$gameDisableTime, disableOffsetTime=$disableOffsetTime, bottomTag=$bottomTag, teamSelectionType=$teamSelectionType, freeOfferApplicable=$freeOfferApplicable, freeOfferDisplayText=$freeOfferDisplayText, freeOfferTicketPriceText=$freeOfferTicketPriceText, freeOfferImage=$freeOfferImage, isFree=$isFree, isBlurred=$isBlurred, blurredImgUrl=$blurredImgUrl, blurredImageText=$blurredImageText, tournamentType=$tournamentType, matchJoinedMessage=$matchJoinedMessage, matchStartTime=$matchStartTime, timeStamp=$timeStamp, isCodeNeeded=$isCodeNeeded, showNoOfPlayersStringOnMatchCard=$showNoOfPlayersStringOnMatchCard, targetScore=$targetScore, currentWinning=$currentWinning, winningAmountColor=$winningAmountColor, currentRank=$currentRank, currentScore=$currentScore, noOfWinners=$noOfWinners, prizePool=$prizePool, metaData=$metaData, myTeamId=$myTeamId)"
    }
}
