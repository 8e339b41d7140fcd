/*
 * Builds MapViewModel objects from an Application, an RxScheduler and an AppGeocodeProvider. get
 * fetches one value from each stored provider and passes them to newInstance. newInstance calls
 * the constructor, and callers that already have the three objects can call it directly.
 */
package com.lornenex.communicator.ui.map;

import android.app.Application;

import com.lornenex.communicator.service.location.AppGeocodeProvider;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AppGeocodeProvider> geocoderProvider;

  public MapViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AppGeocodeProvider> geocoderProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public MapViewModel get() {
    // Each get call asks all three providers again and returns a new MapViewModel.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), geocoderProvider.get());
  }

  public static MapViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AppGeocodeProvider> geocoderProvider) {
    return new MapViewModel_Factory(applicationProvider, schedulerProvider, geocoderProvider);
  }

  /**
   * The arguments reach the MapViewModel constructor in the same order: application, scheduler,
   * geocoder.
   */
  public static MapViewModel newInstance(Application application, RxScheduler scheduler,
      AppGeocodeProvider geocoder) {
    return new MapViewModel(application, scheduler, geocoder);
  }
}
