/*
 * Keeps user_id and sid pairs in the table im_msg_read_cache through Room. insertMsg writes one
 * IMMsgCacheEntity, deleteMsg removes the rows for one user_id and sid pair, and queryMsgList
 * returns every row for a user. Each write runs in its own transaction, and the read maps cursor
 * rows to entities, setting id after construction.
 */
package com.dy.easy.library_db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dy.easy.library_db.bean.IMMsgCacheEntity;

import java.util.ArrayList;
import java.util.List;

public final class IMMsgCacheDao_Impl implements IMMsgCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IMMsgCacheEntity> __insertionAdapterOfIMMsgCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMsg;

  public IMMsgCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMMsgCacheEntity = new EntityInsertionAdapter<IMMsgCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 passes through nullif and is stored as NULL. A clash on a unique key replaces
        // the old row instead of failing.
        return "INSERT OR REPLACE INTO `im_msg_read_cache` (`user_id`,`sid`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMsgCacheEntity value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getSid());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so deleteMsg(5, 7) removes only rows with user_id 5 and sid 7
        // and leaves user 5's other sids in place.
        final String _query = "DELETE FROM im_msg_read_cache WHERE user_id = ? and sid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMsg(final IMMsgCacheEntity imMsgCacheEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMMsgCacheEntity.insert(imMsgCacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMsg(final long userId, final long sid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsg.acquire();
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, sid);
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so no match is not an error. If the delete throws,
      // endTransaction rolls it back and the statement is still released.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMsg.release(_stmt);
    }
  }

  @Override
  public List<IMMsgCacheEntity> queryMsgList(final long userId) {
    final String _sql = "SELECT * FROM im_msg_read_cache WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An unknown userId gives an empty list. The constructor takes only user_id and sid, so id
      // is read and set separately.
      final List<IMMsgCacheEntity> _result = new ArrayList<IMMsgCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMsgCacheEntity _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        _item = new IMMsgCacheEntity(_tmpUserId,_tmpSid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
