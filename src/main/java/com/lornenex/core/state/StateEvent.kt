package com.lornenex.core.state

/**
 * Base of every event handed to [StateMachine.trigger]. A [Transition]'s trigger tells events
 * apart by their type and fields.
 */
open class StateEvent
