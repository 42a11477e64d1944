package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProviderProvinceDaoFactory implements Factory<ProvinceDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProviderProvinceDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public ProvinceDao get() {
    return providerProvinceDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProviderProvinceDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProviderProvinceDaoFactory(rapytonDBProvider);
  }

  public static ProvinceDao providerProvinceDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.providerProvinceDao(rapytonDB));
  }
}
