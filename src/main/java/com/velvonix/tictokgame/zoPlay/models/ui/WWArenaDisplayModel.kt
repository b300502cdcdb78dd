package com.velvonix.tictokgame.zoPlay.models.ui

/**
 * Arena card data that encapsulates all UI-specific and business-specific data.
 */
data class WWArenaDisplayModel(
    private val _id: String,
    private val _title: String,
    private val _imageUrl: String,
    private val _titleImageUrl: String?,
    val subTitle: String? = null,
    val bgColor: List<String>? = null,
    val gameAction: GameAction? = null,
    val arenaGames: List<WWArenaGameData>,
    var selectedGame: WWArenaGameData? = null
) : CardDisplayModel {
    override val id: String get() = _id
    override val title: String get() = _title
    override val description: String get() = _imageUrl
    /**
     * subtitle returns _titleImageUrl, not subTitle.
     */
    override val subtitle: String? get() = _titleImageUrl

    /** The icon beside the title (the title image). */
    val titleIconUrl: String? get() = _titleImageUrl

    /** The card's background image (the card image). */
    val backgroundImageUrl: String get() = _imageUrl

    /**
     * Only id, title and arenaGames are compared, so changes to images, subTitle, colours,
     * gameAction or selectedGame are not content changes.
     */
    override fun isSameContent(other: CardDisplayModel): Boolean {
        return other is WWArenaDisplayModel && 
               _id == other._id && 
               _title == other._title && 
               arenaGames == other.arenaGames
    }
}
