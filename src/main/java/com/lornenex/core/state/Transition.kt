/*
 * Describes one named edge to a target state, with a required trigger predicate and actions.
 * enterTransition runs the actions in order, then resolves the target through the caller's lookup.
 */
package com.lornenex.core.state

class Transition(val name: String, val target: String) {
    /**
     * Must be set before the owning state handles any event.
     */
    lateinit var trigger: (StateEvent) -> Boolean
    private val actionList: MutableList<(Transition) -> Unit> = mutableListOf()

    fun action(action: (Transition) -> Unit) {
        actionList.add(action)
    }

    fun enterTransition(retrieveState: (String) -> State): State {
        actionList.forEach {
            it(this)
        }

        return retrieveState(target)
    }

    fun canHandleEvent(stateEvent: StateEvent): Boolean {
        return trigger(stateEvent)
    }
}
