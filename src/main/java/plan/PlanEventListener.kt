package plan

import model.Bookmark
import model.BoothEvent
import model.ButtonEvent
import model.Category
import model.DetailsEvent
import model.Direction
import model.PlanError
import model.PlanMessage
import model.SortingType
import model.VisitedEvent
import core.CommonConnectionData
import core.PlanEvent
import geometry.Position

/**
 * Listener for plan events emitted by [FloorPlanView] (visit, selection, direction, etc.).
 *
 * Callbacks receive a [PlanEvent] wrapper and [CommonConnectionData] that identifies
 * which plan sent the event.
 */
interface PlanEventListener {
    /** Called when a visited event is received. */
    fun onVisited(visitedEvent: PlanEvent<VisitedEvent>, from: CommonConnectionData)

    /** Called when a category is selected. */
    fun onCategorySelected(category: PlanEvent<Category>, from: CommonConnectionData)

    /** Called when direction or route state changes. */
    fun onDirectionChanged(direction: PlanEvent<Direction>, from: CommonConnectionData)

    /**
     * Called when the plan sends a [PlanMessage].
     * Optional: default implementation does nothing.
     */
    fun onMessageReceived(message: PlanEvent<PlanMessage>, from: CommonConnectionData) = Unit

    /** Called when a position is selected. */
    fun onPositionSelected(position: PlanEvent<Position>, from: CommonConnectionData)

    /** Called when the floor changes. */
    fun onFloorChanged(floor: PlanEvent<SortingType>, from: CommonConnectionData)

    /** Called when a button event is triggered in the plan. */
    fun onButtonClick(buttonEvent: PlanEvent<ButtonEvent>, from: CommonConnectionData)

    /** Called when a plan error occurs. Optional: default implementation does nothing. */
    fun onError(error: PlanEvent<PlanError>, from: CommonConnectionData) = Unit

    /** Called when a booth event occurs. */
    fun onBoothEvent(boothEvent: PlanEvent<BoothEvent>, from: CommonConnectionData)

    /** Called when a bookmark changes. */
    fun onBookmarkChanged(bookmark: PlanEvent<Bookmark>, from: CommonConnectionData)

    /** Called when details are shown. */
    fun onDetailsShown(details: PlanEvent<DetailsEvent>, from: CommonConnectionData)
}
