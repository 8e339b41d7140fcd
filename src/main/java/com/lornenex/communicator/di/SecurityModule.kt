/*
 * Provides one PolicyManager per component, built from the session, shared preferences and
 * incidents store, so every consumer shares the same instance.
 */
package com.lornenex.communicator.di

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.IncidentsStore
import com.lornenex.communicator.security.PolicyManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SecurityModule {

    @Provides
    @Singleton
    fun providePolicyManager(
        session: Session,
        prefManager: SharedPrefManager,
        incidentsStore: IncidentsStore
    ) = PolicyManager(
        session,
        prefManager,
        incidentsStore
    )
}
