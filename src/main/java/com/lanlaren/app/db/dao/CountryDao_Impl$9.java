/*
 * Updates a list of Country rows in one Room transaction on the database reached through daoImpl,
 * and wraps the work in a Sentry child span when a parent span is active.
 */
package com.lanlaren.app.db.dao;

import androidx.annotation.Nullable;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * This updates every entry of `countries` within one beginTransaction/setTransactionSuccessful/endTransaction sequence. Each entry is located
 * by its own country_code and code.
 */
class CountryDao_Impl$9 implements Callable<Void> {
  public List countries;

  public CountryDao_Impl daoImpl;

  @Override
  @Nullable
  public Void call() throws Exception {
    ISpan span = Sentry.getSpan();
    ISpan sentry = null;
    // Without an active span on this thread sentry stays null, so every later span call is
    // guarded.
    if (span != null) sentry = span.startChild("db.sql.room", "com.lanlaren.app.db.dao.CountryDao");

    CountryDao_Impl.getDatabase(daoImpl).beginTransaction();
    try {
      CountryDao_Impl.getUpdateAdapter(daoImpl).handleMultiple(countries);
      CountryDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
      if (sentry != null) sentry.setStatus(SpanStatus.OK);
      return null;
    } finally {
      CountryDao_Impl.getDatabase(daoImpl).endTransaction();
      if (sentry != null) sentry.finish();
    }
  }

}
