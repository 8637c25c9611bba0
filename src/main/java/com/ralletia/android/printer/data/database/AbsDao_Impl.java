package com.ralletia.android.printer.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.d_2;
import androidx.room.e_2;
import androidx.room.f_2;
import androidx.room.w_2;

import com.ralletia.android.printer.data.models.Phone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import nf.b_2;
import nf.o_2;

/**
 * Room-backed AbsDao over the tb_phone table. No type converters are listed, since the columns
 * read and written are only ints and a String.
 */
public final class AbsDao_Impl implements AbsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Phone> __insertionAdapterOfPhone;

  public AbsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhone = new EntityInsertionAdapter<Phone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 reaches the table as NULL through nullif. On a constraint conflict, OR ABORT
        // fails the statement with an exception.
        return "INSERT OR ABORT INTO `tb_phone` (`id`,`code`,`phone_number`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final t2.f_2 statement, final Phone entity) {
        // Positions 1 to 3 follow the column list in createQuery, so reorder both together.
        statement.D(1, entity.getId());
        statement.D(2, entity.getCode());
        // A null phone number takes its own branch, and the read side maps a NULL column back to
        // null.
        if (entity.getPhoneNumber() == null) {
          statement.b0(3);
        } else {
          statement.l(3, entity.getPhoneNumber());
        }
      }
    };
  }

  @Override
  public Object insertPhone(final Phone phone, final te.d_2<? super Unit> $completion) {
    try {
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          // If the insert throws, endTransaction runs without setTransactionSuccessful and the
          // insert is rolled back.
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
      // Already inside a transaction on an open database: run in place
      if (__db.isOpenInternal() && __db.inTransaction()) {
        return _callable.call();
      }
      final w_2 _transactionElement = $completion.getContext().get(w_2.v);
      // Otherwise suspend and run the insert on the database's dispatcher
      return kf.d_2.c(f_2.a(__db), new e_2(_callable, null), $completion);
    } catch (Throwable throwable) {
      // Checked exceptions from call() surface as they are, not wrapped.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public b_2<List<Phone>> getPhonesRecent() {
    final String _sql = "SELECT `tb_phone`.`id` AS `id`, `tb_phone`.`code` AS `code`, `tb_phone`.`phone_number` AS `phone_number` FROM tb_phone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.y(0, _sql);
    final String[] _tableNames = new String[] {"tb_phone"};
    final Callable<List<Phone>> _callable = new Callable<List<Phone>>() {
      @Override
      @NonNull
      public List<Phone> call() throws Exception {
        final Cursor _cursor = r2.b_2.b(__db, _statement);
        try {
          // These fixed indices match the order of the SELECT list, so change both together.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfCode = 1;
          final int _cursorIndexOfPhoneNumber = 2;
          // Sized to the row count; an empty table yields an empty list.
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
          // Closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The same statement serves every re-run of the query, so its cleanup waits until this
        // callable is finalized.
        _statement.B();
      }
    };
    // Re-runs the query whenever the observed table changes
    final d_2 _block = new d_2(false, __db, _tableNames, _callable, null);
    return new o_2<>(_block);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so any Throwable escapes unchanged. The return type only
    // lets callers write throw.
    throw (T) thrown;
  }
}
