/*
 * Holds a named state's entry actions and its outgoing transitions, built through a DSL. Actions
 * run in registration order on entry, and event lookup returns the first transition whose trigger
 * accepts the event.
 */
package com.lornenex.core.state

class State(val name: String) {
    private val actions: MutableList<(State) -> Unit> = mutableListOf()
    private val transitions: MutableList<Transition> = mutableListOf()

    fun action(action: (State) -> Unit) {
        actions.add(action)
    }

    fun transition(name: String, target: String, init: Transition.() -> Unit) {
        transitions.add(Transition(name, target).apply(init))
    }

    fun enterState() {
        actions.forEach {
            it(this)
        }
    }

    fun getTransitionForEvent(stateEvent: StateEvent): Transition? {
        // Any exception, including first finding no match, yields null, so the caller treats it as
        // an unhandled event.
        return try {
            transitions.first { it.canHandleEvent(stateEvent) }
        } catch (e: Exception) {
            null
        }
    }
}
