/*
 * Polls tab of incident details; adds nothing to IncidentDetailsTabFragment.
 */
package com.lornenex.communicator.ui.incident.events.details

class IncidentDetailsPollsFragment : IncidentDetailsTabFragment() {
}
