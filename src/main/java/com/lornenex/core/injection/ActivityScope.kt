package com.lornenex.core.injection

import javax.inject.Scope

/**
 * A type instance should always be scoped to an activity when it delegates to another dependency that also is scoped to an activity.  This
 * ensures that the delegate can survive a configuration change.  If a dependant dependency is not annotated with a scope similar to an
 * activity then any dependencies that depend on it will detach and reattach incorrectly. See Dagger2 Scope documentation for more details.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
