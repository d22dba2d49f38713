package com.valrerio.mgnrega.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valrerio.mgnrega.db.entity.DDMaster
import com.valrerio.mgnrega.model.NPSurveyWithNames

@Dao
interface MasterDDDao {
    /**
     * Rows built with id 0 always get a fresh id, so REPLACE never overwrites them. Reloading a
     * type without deleteByType stores a second copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: MutableList<DDMaster>)

    @Query("SELECT * FROM DDMaster Where type =:dataType")
    fun getDataByType(dataType: String):MutableList<DDMaster>

    @Query("Delete FROM DDMaster Where type =:dataType")
    fun deleteByType(dataType: String)

    /**
     * Each LEFT JOIN matches on both typeId and type because typeIds repeat across master types. A
     * survey with no match is still returned, with a null name. pathType is the route key stored
     * in the method column.
     */
    @Query("""
    SELECT 
        s.id,
        s.token,
        s.roadCategoryId,
        s.roadTypeId,
        c.typeName AS roadCategoryName,
        t.typeName AS roadTypeName,
        s.roadWidthInMeter,
        s.traverse,
        s.userId,
        s.status
    FROM NPSurvey s
    LEFT JOIN DDMaster c 
        ON s.roadCategoryId = c.typeId AND c.type = 'road_category'
    LEFT JOIN DDMaster t 
        ON s.roadTypeId = t.typeId AND t.type = 'road_type'
    WHERE s.method = :pathType
""")
    fun getSurveyWithNames(pathType: String): List<NPSurveyWithNames>
}
