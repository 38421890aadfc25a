package com.lanlaren.app.db.dao;

import androidx.annotation.Nullable;

import com.lanlaren.app.db.data.Country;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * This inserts the single `country` through the shared insert adapter. Both fields must be set
 * before call() runs, and the finally block always runs endTransaction() and finishes the span.
 */
class CountryDao_Impl$4 implements Callable<Void> {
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
      CountryDao_Impl.getInsertAdapter(daoImpl).insert(country);
      CountryDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
      if (sentry != null) sentry.setStatus(SpanStatus.OK);
      return null;
    } finally {
      CountryDao_Impl.getDatabase(daoImpl).endTransaction();
      if (sentry != null) sentry.finish();
    }
  }

}
