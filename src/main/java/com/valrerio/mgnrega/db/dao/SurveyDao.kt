/*
 * Room queries for survey records, road surveys in NPSurvey and places in AddPlacesData. NPSurvey
 * rows carry their state in the method column, which the update and delete methods change or
 * filter by. Places carry status and sync_status separately. The non-suspend methods block the
 * calling thread.
 */
package com.valrerio.mgnrega.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valrerio.mgnrega.db.entity.SurveyEntity
import com.valrerio.mgnrega.model.AddPlaceRequest
import com.valrerio.mgnrega.model.NPRequest
import com.valrerio.mgnrega.model.NPSurveyWithNames
import com.valrerio.mgnrega.model.PlacesOnRouteData

@Dao
interface SurveyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SurveyEntity)

    @Query("SELECT * FROM SurveyData")
    fun getAllSurveys(): MutableList<SurveyEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNP(data: NPRequest)

    /**
     * Returns the rows themselves; the count is the list size.
     */
    @Query("SELECT * FROM NPSurvey Where method =:type")
    fun getNpSurveyCount(type: String): List<NPSurveyWithNames>

    /**
     * LIMIT 1 keeps the list at zero or one element.
     */
    @Query("SELECT * FROM NPSurvey WHERE id = :id LIMIT 1 ")
    fun getNpSurveyDataByID(id: String): List<NPSurveyWithNames>

    @Query("SELECT * FROM AddPlacesData Where status =:status AND sync_status =:type")
    fun getAllPlaces(status: String, type: String): MutableList<AddPlaceRequest>

    /**
     * REPLACE deletes any row with the same key before inserting, and the returned value is the
     * rowid of the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlaces(data: AddPlaceRequest): Long

    @Query("SELECT * FROM AddPlacesData Where sync_status =:type")
    fun getPlaceCount(type: String): List<PlacesOnRouteData>

    /**
     * Moves every NPSurvey row from one method value to another in a single statement.
     */
    @Query("""
    UPDATE NPSurvey 
    SET method = :newStatus 
    WHERE method = :oldStatus
""")
    fun updateNPStatus(oldStatus: String, newStatus: String)

    @Query("""
    UPDATE AddPlacesData 
    SET status = :newStatus 
    WHERE status = :oldStatus
""")
    fun updateStatus(oldStatus: String, newStatus: String)

    @Transaction
    @Query("DELETE FROM NPSurvey WHERE method = :status")
    fun deleteByStatus(status: String)

    @Query("""
    UPDATE NPSurvey 
    SET method = :newStatus 
    WHERE id = :itemId
""")
    fun updateStatusById(itemId: Int, newStatus: String)

    /**
     * A row is deleted only when both the id and the method match, so a row with that id in
     * another state is kept.
     */
    @Query("""
    DELETE FROM NPSurvey 
    WHERE id IN (:itemId) AND method = :status
""")
    fun deleteById(itemId: Int, status: String)

    /**
     * The status and sync_status values are fixed in the query rather than passed in.
     */
    @Query("SELECT * FROM AddPlacesData WHERE status = 'pending' AND (sync_status = 'package' OR sync_status = 'single')")
    suspend fun getAllPlacesPendingItems(): List<PlacesOnRouteData>

    @Query("UPDATE AddPlacesData SET status = :newStatus WHERE id = :itemId")
    suspend fun updatePlaceStatusById(itemId: Int, newStatus: String)

    // Delete a place by id
    @Query("DELETE FROM AddPlacesData WHERE id = :itemId")
    suspend fun deletePlaceById(itemId: Int)


}
