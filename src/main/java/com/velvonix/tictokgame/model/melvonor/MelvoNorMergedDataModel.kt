/*
 * Holds one list section for display: its heading texts and icons, styling flags, display order,
 * and the cards it contains.
 */
package com.velvonix.tictokgame.model.melvonor

/**
 * Only listType and gameList must be passed in. gameList is read-only, while every other property
 * can be changed in place, for example seeAllExpanded.
 */
data class MelvoNorMergedDataModel(
    var listType: Int,
    var title: String? = null,
    var highlightText: String? = null,
    var backgroundImage: String? = null,
    var displayOrder: Int = 0,
    var gridSize: Int? = 0,
    var id: Long = 0,
    var isAutoScroll: Boolean = false,
    var showViewAll: Boolean = false,

    val gameList: List<BaaziCardDataModel>,
    var chamferHighlighted: Boolean = false,
    var titleIcon: String? = null,
    var categoryTitle: String? = null,
    var seeAllExpanded: Boolean = false,
    var titleHighlighted: Boolean = false,
    var lottieTitleIcon: String? = null,
    var hideRailChamferBackground: Boolean = false,
    var threeDRails: Boolean? = false
)
