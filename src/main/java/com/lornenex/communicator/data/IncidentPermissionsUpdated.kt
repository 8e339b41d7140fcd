package com.lornenex.communicator.data

/**
 * The incident permissions on the device have been updated.
 */
class IncidentPermissionsUpdated
