/*
 * Dagger Factory for BaseRepository, which has no dependencies: create() returns one shared
 * factory kept in a lazily loaded holder class, and every get() builds a new BaseRepository.
 */
package uk.brinerix.template.repositories.local;

import dagger.internal.Factory;

public final class BaseRepository_Factory implements Factory<BaseRepository> {
  @Override
  public BaseRepository get() {
    return newInstance();
  }

  public static BaseRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseRepository newInstance() {
    return new BaseRepository();
  }

  private static final class InstanceHolder {
    private static final BaseRepository_Factory INSTANCE = new BaseRepository_Factory();
  }
}
