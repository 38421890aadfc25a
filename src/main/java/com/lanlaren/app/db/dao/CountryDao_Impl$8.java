package com.lanlaren.app.db.dao;

import androidx.annotation.Nullable;

import com.lanlaren.app.db.data.Country;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * This updates the single `country` row located by its own country_code and code. A null in either
 * key updates nothing. The finally block always runs endTransaction().
 */
class CountryDao_Impl$8 implements Callable<Void> {
  public Country country;

  public CountryDao_Impl daoImpl;

  @Override
  @Nullable
  public Void call() throws Exception {
    ISpan span = Sentry.getSpan();
    ISpan sentry = null;
    if (span != null) sentry = span.startChild("db.sql.room", "com.lanlaren.app.db.dao.CountryDao");

    CountryDao_Impl.getDatabase(daoImpl).beginTransaction();
    try {
      CountryDao_Impl.getUpdateAdapter(daoImpl).handle(country);
      CountryDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
      if (sentry != null) sentry.setStatus(SpanStatus.OK);
      return null;
    } finally {
      CountryDao_Impl.getDatabase(daoImpl).endTransaction();
      if (sentry != null) sentry.finish();
    }
  }

}
