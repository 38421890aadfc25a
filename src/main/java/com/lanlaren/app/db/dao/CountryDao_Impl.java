/*
 * Reads and writes the country table of a Room database as Country objects. The constructor builds
 * three statement adapters over the shared database: insert-or-replace, delete by the country_code
 * and code pair, and update by that same pair. insertAll runs its insert in a transaction here,
 * while the single and list deletes, updates and the single insert run in separate Callable
 * classes that reach the database and adapters through the static getters. Each finder binds its
 * arguments once, then returns a Flowable that re-runs the query and maps every row into a Country
 * whenever the country table changes. Each query and write callable opens a Sentry child span only
 * when a parent span is active.
 */
package com.lanlaren.app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlaren.app.db.data.Country;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CountryDao_Impl implements CountryDao {
  /**
   * The shared Room database: the adapters compile their statements against it, and every query
   * callable runs on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  public final EntityDeletionOrUpdateAdapter<Country> __deletionAdapterOfCountry;

  public final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;

  /**
   * Builds the three adapters once per DAO. Each adapter supplies its SQL through createQuery()
   * and fills the ? placeholders for one Country in bind(), so the index numbers in bind must
   * follow the column order written in the SQL.
   */
  public CountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing row's primary key or a unique
        // constraint replaces that row instead of failing, so inserting the same country twice
        // leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `country` (`country_code`,`name`,`en`,`code`,`pinyin`,`idr`,`pinyinall`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Country value) {
        // Each nullable string column has two branches. A null getter goes to bindNull and any other
        // value goes to bindString, at the same index.
        if (value.getCountry_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountry_code());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEn());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPinyin());
        }
        if (value.getIdr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdr());
        }
        if (value.getPinyinall() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinyinall());
        }
        // type has no null branch and is bound as an integer with bindLong.
        stmt.bindLong(8, value.getType());
      }
    };
    this.__deletionAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is matched on both key columns with =. Since = never matches NULL in SQL, a
        // Country whose country_code or code is null deletes nothing, unlike findByCode, whose IS
        // does match NULL.
        return "DELETE FROM `country` WHERE `country_code` = ? AND `code` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Country value) {
        // Only the two key columns are bound, at 1 and 2, in the order the WHERE clause names
        // them.
        if (value.getCountry_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountry_code());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
      }
    };
    this.__updateAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: if the new values would collide with another row's primary key or a unique
        // constraint, SQLite deletes that other row and goes on with the update instead of
        // aborting.
        return "UPDATE OR REPLACE `country` SET `country_code` = ?,`name` = ?,`en` = ?,`code` = ?,`pinyin` = ?,`idr` = ?,`pinyinall` = ?,`type` = ? WHERE `country_code` = ? AND `code` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Country value) {
        // Indexes 1 to 8 fill the SET list in column order, and indexes 9 and 10 fill the WHERE
        // keys.
        if (value.getCountry_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountry_code());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEn());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPinyin());
        }
        if (value.getIdr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdr());
        }
        if (value.getPinyinall() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinyinall());
        }
        stmt.bindLong(8, value.getType());
        // The WHERE keys come from the same object as the SET values, so the update finds a row
        // only when its stored country_code and code already equal the object's, and it writes
        // those two columns back unchanged. For example, a Country with country_code "X" and code
        // "Y" rewrites name, en, pinyin, idr, pinyinall and type of the row keyed ("X","Y"). A
        // Country carrying new key values updates the row that already has those keys, if there is
        // one, and not the row it was read from.
        if (value.getCountry_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry_code());
        }
        if (value.getCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCode());
        }
      }
    };
  }

  /**
   * The Callable classes in this package (CountryDao_Impl$4 and $6 to $9) run the single insert
   * and the single and list deletes and updates, and they get the database and adapters through
   * these accessors.
   */
  public static RoomDatabase getDatabase(CountryDao_Impl impl) {
    return impl.__db;
  }

  /**
   * The adapter is returned raw-typed. Callers pass one Country to handle or a list to
   * handleMultiple.
   */
  public static EntityDeletionOrUpdateAdapter getDeleteAdapter(CountryDao_Impl impl) {
    return impl.__deletionAdapterOfCountry;
  }

  public static EntityInsertionAdapter getInsertAdapter(CountryDao_Impl impl) {
    return impl.__insertionAdapterOfCountry;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(CountryDao_Impl impl) {
    return impl.__updateAdapterOfCountry;
  }

  /**
   * The whole list goes through the insert adapter in a single call. It shares one span and one
   * beginTransaction/setTransactionSuccessful/endTransaction sequence.
   */
  @Override
  public Completable insertAll(final List<Country> country) {
    // fromCallable defers the work. Nothing is written until the Completable is subscribed, and
    // each new subscription runs the insert again. An exception thrown inside reaches the
    // subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan sentry = null;
        // A child span is opened only when Sentry has an active span on this thread. Otherwise
        // sentry stays null and the null checks below skip every span call.
        if (span != null) {
          sentry = span.startChild("db.sql.room", "com.lanlaren.app.db.dao.CountryDao");
        }
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful() and the OK status are skipped, but the finally block still runs.
          __insertionAdapterOfCountry.insert(country);
          // This marks the transaction for commit. endTransaction() commits only if this line was
          // reached and otherwise rolls back, so a failure partway through the list leaves none of
          // it written.
          __db.setTransactionSuccessful();
          if (sentry != null) sentry.setStatus(SpanStatus.OK);
          return null;
        } finally {
          // This runs whether the insert succeeded or threw, so endTransaction() always follows beginTransaction() and the
          // span is always finished.
          __db.endTransaction();
          if (sentry != null) sentry.finish();
        }
      }
    });
  }

  @Override
  public Flowable<List<Country>> findAllCountries() {
    final String _sql = "SELECT * FROM country";
    // The statement is acquired once here and reused by every re-run of the callable below.
    // finalize() gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable re-runs the callable and emits a fresh list each time the country table is
    // changed through this database. The false argument means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"country"}, new Callable<List<Country>>() {
      @Override
      @NonNull
      public List<Country> call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan sentry = null;
        if (span != null) {
          sentry = span.startChild("db.sql.room", "com.lanlaren.app.db.dao.CountryDao");
        }
        // The last two arguments ask for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, before the row loop. A missing column
          // throws IllegalArgumentException rather than reading the wrong column.
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfIdr = CursorUtil.getColumnIndexOrThrow(_cursor, "idr");
          final int _cursorIndexOfPinyinall = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinall");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // getCount() presizes the list to the row count. An empty table yields an empty list,
          // never null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_country_code;
            // Each string column is tested with isNull first, so a SQL NULL becomes a Java null
            // and not a string.
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item_country_code = null;
            } else {
              _item_country_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _item_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_name = null;
            } else {
              _item_name = _cursor.getString(_cursorIndexOfName);
            }
            final String _item_en;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _item_en = null;
            } else {
              _item_en = _cursor.getString(_cursorIndexOfEn);
            }
            final String _item_code;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item_code = null;
            } else {
              _item_code = _cursor.getString(_cursorIndexOfCode);
            }
            final String _item_pinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item_pinyin = null;
            } else {
              _item_pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            final String _item_idr;
            if (_cursor.isNull(_cursorIndexOfIdr)) {
              _item_idr = null;
            } else {
              _item_idr = _cursor.getString(_cursorIndexOfIdr);
            }
            final String _item_pinyinall;
            if (_cursor.isNull(_cursorIndexOfPinyinall)) {
              _item_pinyinall = null;
            } else {
              _item_pinyinall = _cursor.getString(_cursorIndexOfPinyinall);
            }
            final int _item_type;
            _item_type = _cursor.getInt(_cursorIndexOfType);
            // Arguments go in the order country_code, name, en, code, pinyin, idr, pinyinall,
            // type. Swapping two string arguments would still compile but would put the values
            // into the wrong fields.
            final Country _item = new Country(_item_country_code,_item_name,_item_en,_item_code,_item_pinyin,_item_idr,_item_pinyinall,_item_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the span finished even when reading a column throws. The
          // statement stays acquired for the next re-run.
          _cursor.close();
          if (sentry != null) sentry.finish();
        }
      }

      @Override
      public void finalize() {
        // Releasing here ties the statement's lifetime to garbage collection of this callable,
        // because the Flowable may re-run the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Country> findByCode(final String countryCode) {
    // IS compares like = but treats two NULLs as equal, so a null countryCode selects rows whose
    // country_code is NULL instead of none. The trailing space in the SQL has no effect.
    final String _sql = "SELECT * FROM country WHERE country_code IS ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the Flowable is built, so every re-run of the query
    // searches for the same countryCode.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"country"}, new Callable<Country>() {
      @Override
      @NonNull
      public Country call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan sentry = null;
        if (span != null) {
          sentry = span.startChild("db.sql.room", "com.lanlaren.app.db.dao.CountryDao");
        }
        // The query runs on each emission against the statement bound above, with no transaction
        // and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfIdr = CursorUtil.getColumnIndexOrThrow(_cursor, "idr");
          final int _cursorIndexOfPinyinall = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinall");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final Country _result;
          // Only the first row is mapped and any further matches are ignored. With no row, the
          // result is null.
          if (_cursor.moveToFirst()) {
            final String _tmp_country_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmp_country_code = null;
            } else {
              _tmp_country_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmp_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_name = null;
            } else {
              _tmp_name = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp_en;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmp_en = null;
            } else {
              _tmp_en = _cursor.getString(_cursorIndexOfEn);
            }
            final String _tmp_code;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmp_code = null;
            } else {
              _tmp_code = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmp_pinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _tmp_pinyin = null;
            } else {
              _tmp_pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            final String _tmp_idr;
            if (_cursor.isNull(_cursorIndexOfIdr)) {
              _tmp_idr = null;
            } else {
              _tmp_idr = _cursor.getString(_cursorIndexOfIdr);
            }
            final String _tmp_pinyinall;
            if (_cursor.isNull(_cursorIndexOfPinyinall)) {
              _tmp_pinyinall = null;
            } else {
              _tmp_pinyinall = _cursor.getString(_cursorIndexOfPinyinall);
            }
            final int _tmp_type;
            _tmp_type = _cursor.getInt(_cursorIndexOfType);
            // The constructor takes the same argument order as in findAllCountries, so a change to
            // Country's constructor must be mirrored in every finder.
            _result = new Country(_tmp_country_code,_tmp_name,_tmp_en,_tmp_code,_tmp_pinyin,_tmp_idr,_tmp_pinyinall,_tmp_type);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (sentry != null) sentry.finish();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Country>> findByName(final String keyword) {
    // All ten placeholders take keyword. WHERE keeps a row when keyword appears anywhere in name,
    // country_code, code, pinyin or pinyinall. ORDER BY ranks each row on code in ascending order:
    // 1 when code equals keyword or '+' plus keyword, 2 when code starts with it, 3 when it
    // contains it, 4 when it ends with it, and 0 otherwise. For keyword "86": code "+86" ranks 1,
    // "860" ranks 2, "186" ranks 3 because the contains test comes first, and a row matched only
    // through name ranks 0 and so sorts first.
    final String _sql = "SELECT * FROM country WHERE name LIKE '%' || ? || '%' OR country_code LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%' OR pinyin LIKE '%' || ? || '%' OR pinyinall LIKE '%' || ? || '%'ORDER BY CASE WHEN code = ?   or code = '+' || ? THEN 1 WHEN code  LIKE?  || '%' then 2 WHEN code  LIKE '%' || ?  || '%' then 3 WHEN code  LIKE '%' || ?  then 4 else 0 END";
    // 10 must equal the number of ? in the SQL. Every index from 1 to 10 is bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // A null keyword is bound as NULL in all ten places. NULL joined with '%' is NULL, so no
    // comparison holds and the result is an empty list. A keyword containing % or _ acts as a LIKE
    // wildcard, because it is bound unescaped.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 9;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 10;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // As in the other finders, the Flowable re-queries with the same bound keyword whenever the
    // country table changes.
    return RxRoom.createFlowable(__db, false, new String[] {"country"}, new Callable<List<Country>>() {
      @Override
      @NonNull
      public List<Country> call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan sentry = null;
        if (span != null) {
          sentry = span.startChild("db.sql.room", "com.lanlaren.app.db.dao.CountryDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfIdr = CursorUtil.getColumnIndexOrThrow(_cursor, "idr");
          final int _cursorIndexOfPinyinall = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinall");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_country_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item_country_code = null;
            } else {
              _item_country_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _item_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_name = null;
            } else {
              _item_name = _cursor.getString(_cursorIndexOfName);
            }
            final String _item_en;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _item_en = null;
            } else {
              _item_en = _cursor.getString(_cursorIndexOfEn);
            }
            final String _item_code;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item_code = null;
            } else {
              _item_code = _cursor.getString(_cursorIndexOfCode);
            }
            final String _item_pinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item_pinyin = null;
            } else {
              _item_pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            final String _item_idr;
            if (_cursor.isNull(_cursorIndexOfIdr)) {
              _item_idr = null;
            } else {
              _item_idr = _cursor.getString(_cursorIndexOfIdr);
            }
            final String _item_pinyinall;
            if (_cursor.isNull(_cursorIndexOfPinyinall)) {
              _item_pinyinall = null;
            } else {
              _item_pinyinall = _cursor.getString(_cursorIndexOfPinyinall);
            }
            final int _item_type;
            _item_type = _cursor.getInt(_cursorIndexOfType);
            final Country _item = new Country(_item_country_code,_item_name,_item_en,_item_code,_item_pinyin,_item_idr,_item_pinyinall,_item_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (sentry != null) sentry.finish();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Country>> findByPinyin(final String keyword) {
    // This differs from findByName. The WHERE searches en in place of pinyin and pinyinall, and
    // there are nine placeholders, all bound to keyword. The ORDER BY ranks work the same way: 1
    // for an exact or '+'-prefixed match on code, 2 for a prefix, 3 for a contained match, 4 for a
    // suffix and 0 otherwise, sorted ascending.
    final String _sql = "SELECT * FROM country WHERE name LIKE '%' || ? || '%' OR country_code LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%' OR en LIKE '%' || ? || '%'  ORDER BY CASE WHEN code = ?  or code = '+' || ?  THEN 1 WHEN code  LIKE?  || '%' then 2 WHEN code  LIKE '%' || ?  || '%' then 3 WHEN code  LIKE '%' || ?  then 4 else 0 END";
    // 9 must equal the number of ? in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // As in findByName, a null keyword makes every LIKE and = comparison NULL, so no row is
    // returned.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 9;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"country"}, new Callable<List<Country>>() {
      @Override
      @NonNull
      public List<Country> call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan sentry = null;
        if (span != null) {
          sentry = span.startChild("db.sql.room", "com.lanlaren.app.db.dao.CountryDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfIdr = CursorUtil.getColumnIndexOrThrow(_cursor, "idr");
          final int _cursorIndexOfPinyinall = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinall");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is presized to the number of matched rows. No match gives an empty list.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_country_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item_country_code = null;
            } else {
              _item_country_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _item_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_name = null;
            } else {
              _item_name = _cursor.getString(_cursorIndexOfName);
            }
            final String _item_en;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _item_en = null;
            } else {
              _item_en = _cursor.getString(_cursorIndexOfEn);
            }
            final String _item_code;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item_code = null;
            } else {
              _item_code = _cursor.getString(_cursorIndexOfCode);
            }
            final String _item_pinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item_pinyin = null;
            } else {
              _item_pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            final String _item_idr;
            if (_cursor.isNull(_cursorIndexOfIdr)) {
              _item_idr = null;
            } else {
              _item_idr = _cursor.getString(_cursorIndexOfIdr);
            }
            final String _item_pinyinall;
            if (_cursor.isNull(_cursorIndexOfPinyinall)) {
              _item_pinyinall = null;
            } else {
              _item_pinyinall = _cursor.getString(_cursorIndexOfPinyinall);
            }
            final int _item_type;
            _item_type = _cursor.getInt(_cursorIndexOfType);
            final Country _item = new Country(_item_country_code,_item_name,_item_en,_item_code,_item_pinyin,_item_idr,_item_pinyinall,_item_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (sentry != null) sentry.finish();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Country>> findAll() {
    // Only rows whose type is 1 are returned. IS acts like = here, because rows written by the
    // adapters always get type through bindLong.
    final String _sql = "SELECT * FROM country WHERE type IS 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This has the same mapping as findAllCountries plus the type filter. The Flowable re-emits on
    // any change to the country table, including changes to rows of other types.
    return RxRoom.createFlowable(__db, false, new String[] {"country"}, new Callable<List<Country>>() {
      @Override
      @NonNull
      public List<Country> call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan sentry = null;
        if (span != null) {
          sentry = span.startChild("db.sql.room", "com.lanlaren.app.db.dao.CountryDao");
        }
        // The statement has no arguments, so each re-run executes the same fixed query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfIdr = CursorUtil.getColumnIndexOrThrow(_cursor, "idr");
          final int _cursorIndexOfPinyinall = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinall");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_country_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _item_country_code = null;
            } else {
              _item_country_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _item_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_name = null;
            } else {
              _item_name = _cursor.getString(_cursorIndexOfName);
            }
            final String _item_en;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _item_en = null;
            } else {
              _item_en = _cursor.getString(_cursorIndexOfEn);
            }
            final String _item_code;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item_code = null;
            } else {
              _item_code = _cursor.getString(_cursorIndexOfCode);
            }
            final String _item_pinyin;
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item_pinyin = null;
            } else {
              _item_pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            final String _item_idr;
            if (_cursor.isNull(_cursorIndexOfIdr)) {
              _item_idr = null;
            } else {
              _item_idr = _cursor.getString(_cursorIndexOfIdr);
            }
            final String _item_pinyinall;
            if (_cursor.isNull(_cursorIndexOfPinyinall)) {
              _item_pinyinall = null;
            } else {
              _item_pinyinall = _cursor.getString(_cursorIndexOfPinyinall);
            }
            final int _item_type;
            _item_type = _cursor.getInt(_cursorIndexOfType);
            final Country _item = new Country(_item_country_code,_item_name,_item_en,_item_code,_item_pinyin,_item_idr,_item_pinyinall,_item_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (sentry != null) sentry.finish();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to Room's pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a String or an int.
    return Collections.emptyList();
  }
}
