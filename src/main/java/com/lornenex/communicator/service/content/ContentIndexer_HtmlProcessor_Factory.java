/*
 * Dagger factory for ContentIndexer.HtmlProcessor. create() always returns the one factory held in
 * InstanceHolder, but get() still builds a new processor on every call.
 */
package com.lornenex.communicator.service.content;

import dagger.internal.Factory;

/**
 * ContentIndexer.HtmlProcessor takes no dependencies, so one shared factory is handed out.
 */
public final class ContentIndexer_HtmlProcessor_Factory implements Factory<ContentIndexer.HtmlProcessor> {
  @Override
  public ContentIndexer.HtmlProcessor get() {
    return newInstance();
  }

  public static ContentIndexer_HtmlProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentIndexer.HtmlProcessor newInstance() {
    return new ContentIndexer.HtmlProcessor();
  }

  /**
   * The holder class is loaded on the first create(), so INSTANCE is built once, on first use,
   * under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final ContentIndexer_HtmlProcessor_Factory INSTANCE = new ContentIndexer_HtmlProcessor_Factory();
  }
}
