/*
 * Declares an empty map activity, so everything it does is inherited from
 * BaseAuthenticatedActivity.
 */
package com.lornenex.communicator.ui.map

import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity

class EsriMapActivity : BaseAuthenticatedActivity() {

}
