/*
 * Builds game card display values from GameUIData, so that subclasses supply only that data and an
 * id. Equality and change detection both read the same fields, and the text properties cannot be
 * overridden.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

abstract class BaseGameDisplayModel : CardDisplayModel {
    abstract val gameUiData: GameUIData

    /**
     * description is uiObj.title, while title further down is uiObj.cardType.
     */
    final override val description: String get() = gameUiData.uiObj.title

    /**
     * Two game cards match only when their GameUIData are equal; any other card type never
     * matches.
     */
    override fun isSameContent(other: CardDisplayModel): Boolean {
        if (other !is BaseGameDisplayModel) return false
        return gameUiData == other.gameUiData
    }

    /**
     * Returns null for non-game cards; otherwise each flag marks one changed field. isImageChanged
     * compares description (uiObj.title) and isTitleImageChanged compares subtitle
     * (uiObj.imageUrl).
     */
    override fun diffPayload(other: CardDisplayModel): GamePayload? {
        if (other !is BaseGameDisplayModel) return null
        return GamePayload(
            isTitleChanged = title != other.title,
            isImageChanged = description != other.description,
            isTitleImageChanged = subtitle != other.subtitle,
            isWorldWarChanged = gameUiData.showWW != other.gameUiData.showWW,
            isTournamentChanged = gameUiData.showTournament != other.gameUiData.showTournament,
            isBaaziChanged = gameUiData.showMania != other.gameUiData.showMania,
            isTagChanged = gameUiData.cardTopTag != other.gameUiData.cardTopTag
        )
    }

    final override val subtitle: String? get() = gameUiData.uiObj.imageUrl
    final override val title: String get() = gameUiData.uiObj.cardType
}
