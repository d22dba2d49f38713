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
     * survey with no match is still returned, with a null name.
     */
    @Query("""
    SELECT 
        s.samagraName,
        aw.typeName AS AWName,
        p.typeName AS plantType,
        v.typeName AS villageName,
        e.typeName AS employmentCard,
        s.familyMemberType,
        s.survey_type,
        s.form_number,
        s.sur_id,
        s.updated_date
    FROM NPSurvey s
    LEFT JOIN DDMaster aw 
        ON s.awId = aw.typeId AND aw.type = 'AWDetails'
    LEFT JOIN DDMaster p 
        ON s.plantType = p.typeId AND p.type = 'plantTypes'
    LEFT JOIN DDMaster v 
        ON s.name_of_village = v.typeId AND v.type = 'VillageList'
    LEFT JOIN DDMaster e 
        ON s.employeeCard = e.typeId AND e.type = 'EmpCardStatus'
    WHERE s.form_name = :pathType
""")
    fun getSurveyWithNames(pathType: String): List<NPSurveyWithNames>
}
