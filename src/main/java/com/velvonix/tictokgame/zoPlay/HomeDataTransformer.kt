/*
 * Turns a server home-screen response plus static game metadata into a flat, ordered list of
 * SectionData for the home screen. buildSectionData first stores a gameTypeId lookup map and a key
 * on the instance. It then walks each section and row, building one ListCardModel per card through
 * createListCard. Game-typed server data is handed this object as its GameDataConverter, and
 * convertGameData reads the stored map, so it yields null until a build has run. Cards with
 * missing data or no display model are dropped with debug logs, and rows left with no cards emit
 * nothing.
 */
package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.BaaziGameData
import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import com.velvonix.tictokgame.zoPlay.models.network.GameDataConverter
import com.velvonix.tictokgame.zoPlay.models.network.GameServerModel
import com.velvonix.tictokgame.zoPlay.models.network.ServerDataModel
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.HeaderDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.models.ui.ServerPositionData
import com.velvonix.tictokgame.zoPlay.network.SectionRow
import com.velvonix.tictokgame.zoPlay.network.ServerUiModel
import com.cydeno.logger.WLogger

/**
 * Transformer that converts raw server API data into sectioned UI models for the home screen.
 *
 * Processes server responses by mapping data sources to UI models, organizing content into
 * sections and rows, and applying necessary transformations for different card types.
 *
 * Responsibilities:
 * - Maps server data to UI display models
 * - Organizes content into structured sections
 * - Creates header sections for titles
 * - Converts cards to appropriate row layouts
 * - Handles different item types and data sources
 *
 * @property baaziRepository Repository for Baazi game-specific data access
 */
