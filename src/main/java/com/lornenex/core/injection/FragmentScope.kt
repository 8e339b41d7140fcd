package com.lornenex.core.injection

import javax.inject.Scope

/**
 * A type instance should always be scoped to a fragment when it delegates to another dependency that also is scoped to a fragment.  This
 * ensures that the delegate can survive a configuration change.  If a dependant dependency is not instantiated similar to a
 * fragment then any dependencies that depend on it will detach and reattach incorrectly. See Dagger2 Scope documentation for more details.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
