package com.lornenex.communicator.notification

import android.os.Bundle

/**
 * A beacon notification object; the bundle is accepted but not read.
 */
class BeaconNotification(bundle: Bundle) : BaseNotification(NotificationType.BEACON)
