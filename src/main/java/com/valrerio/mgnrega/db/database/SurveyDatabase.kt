/*
 * Builds the app's single Room database over the survey, preference, master, NP survey, place and
 * khasra tables, and hands out their DAOs. getDatabase creates it lazily, once, using
 * double-checked locking on the companion. It registers the schema migrations in order. The schema
 * is at version 5.
 */
package com.valrerio.mgnrega.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.db.dao.KhasraDetailDao
import com.valrerio.mgnrega.db.dao.MasterDDDao
import com.valrerio.mgnrega.db.dao.SurveyDao
import com.valrerio.mgnrega.db.dao.UserPreferencesDao
import com.valrerio.mgnrega.db.entity.DDMaster
import com.valrerio.mgnrega.db.entity.KhasraDetailEntity
import com.valrerio.mgnrega.db.entity.SurveyEntity
import com.valrerio.mgnrega.db.entity.UserPreferences
import com.valrerio.mgnrega.model.AddPlaceRequest
import com.valrerio.mgnrega.model.NPRequest

/**
 * Raising the version without a matching migration hits the destructive fallback below. With
 * exportSchema false, no schema JSON is written.
 */
@Database(
    entities = [SurveyEntity::class, UserPreferences::class, DDMaster::class, NPRequest::class,
        AddPlaceRequest::class, KhasraDetailEntity::class], version = 5, exportSchema = false)
abstract class SurveyDatabase : RoomDatabase() {

    abstract fun surveyDao(): SurveyDao

    abstract fun userPreferencesDao(): UserPreferencesDao

    abstract fun ddDao(): MasterDDDao

    abstract fun khasraDetailDao(): KhasraDetailDao

    companion object {
        /**
         * Volatile so that a thread reading it outside the lock sees an instance fully published
         * by another thread.
         */
        @Volatile private var INSTANCE: SurveyDatabase? = null

        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 0 lets existing rows satisfy NOT NULL when the column is added.
                database.execSQL("ALTER TABLE user_preferences ADD COLUMN omkareshwarr INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps this statement from failing if the table is already present.
                database.execSQL("""CREATE TABLE IF NOT EXISTS khasra_details (
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    familyMemberSamagraId TEXT NOT NULL,
    familyMemberName TEXT NOT NULL,
    khasraId TEXT NOT NULL,
    KhasraNo TEXT NOT NULL,
    traverseData TEXT NOT NULL,
    image_base64 TEXT NOT NULL,
    image_path TEXT NOT NULL,
    latitude TEXT NOT NULL,
    longitude TEXT NOT NULL,
    plantArea TEXT NOT NULL,
    plantType TEXT NOT NULL,
    remark TEXT NOT NULL,
    is_completed INTEGER NOT NULL
)""")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_preferences ADD COLUMN user_category INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * No migration is registered from version 4 to 5. On that upgrade,
         * fallbackToDestructiveMigration drops and recreates every table, and all stored rows are
         * lost.
         */
        fun getDatabase(context: Context): SurveyDatabase {
            return INSTANCE ?: synchronized(this) {
                // allowMainThreadQueries lets the non-suspend DAO methods run on the main thread
                // without Room throwing. A thread that waited for the lock takes the instance
                // built meanwhile.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    MyApplication.context,
                    SurveyDatabase::class.java,
                    "survey_database"
                ).allowMainThreadQueries().addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4)
                    .fallbackToDestructiveMigration().build()
                // Stored before returning, so later calls take the fast path above and skip the
                // lock.
                INSTANCE = instance
                instance
            }
        }

    }

}
