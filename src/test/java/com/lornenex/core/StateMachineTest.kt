package com.lornenex.core

import com.lornenex.core.state.StateEvent
import com.lornenex.core.state.StateMachine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the state machine that runs the session: the first matching transition wins, an event that no
 * transition takes leaves the state and is recorded as an error, and the state is persisted and restored by name.
 * Robolectric only lends android.util.Log (the machine logs through it), on a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StateMachineTest {
    private class Go(val accepted: Boolean) : StateEvent()
    private class Other : StateEvent()

    private val entered = mutableListOf<String>()
    private var persisted = ""

    private fun machine() = StateMachine("A") {
        state("A") {
            action { entered += it.name }
            transition("Accepted", "B") { trigger = { it is Go && it.accepted } }
            transition("Any Go", "C") { trigger = { it is Go } }
        }
        state("B") { action { entered += it.name } }
        state("C") { action { entered += it.name } }
        onPersist = { persisted = it }
        onRestore = { persisted }
    }

    @Test
    fun firstMatchingTransitionWinsAndEntersTheTargetPersistingItsName() {
        val m = machine().apply { initialize() }
        m.trigger(Go(accepted = true))
        assertEquals("B", m.currentState.name)
        assertEquals("B", persisted)

        val declined = machine().apply { initialize() }
        declined.trigger(Go(accepted = false))
        assertEquals("C", declined.currentState.name)
        assertEquals(listOf("A", "B", "A", "C"), entered)
    }

    @Test
    fun unknownEventLeavesTheStateAndRecordsAnError() {
        val m = machine().apply { initialize() }
        m.trigger(Other())
        assertEquals("A", m.currentState.name)
        assertEquals(1, m.transitionErrors.size)
        assertTrue(m.transitionErrors[0].message!!.contains("Other"))
    }

    @Test
    fun aNewMachineRestoresThePersistedStateByNameWithoutReenteringIt() {
        machine().apply { initialize() }.trigger(Go(accepted = false))
        entered.clear()
        val restored = machine()
        restored.trigger(Other())
        assertEquals("C", restored.currentState.name)
        assertTrue(entered.isEmpty())
    }
}
