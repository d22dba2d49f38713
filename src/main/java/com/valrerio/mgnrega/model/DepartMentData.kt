/*
 * Gson-mapped department id and name.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class DepartMentData(
    @SerializedName("department_id") var departmentId: Int? = null,
    @SerializedName("department_name") var departmentName: String? = null
){
  /**
   * Returns just the name, and a null name yields the string "null".
   */
  override fun toString(): String {
    return departmentName.toString()
  }
}
