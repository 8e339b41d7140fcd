/*
 * An alerts tab that adds nothing to its base fragment.
 */
package com.lornenex.communicator.ui.incident.events.details

class IncidentDetailsAlertsFragment : IncidentDetailsTabFragment() {
}
