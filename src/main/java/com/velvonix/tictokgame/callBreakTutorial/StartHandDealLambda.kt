/*
 * Runs one dealing step for hand i. It plays the other players' cards with a lambda that then sets
 * AnimationHelper's centre offset and highlights the card for that turn.
 */
package com.velvonix.tictokgame.callBreakTutorial

class StartHandDealLambda(
    private val activity: CallBreakTutorialActivity,
    private val data: StartTutorialData,
    private val i: Int
) {
    fun deal() {
        CallBreakTutorialActivity.playOtherPlayersCardStatic(activity,data,i){
            animateAndDeal(activity, i, data)
        }
    }

    companion object {

        fun animateAndDeal(
            activity: CallBreakTutorialActivity,
            i: Int,
            data: StartTutorialData
        ){
            val centerX=CallBreakTutorialActivity.getTableCenterXStatic(activity)
            val centerY: Float = CallBreakTutorialActivity.getBinding(activity).clCards.getX()
            // Passes the table centre's offset from clCards' x. For example, a centre of 540 and
            // an x of 40 give 500.
            AnimationHelper.setCenterX(centerX - centerY)

            CallBreakTutorialActivity.highlightCardForTurnStatic(activity, i, data)
        }
    }

}
