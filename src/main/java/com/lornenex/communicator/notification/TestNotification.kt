/*
 * Alert notification fixed to the TEST type, built from a bundle.
 */
package com.lornenex.communicator.notification

import android.os.Bundle

class TestNotification(bundle: Bundle) : AlertNotification(NotificationType.TEST, bundle)
