/*
 * Builds CmsMenuViewModel objects from an RxScheduler provider and a CmsDataSource provider.
 * create() and the constructor only store the providers; get() reads both and hands them to
 * newInstance, the single place that calls the view model constructor.
 */
package com.lornenex.communicator.ui.content.v2;

import com.lornenex.communicator.data.CmsDataSource;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsMenuViewModel_Factory implements Factory<CmsMenuViewModel> {
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<CmsDataSource> cmsDataSourceProvider;

  public CmsMenuViewModel_Factory(Provider<RxScheduler> schedulerProvider,
      Provider<CmsDataSource> cmsDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cmsDataSourceProvider = cmsDataSourceProvider;
  }

  @Override
  public CmsMenuViewModel get() {
    return newInstance(schedulerProvider.get(), cmsDataSourceProvider.get());
  }

  public static CmsMenuViewModel_Factory create(Provider<RxScheduler> schedulerProvider,
      Provider<CmsDataSource> cmsDataSourceProvider) {
    return new CmsMenuViewModel_Factory(schedulerProvider, cmsDataSourceProvider);
  }

  /**
   * Argument order must match the CmsMenuViewModel constructor, scheduler first and then data
   * source; values are forwarded without any checks.
   */
  public static CmsMenuViewModel newInstance(RxScheduler scheduler, CmsDataSource cmsDataSource) {
    return new CmsMenuViewModel(scheduler, cmsDataSource);
  }
}
