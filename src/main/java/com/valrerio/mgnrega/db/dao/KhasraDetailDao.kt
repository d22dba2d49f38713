/*
 * Room queries over khasra_details. Rows are inserted one per khasra and read back by family
 * member. markKhasraAsCompleted sets is_completed, which the three lookups after it filter on.
 */
package com.valrerio.mgnrega.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.valrerio.mgnrega.db.entity.KhasraDetailEntity
import com.valrerio.mgnrega.model.FamilyMemberInfo
import com.valrerio.mgnrega.model.SamagraCount

@Dao
interface KhasraDetailDao {

    /**
     * Uses the default abort strategy, so inserting a khasraId that already exists throws instead
     * of replacing the row.
     */
    @Insert
    fun insert(detail: KhasraDetailEntity)

    @Query("SELECT * FROM khasra_details WHERE familyMemberSamagraId = :samagraId")
    fun getBySamagraId(samagraId: String): List<KhasraDetailEntity>

    @Query("DELETE FROM khasra_details")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM khasra_details")
    suspend fun getTotalFormCount(): Int

    /**
     * SQLite column names ignore case, so khasraNo here matches the KhasraNo field.
     */
    @Query("UPDATE khasra_details SET is_completed = 1 WHERE khasraNo = :khasraId")
    suspend fun markKhasraAsCompleted(khasraId: String)

    @Query("SELECT EXISTS(SELECT 1 FROM khasra_details WHERE khasraNo = :khasraId AND is_completed = 1 LIMIT 1)")
    suspend fun isKhasraCompleted(khasraId: String): Boolean

    /**
     * Returns null both when the id is absent and when its row is not yet completed.
     */
    @Query("SELECT * FROM khasra_details WHERE khasraId = :khasraId AND is_completed = 1 LIMIT 1")
    suspend fun getKhasraById(khasraId: String): KhasraDetailEntity?

    @Query("SELECT DISTINCT(khasraId) FROM khasra_details Where is_completed = 1")
    suspend fun getAllCompletedKhasraRows(): List<String>

    @Query("SELECT DISTINCT familyMemberName, familyMemberSamagraId FROM khasra_details")
    fun getAllFamilyMembers(): List<FamilyMemberInfo>

    /**
     * An id with no rows gets no entry in the result, so a missing id means zero forms filled.
     */
    @Query("""
    SELECT familyMemberSamagraId, COUNT(*) AS formFilledCount
    FROM khasra_details
    WHERE familyMemberSamagraId IN (:samagraIds)
    GROUP BY familyMemberSamagraId
""")
    suspend fun getFormFilledCountMap(samagraIds: List<String>): List<SamagraCount>


}
