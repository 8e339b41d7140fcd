package com.lornenex.communicator.ui.login

/**
 * The states the session can be in.
 */
enum class SessionStatus {
    /**
     * The app is starting.
     */
    STARTING,

    /**
     * The session is waiting for the configuration to load.
     */
    CONFIGURATION_LOADING,

    /**
     * The session is waiting for authorization.
     */
    AUTHORIZATION_LOADING,

    /**
     * The session is loading the user profile data.
     */
    USER_PROFILE_LOADING,

    /**
     * The session is loading the theme data.
     */
    THEME_LOADING,

    /**
     * The session is ready.
     */
    READY,

    /**
     * The session is ending.
     */
    SESSION_ENDING
}
