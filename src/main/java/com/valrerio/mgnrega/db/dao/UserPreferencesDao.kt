package com.valrerio.mgnrega.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valrerio.mgnrega.db.entity.UserPreferences

@Dao
interface UserPreferencesDao {

    @Insert
    fun insert(userPreferences: UserPreferences)

    /**
     * Preferences are kept as a single row with id 1; returns null until that row is inserted.
     */
    @Query("SELECT * FROM user_preferences WHERE id = 1")
    fun getUserPreferences(): UserPreferences?

    @Update
    fun updateUserPreferences(userPreferences: UserPreferences)

    @Query("DELETE FROM user_preferences WHERE id = 1")
    fun deleteUserPreferences(): Unit

}