class HomeDataTransformer(
    private val baaziRepository: BaaziRepository
    ) : GameDataConverter {

    /**
     * Lookup from gameTypeId to static game model, replaced on every build; it is null before the
     * first build, and when gameTypeIds repeat, associateBy keeps the last entry.
     */
    private var staticGameMap: Map<Int, StaticGameModel>? = null
    /**
     * Copied from the static data's gameEngineConfigData on each build and passed unchanged to the
     * repository whenever a game card is created.
     */
    var gameDataKey: String? = null
    /**
     * Finds the static model for the game's gameTypeId and lets the repository build the card from
     * it, the live game data and the stored key.
     */
    override fun convertGameData(gameData: BaaziGameData) : BaaziCardDataModel.GameDataModel? {
        // Returns null both when no build has stored the map yet and when the gameTypeId has no
        // static entry.
        val gameModelData = staticGameMap?.get(gameData.gameTypeId)?:return null

        return baaziRepository.createGameCardDefault(
            gameModelData,
            gameData, gameDataKey
        )
    }

    /**
     * Log text for a card whose dataId has no entry in the response's data map.
     */
    private fun noDataMessage(uiModel : ServerUiModel) : String {
        val dataId = uiModel.dataId
        val uiModelId = uiModel.id
        return "createCard failed - Reason: No server data found for dataId: $dataId, UiModel: $uiModelId"
    }

    /**
     * Log text for a card whose data exists but whose display model came back null, including the
     * action and UI types to help trace which converter failed.
     */
    private fun displayCreationFailedMessage(uiModel : ServerUiModel, serverData: ServerDataModel) : String {
        val dataId = uiModel.dataId
        val actionType = serverData.actionType
        val uiType = uiModel.uiType
        return "createCard failed - Reason: Display model creation failed for dataId: $dataId, actionType: $actionType, uiType: $uiType"
    }

    private fun itemDroppedMessage(reason :String, uiModel: ServerUiModel, serverRow: SectionRow) : String {
        val uiModelId = uiModel.id
        val serverRowId = serverRow.id
        return "Item dropped - Reason: $reason, UiModel: $uiModelId, Section: $serverRowId"
    }

    private fun emptyRowMessage(serverRow: SectionRow) : String {
        val rowId = serverRow.id
        val listType = serverRow.listType
        val originalCardCount = serverRow.cards.size
        return "Section row dropped - Reason: No valid cards after processing, Row: $rowId, ListType: $listType, Original card count: $originalCardCount"
    }

    /**
     * Reports kept versus original card count, for example "Valid: 3/5" when two of five cards in
     * the row were dropped.
     */
    private fun partialRowMessage(serverRow: SectionRow, validCards : List<*>) : String {
        val rowId = serverRow.id
        val validCardCount = validCards.size
        val totalCardCount = serverRow.cards.size
        return "Partial section row - Reason: Some cards dropped, Row: $rowId, Valid: $validCardCount/$totalCardCount"
    }

    /**
     * Resolves the card's data by dataId, builds its display model and tags it with its position;
     * the row index counts rows within the current section only, and the item index counts cards
     * within the row.
     */
    private fun createListCard(
        uiModel: ServerUiModel,
        dataMap: Map<String, ServerDataModel>,
        rowIndex : Int,
        itemIndex: Int,
        sectionId : String
    ) : ListCardModel? {
        val serverData = dataMap[uiModel.dataId]

        if (serverData == null) {
            WLogger.forest.logDebug {noDataMessage(uiModel)}
            return null
        }

        // Game data is converted with this transformer passed in as the converter; every other
        // data model builds its display from the UI model alone.
        val display = if (serverData is GameServerModel) {
            serverData.toCardDisplayModel(this, uiModel)
        } else {
            serverData.toCardDisplay(uiModel)
        }

        if (display == null) {
            WLogger.forest.logDebug {displayCreationFailedMessage(uiModel,serverData)}
            return null
        }

        return ListCardModel(
            uiType = uiModel.uiType,
            actionType = serverData.actionType,
            display,
            ServerPositionData(
                serverRowIndex = rowIndex,
                serverItemIndex = itemIndex,
                serverSectionId = sectionId
            )
        )

    }

    /**
     * Produces, for each section in response order, an optional header followed by the section's
     * rows; hidePipe is only forwarded to the header display models.
     */
    fun buildSectionData(response: ApiResponse,
                         staticGameDataList: GameDataModel,
                         hidePipe : Boolean = false
    ): List<SectionData> {
        // Must be set before any card is built, because game cards reach convertGameData, which
        // reads this map.
        staticGameMap = staticGameDataList.list.associateBy{it.gameTypeId}
        gameDataKey = staticGameDataList.gameEngineConfigData
        // Data entries are keyed by id, so with duplicate ids the last entry wins and cards
        // reference it through their dataId.
        val dataMap = response.dataList.associateBy { it.id }
        val result = mutableListOf<SectionData>()

        // A section with any RANDOM_RAIL row gets no separate header; its title instead becomes
        // the description of the RandomList built below.
        response.sections.forEachIndexed { sectionIndex, serverSection ->
            val hasRandomRail = serverSection.list.any { it.listType == ListType.RANDOM_RAIL }

            when {
                // Header entries use the title text as their id and carry the EMPTY position
                // because they have no server row or item.
                serverSection.titleObj != null && !hasRandomRail -> {
                    result.add(
                        SectionData.Single(
                            id = serverSection.titleObj!!.title,
                            listType = ListType.SINGLE,
                            card = ListCardModel(
                                uiType = UiType.HEADER,
                                actionType = ActionType.UNSUPPORTED,
                                HeaderDisplayModel(serverSection.titleObj!!, hidePipe),
                                serverPosition = ServerPositionData.EMPTY
                            )
                        )
                    )
                }
            }

            // Row indexes restart at zero in each section, matching the position data recorded on
            // each card.
            serverSection.list.forEachIndexed { rowIndex, serverRow ->

                val listCards = serverRow.cards.mapIndexedNotNull { itemIndex, uiModel ->
                    createListCard(uiModel, dataMap, rowIndex, itemIndex, serverRow.id)
                        ?.let { uiModel to it }
                        ?: run{
                            // Repeats the data lookup only to choose the log reason: a missing
                            // entry versus a display model that could not be built.
                            val actionType = dataMap[uiModel.dataId]
                            val reason = if(actionType==null) "Data not found for dataId: ${uiModel.dataId}"
                            else "Failed to create display model for dataId: ${uiModel.dataId}, actionType: ${dataMap[uiModel.dataId]?.actionType}"
                            WLogger.forest.logDebug {itemDroppedMessage(reason, uiModel, serverRow)}
                            null
                        }
                }

                // A row with no surviving cards is skipped entirely, and the loop moves on to the
                // next row of the same section.
                if (listCards.isEmpty()) {
                    WLogger.forest.logDebug {emptyRowMessage(serverRow)}
                    return@forEachIndexed
                } else if (listCards.size < serverRow.cards.size) {
                    WLogger.forest.logDebug {partialRowMessage(serverRow,listCards)}
                }

                listCards.takeIf { it.isNotEmpty() }?.let { cardList ->
                    val itemList = cardList.map { it.second }

                    // Grid rows are flattened so each card becomes its own Single keyed by its UI
                    // model id, e.g. a four-card GRID_VERTICAL row adds four entries; RANDOM_RAIL
                    // adds one RandomList with an empty button text when none is sent; any other
                    // type adds one List with its scroll settings.
                    val sectionData = when (serverRow.listType) {
                        ListType.GRID_VERTICAL, ListType.GRID_VERTICAL_3 ->
                            cardList.map { (uiModel, card) ->
                                SectionData.Single(
                                    id = uiModel.id,
                                    listType = serverRow.listType,
                                    card = card
                                )
                            }
                        ListType.RANDOM_RAIL ->
                            listOf(
                                SectionData.RandomList(
                                    id = serverRow.id,
                                    listType = serverRow.listType,
                                    description = serverSection.titleObj?.title,
                                    buttonText = serverSection.buttonData?.text ?: "",
                                    cards = itemList
                                )
                            )
                        else ->
                            listOf(
                                SectionData.List(
                                    id = serverRow.id,
                                    listType = serverRow.listType,
                                    cards = itemList,
                                    isInfiniteScrollEnabled = serverRow.infiniteScrollEnabled,
                                    autoScrollTimer = serverRow.autoScrollTimer
                                )
                            )
                    }
                    result.addAll(sectionData)
                }
            }
        }
        // Entries keep server order: section by section, each header first, then rows in index
        // order.
        return result
    }

}
