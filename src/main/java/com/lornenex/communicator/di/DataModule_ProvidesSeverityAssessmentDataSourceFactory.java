/*
 * Adapts DataModule's SeverityAssessmentDataSource method to Dagger's Factory. With no
 * dependencies, get() only forwards the module to the static providesSeverityAssessmentDataSource,
 * which calls it and rejects a null result.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.data.SeverityAssessmentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SeverityAssessmentDataSource, which takes no dependencies.
 */
public final class DataModule_ProvidesSeverityAssessmentDataSourceFactory implements Factory<SeverityAssessmentDataSource> {
  private final DataModule module;

  public DataModule_ProvidesSeverityAssessmentDataSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SeverityAssessmentDataSource get() {
    // Nothing is cached, so each call asks the module for the source again.
    return providesSeverityAssessmentDataSource(module);
  }

  public static DataModule_ProvidesSeverityAssessmentDataSourceFactory create(DataModule module) {
    return new DataModule_ProvidesSeverityAssessmentDataSourceFactory(module);
  }

  public static SeverityAssessmentDataSource providesSeverityAssessmentDataSource(
      DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSeverityAssessmentDataSource());
  }
}
