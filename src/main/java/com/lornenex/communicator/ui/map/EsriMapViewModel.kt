/*
 * Declares an empty ViewModel with an injectable no-argument constructor, holding no state or
 * methods.
 */
package com.lornenex.communicator.ui.map

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class EsriMapViewModel @Inject constructor() : ViewModel() {

}
