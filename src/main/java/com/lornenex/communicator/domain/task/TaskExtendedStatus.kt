/*
 * Task status choices whose toString returns the exact constant name, for example "Open".
 */
package com.lornenex.communicator.domain.task

enum class TaskExtendedStatus {
    All,
    Complete,
    Open,
    Skipped;

    private fun getValue(): String = this.name

    override fun toString(): String {
        return getValue()
    }
}
