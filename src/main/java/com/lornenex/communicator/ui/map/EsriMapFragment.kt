/*
 * Declares an empty fragment, so everything it does is inherited from BaseFragment.
 */
package com.lornenex.communicator.ui.map

import com.lornenex.communicator.ui.base.BaseFragment

class EsriMapFragment : BaseFragment() {

}
