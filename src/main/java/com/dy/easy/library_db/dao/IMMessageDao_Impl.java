/*
 * Caches chat messages in the SQLite table im_message_cache through Room and reads them back as
 * IMMessageEntity objects. Writes take one of two paths. Either a whole entity is inserted,
 * replacing any row that clashes on a unique key, or one of four shared statements runs: mark
 * read, set send_status, delete by m_id, or delete by sid. Each write runs inside its own
 * transaction. Reads run a SELECT, resolve every column index once, then build one entity per row
 * and set its id afterwards. Every method blocks the calling thread and first asserts that no
 * suspending transaction is active.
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

import com.dy.easy.library_db.bean.IMMessageEntity;

import java.util.ArrayList;
import java.util.List;

public final class IMMessageDao_Impl implements IMMessageDao {
  /**
   * The constructor binds the insertion adapter and every shared statement to this database, and
   * all transactions and queries below go through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full IMMessageEntity row; the order of its bind calls must match the sixteen
   * placeholders in its INSERT text.
   */
  private final EntityInsertionAdapter<IMMessageEntity> __insertionAdapterOfIMMessageEntity;

  /**
   * Each shared statement is compiled once and reused: a caller acquires it, binds arguments, runs
   * it and releases it in a finally block so the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSendStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  private final SharedSQLiteStatement __preparedStmtOfDelConversationForSid;

  public IMMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMMessageEntity = new EntityInsertionAdapter<IMMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns a clash on a unique key into a replacement of the old row
        // instead of an error. The id placeholder is wrapped in nullif(?, 0), so an entity whose
        // id is 0 stores NULL there rather than 0; any other id is written as given.
        return "INSERT OR REPLACE INTO `im_message_cache` (`sid`,`send_uid`,`receive_uid`,`msg_type`,`trip_id`,`content`,`msg_status`,`send_receive_time`,`is_self`,`head_pic`,`im_name`,`user_type`,`unread_status`,`m_id`,`send_status`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessageEntity value) {
        // Indexes are 1-based and follow the column list in the INSERT text: sid is 1 and id is
        // 16. Adding or reordering a column means changing both that text and these positions.
        stmt.bindLong(1, value.getSid());
        stmt.bindLong(2, value.getSendUid());
        stmt.bindLong(3, value.getReceiveUid());
        stmt.bindLong(4, value.getMsgType());
        // Each String field goes through this check so that a null value is bound as SQL NULL; the
        // long and int fields are bound directly.
        if (value.getTripId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTripId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        stmt.bindLong(7, value.getMsgStatus());
        if (value.getSendReceiveTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSendReceiveTime());
        }
        stmt.bindLong(9, value.isSelf());
        if (value.getHeadPic() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadPic());
        }
        if (value.getImName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImName());
        }
        stmt.bindLong(12, value.getUserType());
        stmt.bindLong(13, value.getUnreadStatus());
        if (value.getMId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMId());
        }
        stmt.bindLong(15, value.getSendStatus());
        // Bound as-is; the nullif in the query, not this call, is what turns an id of 0 into NULL.
        stmt.bindLong(16, value.getId());
      }
    };
    // Sets unread_status to 1 on every row with the given m_id, not just the first match.
    this.__preparedStmtOfUpdateUnreadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message_cache SET unread_status = 1 WHERE m_id = ? ";
        return _query;
      }
    };
    // The status is parameter 1 and the m_id parameter 2, matching the order of the placeholders;
    // updateSendStatus binds them in that order.
    this.__preparedStmtOfUpdateSendStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_message_cache SET send_status = ? WHERE m_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_message_cache WHERE m_id = ?";
        return _query;
      }
    };
    // Deleting by sid removes every cached row carrying that sid in one statement.
    this.__preparedStmtOfDelConversationForSid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_message_cache WHERE sid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertConversation(final IMMessageEntity imMessageEntity) {
    // Throws if a suspending transaction is active, because this method opens a blocking
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction, run from finally,
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMMessageEntity.insert(imMessageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnreadStatus(final String mId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released only after endTransaction,
    // so no other caller can rebind it while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadStatus.acquire();
    // A null mId is bound as NULL; because m_id = NULL is never true in SQL, the update then
    // matches no row and changes nothing.
    if (mId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even when the update throws, so the shared statement is handed back for the next
      // call.
      __preparedStmtOfUpdateUnreadStatus.release(_stmt);
    }
  }

  /**
   * Example: updateSendStatus("m1", 2) runs SET send_status = 2 WHERE m_id = 'm1' and changes
   * every row whose m_id is "m1". If none match, nothing changes and no error is raised.
   */
  @Override
  public void updateSendStatus(final String mId, final int sendStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendStatus.acquire();
    _stmt.bindLong(1, sendStatus);
    if (mId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendStatus.release(_stmt);
    }
  }

  /**
   * Removes every row whose m_id equals mId. As in updateUnreadStatus, a null mId deletes nothing.
   */
  @Override
  public void deleteConversation(final String mId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    if (mId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  /**
   * Example: sid 7 deletes all rows with sid 7. The count of deleted rows is discarded, so no
   * match is not an error.
   */
  @Override
  public void delConversationForSid(final long sid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelConversationForSid.acquire();
    _stmt.bindLong(1, sid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelConversationForSid.release(_stmt);
    }
  }

  /**
   * Returns all rows whose m_id equals mId, with no ORDER BY, so their order is whatever SQLite
   * yields. An unknown or null mId gives an empty list, not null.
   */
  @Override
  public List<IMMessageEntity> query(final String mId) {
    final String _sql = "SELECT * FROM im_message_cache WHERE m_id = ?";
    // RoomSQLiteQuery objects come from a pool and are acquired with their argument count, here 1.
    // The finally block below releases this one after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mId);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs outside any transaction, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of producing a partly filled entity.
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "send_uid");
      final int _cursorIndexOfReceiveUid = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_uid");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfSendReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_receive_time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "head_pic");
      final int _cursorIndexOfImName = CursorUtil.getColumnIndexOrThrow(_cursor, "im_name");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUnreadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_status");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount sizes the list up front; an empty cursor skips the loop and returns an empty
      // list.
      final List<IMMessageEntity> _result = new ArrayList<IMMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessageEntity _item;
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        final long _tmpSendUid;
        _tmpSendUid = _cursor.getLong(_cursorIndexOfSendUid);
        final long _tmpReceiveUid;
        _tmpReceiveUid = _cursor.getLong(_cursorIndexOfReceiveUid);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpTripId;
        // getString returns null for a NULL column, so the entity's String fields can come back
        // null, just as the insert allowed.
        _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final int _tmpMsgStatus;
        _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        final String _tmpSendReceiveTime;
        _tmpSendReceiveTime = _cursor.getString(_cursorIndexOfSendReceiveTime);
        final int _tmpIsSelf;
        _tmpIsSelf = _cursor.getInt(_cursorIndexOfIsSelf);
        final String _tmpHeadPic;
        _tmpHeadPic = _cursor.getString(_cursorIndexOfHeadPic);
        final String _tmpImName;
        _tmpImName = _cursor.getString(_cursorIndexOfImName);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final int _tmpUnreadStatus;
        _tmpUnreadStatus = _cursor.getInt(_cursorIndexOfUnreadStatus);
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final int _tmpSendStatus;
        _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
        // The constructor takes the fifteen non-id columns in table order, so id is read and set
        // through setId after construction.
        _item = new IMMessageEntity(_tmpSid,_tmpSendUid,_tmpReceiveUid,_tmpMsgType,_tmpTripId,_tmpContent,_tmpMsgStatus,_tmpSendReceiveTime,_tmpIsSelf,_tmpHeadPic,_tmpImName,_tmpUserType,_tmpUnreadStatus,_tmpMId,_tmpSendStatus);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run even if reading a row throws, so the cursor is closed and the pooled query
      // returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table with no filter or ordering, turning every cached row into one entity in
   * a single list.
   */
  @Override
  public List<IMMessageEntity> getConversationList() {
    final String _sql = "SELECT * FROM im_message_cache";
    // The query has no placeholders, so it is acquired with a count of 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "send_uid");
      final int _cursorIndexOfReceiveUid = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_uid");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfSendReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_receive_time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "head_pic");
      final int _cursorIndexOfImName = CursorUtil.getColumnIndexOrThrow(_cursor, "im_name");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUnreadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_status");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<IMMessageEntity> _result = new ArrayList<IMMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessageEntity _item;
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        final long _tmpSendUid;
        _tmpSendUid = _cursor.getLong(_cursorIndexOfSendUid);
        final long _tmpReceiveUid;
        _tmpReceiveUid = _cursor.getLong(_cursorIndexOfReceiveUid);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpTripId;
        _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final int _tmpMsgStatus;
        _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        final String _tmpSendReceiveTime;
        _tmpSendReceiveTime = _cursor.getString(_cursorIndexOfSendReceiveTime);
        final int _tmpIsSelf;
        _tmpIsSelf = _cursor.getInt(_cursorIndexOfIsSelf);
        final String _tmpHeadPic;
        _tmpHeadPic = _cursor.getString(_cursorIndexOfHeadPic);
        final String _tmpImName;
        _tmpImName = _cursor.getString(_cursorIndexOfImName);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final int _tmpUnreadStatus;
        _tmpUnreadStatus = _cursor.getInt(_cursorIndexOfUnreadStatus);
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final int _tmpSendStatus;
        _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
        _item = new IMMessageEntity(_tmpSid,_tmpSendUid,_tmpReceiveUid,_tmpMsgType,_tmpTripId,_tmpContent,_tmpMsgStatus,_tmpSendReceiveTime,_tmpIsSelf,_tmpHeadPic,_tmpImName,_tmpUserType,_tmpUnreadStatus,_tmpMId,_tmpSendStatus);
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

  /**
   * Reads one page of a conversation: the rows of one sid whose id is below msgId, newest
   * send_receive_time first, at most pageSize of them.
   */
  @Override
  public List<IMMessageEntity> getConversationList(final long sid, final long msgId,
      final int pageSize) {
    // Example: sid 7, msgId 100, pageSize 20 returns up to 20 rows with sid 7 and id under 100.
    // send_receive_time is bound and read as text, so DESC compares it as strings. The id bound
    // only filters rows and does not set their order.
    final String _sql = "SELECT * FROM im_message_cache WHERE sid = ? and id < ? ORDER BY send_receive_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, msgId);
    _argIndex = 3;
    // In SQLite, LIMIT 0 yields no rows and a negative LIMIT means no limit. So pageSize 0 returns
    // an empty list and -1 returns the whole filtered set.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "send_uid");
      final int _cursorIndexOfReceiveUid = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_uid");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfSendReceiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_receive_time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "head_pic");
      final int _cursorIndexOfImName = CursorUtil.getColumnIndexOrThrow(_cursor, "im_name");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUnreadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_status");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The row mapping from here on matches query and the unpaged getConversationList line for
      // line; a column change must be made in all three.
      final List<IMMessageEntity> _result = new ArrayList<IMMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessageEntity _item;
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        final long _tmpSendUid;
        _tmpSendUid = _cursor.getLong(_cursorIndexOfSendUid);
        final long _tmpReceiveUid;
        _tmpReceiveUid = _cursor.getLong(_cursorIndexOfReceiveUid);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpTripId;
        _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final int _tmpMsgStatus;
        _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        final String _tmpSendReceiveTime;
        _tmpSendReceiveTime = _cursor.getString(_cursorIndexOfSendReceiveTime);
        final int _tmpIsSelf;
        _tmpIsSelf = _cursor.getInt(_cursorIndexOfIsSelf);
        final String _tmpHeadPic;
        _tmpHeadPic = _cursor.getString(_cursorIndexOfHeadPic);
        final String _tmpImName;
        _tmpImName = _cursor.getString(_cursorIndexOfImName);
        final int _tmpUserType;
        _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        final int _tmpUnreadStatus;
        _tmpUnreadStatus = _cursor.getInt(_cursorIndexOfUnreadStatus);
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        final int _tmpSendStatus;
        _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
        _item = new IMMessageEntity(_tmpSid,_tmpSendUid,_tmpReceiveUid,_tmpMsgType,_tmpTripId,_tmpContent,_tmpMsgStatus,_tmpSendReceiveTime,_tmpIsSelf,_tmpHeadPic,_tmpImName,_tmpUserType,_tmpUnreadStatus,_tmpMId,_tmpSendStatus);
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
