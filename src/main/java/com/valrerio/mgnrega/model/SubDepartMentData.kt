/*
 * Holds a sub-department id and name, each bound to its annotated JSON key.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class SubDepartMentData(
    @SerializedName("sub_dept_id")
    var subDeptId: Int? = null,
    @SerializedName("sub_dept_name")
    var subDeptName: String? = null
){
    /**
     * Returns the name, or the text "null" when the name is unset.
     */
    override fun toString(): String {
        return subDeptName.toString()
    }
}
