/*
 * A screen that adds nothing to BaseActivity.
 */
package com.lornenex.communicator.ui.test

import com.lornenex.communicator.ui.base.BaseActivity

class TestActivity : BaseActivity()
