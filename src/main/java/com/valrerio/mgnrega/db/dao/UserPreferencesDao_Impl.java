package com.valrerio.mgnrega.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valrerio.mgnrega.db.entity.UserPreferences;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the user_preferences table. Every write runs in its own transaction, and reads return at
 * most one row, so callers treat the table as holding one current record.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPreferencesDao_Impl implements UserPreferencesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UserPreferences> __insertionAdapterOfUserPreferences;
    private final EntityDeletionOrUpdateAdapter<UserPreferences> __updateAdapterOfUserPreferences;
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserPreferences;

    public UserPreferencesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The INSERT column list and the bind positions below must stay in the same order. Adding
        // or moving a field means changing both, and the UPDATE statement too.
        this.__insertionAdapterOfUserPreferences = new EntityInsertionAdapter<UserPreferences>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so for an integer primary key SQLite
                // assigns the next row id. Any other id whose row already exists is replaced
                // whole, because of OR REPLACE.
                return "INSERT OR REPLACE INTO `user_preferences` (`id`,`userId`,`deptId`,`roleid`,`subDeptId`,`distCd`,`mobileNumber`,`email`,`departmentName`,`subDeptName`,`userName`,`userStatus`,`userRole`,`distNmE`,`bCd`,`bNmE`,`lgdgpCode`,`gpNmE`,`mobiletoken`,`narmada`,`panchkoshi`,`omkareshwarr`,`user_category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, UserPreferences value) {
                // Positions 1 to 5 are primitive ints and are always bound, so they cannot be
                // stored as NULL from here.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getDeptId());
                stmt.bindLong(4, value.getRoleid());
                stmt.bindLong(5, value.getSubDeptId());
                // Each nullable text field binds NULL explicitly; bindString would not accept a
                // null value.
                if (value.getDistCd() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDistCd());
                }
                if (value.getMobileNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMobileNumber());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEmail());
                }
                if (value.getDepartmentName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDepartmentName());
                }
                if (value.getSubDeptName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubDeptName());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserName());
                }
                if (value.getUserStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserStatus());
                }
                if (value.getUserRole() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUserRole());
                }
                if (value.getDistNmE() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDistNmE());
                }
                if (value.getBCd() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBCd());
                }
                if (value.getBNmE() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBNmE());
                }
                if (value.getLgdgpCode() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getLgdgpCode());
                }
                if (value.getGpNmE() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGpNmE());
                }
                if (value.getMobiletoken() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getMobiletoken());
                }
                // narmada and panchkoshi are nullable Integers, so a missing value is kept as NULL
                // rather than 0.
                if (value.getNarmada() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getNarmada());
                }
                if (value.getPanchkoshi() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getPanchkoshi());
                }
                // omkareshwarr and user_category are primitive and always written as numbers.
                // Unlike positions 20 and 21, they have no NULL state.
                stmt.bindLong(22, value.getOmkareshwarr());
                stmt.bindLong(23, value.getUser_category());
            }
        };
        // Updates the row matching the entity's id. If no row has that id, nothing changes and no
        // row is added.
        this.__updateAdapterOfUserPreferences = new EntityDeletionOrUpdateAdapter<UserPreferences>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail only this statement, undoing its own
                // changes. The enclosing transaction then ends without being marked successful.
                return "UPDATE OR ABORT `user_preferences` SET `id` = ?,`userId` = ?,`deptId` = ?,`roleid` = ?,`subDeptId` = ?,`distCd` = ?,`mobileNumber` = ?,`email` = ?,`departmentName` = ?,`subDeptName` = ?,`userName` = ?,`userStatus` = ?,`userRole` = ?,`distNmE` = ?,`bCd` = ?,`bNmE` = ?,`lgdgpCode` = ?,`gpNmE` = ?,`mobiletoken` = ?,`narmada` = ?,`panchkoshi` = ?,`omkareshwarr` = ?,`user_category` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, UserPreferences value) {
                // id is bound twice: as position 1 it is rewritten to the same value, and as
                // position 24 it selects the row in the WHERE clause.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getDeptId());
                stmt.bindLong(4, value.getRoleid());
                stmt.bindLong(5, value.getSubDeptId());
                if (value.getDistCd() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDistCd());
                }
                if (value.getMobileNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMobileNumber());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEmail());
                }
                if (value.getDepartmentName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDepartmentName());
                }
                if (value.getSubDeptName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubDeptName());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserName());
                }
                if (value.getUserStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserStatus());
                }
                if (value.getUserRole() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUserRole());
                }
                if (value.getDistNmE() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDistNmE());
                }
                if (value.getBCd() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBCd());
                }
                if (value.getBNmE() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBNmE());
                }
                if (value.getLgdgpCode() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getLgdgpCode());
                }
                if (value.getGpNmE() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGpNmE());
                }
                if (value.getMobiletoken() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getMobiletoken());
                }
                if (value.getNarmada() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getNarmada());
                }
                if (value.getPanchkoshi() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getPanchkoshi());
                }
                stmt.bindLong(22, value.getOmkareshwarr());
                stmt.bindLong(23, value.getUser_category());
                // The 24th placeholder is the WHERE id. It must stay last so that the SET
                // positions 1 to 23 keep matching the column order.
                stmt.bindLong(24, value.getId());
            }
        };
        // This statement is shared and reused, so every acquire must be matched by a release.
        this.__preparedStmtOfDeleteUserPreferences = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed, not just the current user's.
                final String query = "DELETE FROM user_preferences";
                return query;
            }
        };
    }

    @Override
    public void insert(final UserPreferences userPreferences) {
        // Fails fast if called inside a suspending (coroutine) transaction, because this method
        // blocks.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the INSERT OR REPLACE above; an existing row with the same key is overwritten,
            // not duplicated.
            __insertionAdapterOfUserPreferences.insert(userPreferences);
            // The insert is committed only when this line is reached; if the insert throws,
            // endTransaction rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateUserPreferences(final UserPreferences userPreferences) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of updated rows is discarded, so callers cannot tell whether any row
            // matched the id.
            __updateAdapterOfUserPreferences.handle(userPreferences);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteUserPreferences() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It is handed back even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserPreferences.acquire();
        try {
            __db.beginTransaction();
            try {
                // Deleting from an empty table is not an error; it simply affects no rows.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteUserPreferences.release(_stmt);
        }
    }

    @Override
    public UserPreferences getUserPreferences() {
        // LIMIT 1 has no ORDER BY, so if more than one row exists, which one comes back is not
        // defined.
        final String _sql = "SELECT * FROM user_preferences LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The final false means the query runs without a cancellation signal and is not wrapped in
        // a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All column indexes are resolved before checking for a row. A missing column throws
            // here even when the table is empty.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
            final int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
            final int _cursorIndexOfSubDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "subDeptId");
            final int _cursorIndexOfDistCd = CursorUtil.getColumnIndexOrThrow(_cursor, "distCd");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
            final int _cursorIndexOfSubDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "subDeptName");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
            final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
            final int _cursorIndexOfDistNmE = CursorUtil.getColumnIndexOrThrow(_cursor, "distNmE");
            final int _cursorIndexOfBCd = CursorUtil.getColumnIndexOrThrow(_cursor, "bCd");
            final int _cursorIndexOfBNmE = CursorUtil.getColumnIndexOrThrow(_cursor, "bNmE");
            final int _cursorIndexOfLgdgpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lgdgpCode");
            final int _cursorIndexOfGpNmE = CursorUtil.getColumnIndexOrThrow(_cursor, "gpNmE");
            final int _cursorIndexOfMobiletoken = CursorUtil.getColumnIndexOrThrow(_cursor, "mobiletoken");
            final int _cursorIndexOfNarmada = CursorUtil.getColumnIndexOrThrow(_cursor, "narmada");
            final int _cursorIndexOfPanchkoshi = CursorUtil.getColumnIndexOrThrow(_cursor, "panchkoshi");
            final int _cursorIndexOfOmkareshwarr = CursorUtil.getColumnIndexOrThrow(_cursor, "omkareshwarr");
            final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "user_category");
            final UserPreferences _result;
            // An empty table yields null, so callers must handle a missing record.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // Primitive columns are read directly; a NULL stored in one of them would read
                // back as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final int _tmpDeptId;
                _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                final int _tmpRoleid;
                _tmpRoleid = _cursor.getInt(_cursorIndexOfRoleid);
                final int _tmpSubDeptId;
                _tmpSubDeptId = _cursor.getInt(_cursorIndexOfSubDeptId);
                final String _tmpDistCd;
                if (_cursor.isNull(_cursorIndexOfDistCd)) {
                    _tmpDistCd = null;
                } else {
                    _tmpDistCd = _cursor.getString(_cursorIndexOfDistCd);
                }
                final String _tmpMobileNumber;
                if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                    _tmpMobileNumber = null;
                } else {
                    _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpDepartmentName;
                if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
                    _tmpDepartmentName = null;
                } else {
                    _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
                }
                final String _tmpSubDeptName;
                if (_cursor.isNull(_cursorIndexOfSubDeptName)) {
                    _tmpSubDeptName = null;
                } else {
                    _tmpSubDeptName = _cursor.getString(_cursorIndexOfSubDeptName);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpUserStatus;
                if (_cursor.isNull(_cursorIndexOfUserStatus)) {
                    _tmpUserStatus = null;
                } else {
                    _tmpUserStatus = _cursor.getString(_cursorIndexOfUserStatus);
                }
                final String _tmpUserRole;
                if (_cursor.isNull(_cursorIndexOfUserRole)) {
                    _tmpUserRole = null;
                } else {
                    _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
                }
                final String _tmpDistNmE;
                if (_cursor.isNull(_cursorIndexOfDistNmE)) {
                    _tmpDistNmE = null;
                } else {
                    _tmpDistNmE = _cursor.getString(_cursorIndexOfDistNmE);
                }
                final String _tmpBCd;
                if (_cursor.isNull(_cursorIndexOfBCd)) {
                    _tmpBCd = null;
                } else {
                    _tmpBCd = _cursor.getString(_cursorIndexOfBCd);
                }
                final String _tmpBNmE;
                if (_cursor.isNull(_cursorIndexOfBNmE)) {
                    _tmpBNmE = null;
                } else {
                    _tmpBNmE = _cursor.getString(_cursorIndexOfBNmE);
                }
                final String _tmpLgdgpCode;
                if (_cursor.isNull(_cursorIndexOfLgdgpCode)) {
                    _tmpLgdgpCode = null;
                } else {
                    _tmpLgdgpCode = _cursor.getString(_cursorIndexOfLgdgpCode);
                }
                final String _tmpGpNmE;
                if (_cursor.isNull(_cursorIndexOfGpNmE)) {
                    _tmpGpNmE = null;
                } else {
                    _tmpGpNmE = _cursor.getString(_cursorIndexOfGpNmE);
                }
                final String _tmpMobiletoken;
                if (_cursor.isNull(_cursorIndexOfMobiletoken)) {
                    _tmpMobiletoken = null;
                } else {
                    _tmpMobiletoken = _cursor.getString(_cursorIndexOfMobiletoken);
                }
                // The isNull check keeps NULL distinct from 0. Without it, getInt would turn a
                // missing value into 0.
                final Integer _tmpNarmada;
                if (_cursor.isNull(_cursorIndexOfNarmada)) {
                    _tmpNarmada = null;
                } else {
                    _tmpNarmada = _cursor.getInt(_cursorIndexOfNarmada);
                }
                final Integer _tmpPanchkoshi;
                if (_cursor.isNull(_cursorIndexOfPanchkoshi)) {
                    _tmpPanchkoshi = null;
                } else {
                    _tmpPanchkoshi = _cursor.getInt(_cursorIndexOfPanchkoshi);
                }
                final int _tmpOmkareshwarr;
                _tmpOmkareshwarr = _cursor.getInt(_cursorIndexOfOmkareshwarr);
                final int _tmpUser_category;
                _tmpUser_category = _cursor.getInt(_cursorIndexOfUserCategory);
                // The constructor arguments follow the table's column order. A reordered
                // constructor would silently swap values of the same type.
                _result = new UserPreferences(_tmpId,_tmpUserId,_tmpDeptId,_tmpRoleid,_tmpSubDeptId,_tmpDistCd,_tmpMobileNumber,_tmpEmail,_tmpDepartmentName,_tmpSubDeptName,_tmpUserName,_tmpUserStatus,_tmpUserRole,_tmpDistNmE,_tmpBCd,_tmpBNmE,_tmpLgdgpCode,_tmpGpNmE,_tmpMobiletoken,_tmpNarmada,_tmpPanchkoshi,_tmpOmkareshwarr,_tmpUser_category);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query object are released on every path, including
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // This entity needs no type converters; all its fields map directly to SQLite integer or text
    // types.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
