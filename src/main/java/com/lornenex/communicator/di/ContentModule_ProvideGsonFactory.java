/*
 * Supplies the Gson instance from ContentModule.provideGson, which needs no other dependency, so
 * the module is the only thing stored.
 */
package com.lornenex.communicator.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideGsonFactory implements Factory<Gson> {
  private final ContentModule module;

  public ContentModule_ProvideGsonFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ContentModule_ProvideGsonFactory create(ContentModule module) {
    return new ContentModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ContentModule instance) {
    // A null Gson from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
