package com.valrerio.mgnrega.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valrerio.mgnrega.db.entity.UserPreferences

@Dao
interface UserPreferencesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userPreferences: UserPreferences)

    /**
     * Preferences are kept as a single row; returns null until that row is inserted.
     */
    @Query("SELECT * FROM user_preferences LIMIT 1")
    fun getUserPreferences(): UserPreferences?

    @Update
    fun updateUserPreferences(userPreferences: UserPreferences)

    @Query("DELETE FROM user_preferences")
    fun deleteUserPreferences(): Unit

}
