/*
 * Compares the user's theme and CMS bundle versions with given versions and derives admin and
 * contact-info access from the user id.
 */
package com.lornenex.communicator.domain.user

fun User.isUpdateAvailable(themeVersion: String, cmsVersion: String): Boolean {
    return isThemeBundleUpdateAvailable(themeVersion) || isCmsBundleUpdateAvailable(cmsVersion)
}

fun User.isThemeBundleUpdateAvailable(version: String): Boolean {
    // A missing bundle or version counts as "", so any non-empty given version reports an update.
    return (themeBundle?.version ?: "") != version
}

fun User.isCmsBundleUpdateAvailable(version: String): Boolean {
    return (cmsBundle?.version ?: "") != version
}

fun User.isAdmin(): Boolean {
    // Any non-null id other than the anonymous id counts as admin.
    return id != null && id != User.ANONYMOUS_USER_ID
}

fun User.canAccessContactInfo(): Boolean {
    return isAdmin()
}
