/*
 * Backs AbsDao with Room over the tb_phone table. insertPhone writes one Phone row inside a
 * transaction as a suspend call, and getPhonesRecent returns a Flow of every row that is queried
 * again when tb_phone changes. Both use the RoomDatabase passed to the constructor. The
 * constructor also builds the insertion adapter once, so every insert reuses the same statement
 * and binding code.
 */
package com.ralletia.android.printer.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralletia.android.printer.data.models.Phone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class AbsDao_Impl implements AbsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Phone> __insertionAdapterOfPhone;

  public AbsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhone = new EntityInsertionAdapter<Phone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `tb_phone` (`id`,`code`,`phone_number`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Phone entity) {
        // Indexes 1 to 3 follow the column order in the query. For example, Phone(0, 7, null)
        // binds 0, which nullif makes NULL, then 7 and NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCode());
        // A null phone number is stored as SQL NULL through bindNull rather than passed to
        // bindString.
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoneNumber());
        }
      }
    };
  }

  @Override
  public Object insertPhone(final Phone phone, final Continuation<? super Unit> $completion) {
    try {
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
          // finally block rolls the transaction back, so no partial write stays.
          __db.beginTransaction();
          try {
            __insertionAdapterOfPhone.insert(phone);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      };
      // Runs in place inside an open transaction, otherwise on the database's transaction dispatcher
      return CoroutinesRoom.execute(__db, true, _callable, $completion);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public Flow<List<Phone>> getPhonesRecent() {
    // There is no WHERE or ORDER BY, so every row is returned, in whatever order SQLite yields
    // them.
    final String _sql = "SELECT `tb_phone`.`id` AS `id`, `tb_phone`.`code` AS `code`, `tb_phone`.`phone_number` AS `phone_number` FROM tb_phone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"tb_phone"};
    final Callable<List<Phone>> _callable = new Callable<List<Phone>>() {
      @Override
      @NonNull
      public List<Phone> call() throws Exception {
        // The cursor is closed in finally, so each run releases it even if reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfCode = 1;
          final int _cursorIndexOfPhoneNumber = 2;
          // An empty table gives an empty list, never null.
          final List<Phone> _result = new ArrayList<Phone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phone _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item = new Phone(_tmpId,_tmpCode,_tmpPhoneNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Every run of the Flow reuses the same pooled statement, so it is released only when the
        // callable itself is discarded.
        _statement.release();
      }
    };
    // Re-runs the query whenever the observed table changes
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _callable);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
