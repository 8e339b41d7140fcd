/*
 * Runs a named-state machine built by the init DSL. initialize enters the initial state; otherwise
 * the first trigger restores the current state name through onRestore. Each handled event runs the
 * transition's actions, then onTransition, then switches state, calling onStateChanged, onPersist
 * and the new state's entry actions in that order. Unhandled events are logged and collected, not
 * thrown.
 */
package com.lornenex.core.state

import com.lornenex.core.logger.AppLogger

class StateMachine(private val initialStateName: String, init: StateMachine.() -> Unit) {
    private val stateList: MutableList<State> = mutableListOf()
    /**
     * Assigned only by initialize, a successful trigger, or restoration; reading it before then
     * throws.
     */
    lateinit var currentState: State

    var onStateChanged: (State) -> Unit = {}
    var onTransition: (Transition) -> Unit = {}
    var onPersist: (String) -> Unit = { _ -> }
    var onRestore: () -> String = { "" }
    /**
     * Collects one exception per event that no transition of the current state accepted.
     */
    val transitionErrors = ArrayList<Exception>()

    companion object {
        private val logger = AppLogger.get(StateMachine::class.java)
    }

    init {
        init()
    }

    fun state(name: String, init: State.() -> Unit) {
        stateList.add(State(name).apply(init))
    }

    fun initialize() {
        gotoState(getStateByName(initialStateName))
    }

    fun trigger(stateEvent: StateEvent) {
        if (!::currentState.isInitialized) {
            // Restoration sets the state directly, so onStateChanged, onPersist and entry actions
            // do not run for the restored state.
            val currentStateName = onRestore()
            if (currentStateName.isNotEmpty()) {
                currentState = getStateByName(currentStateName)
            } else {
                throw IllegalStateException("Current state cannot be restored. StateMachine must be initialized or StateMachine was not persisted before going out of scope.")
            }
        }

        currentState.getTransitionForEvent(stateEvent)?.let {
            // Unknown target names throw NoSuchElementException here, after the transition's
            // actions have already run.
            val newState = it.enterTransition { stateName: String ->
                getStateByName(stateName)
            }
            onTransition(it)
            gotoState(newState)
        } ?: run {
            val error = IllegalStateException(
                "The state '${currentState.name}' does not have any transitions that can handle the '${stateEvent::class.java.simpleName}'"
            )
            logger.w("trigger error for ${stateEvent::class.java.simpleName}", error)
            transitionErrors.add(error)
        }
    }

    fun clear() {
        if (::currentState.isInitialized) {
            onPersist(currentState.name)
        }
    }

    private fun gotoState(state: State) {
        // Persisting happens before entry actions, so a trigger made from an action sees the new
        // state already saved.
        currentState = state
        onStateChanged(currentState)
        onPersist(currentState.name)
        currentState.enterState()
    }

    private fun getStateByName(name: String): State {
        return stateList.firstOrNull {
            it.name == name
        } ?: throw NoSuchElementException(name)
    }
}
