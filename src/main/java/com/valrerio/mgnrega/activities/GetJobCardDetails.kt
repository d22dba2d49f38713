/*
 * Looks up one job card through the Retrofit service and hands the result to a
 * PendingGTFormActivity. The progress indicator is hidden on every path. If the reply carries a
 * job card number, the card is shown and filled in. A reply without one, or a failed reply, gets a
 * warning dialog; its OK button clears the number field and re-enables it and the fetch button.
 * Because it writes to views, it should run in a coroutine on the main thread.
 */
package com.valrerio.mgnrega.activities

import cn.pedant.SweetAlert.SweetAlertDialog
import com.valrerio.mgnrega.R
import com.valrerio.mgnrega.retrofit.RetrofitInstance
import com.valrerio.mgnrega.utils.Utility

suspend fun fetchJobCardDetails(jobCardNumber:String,activity: PendingGTFormActivity){
    try {
        val response=RetrofitInstance.nregaApiService.getJobCardDetails("e55e61011dd8002cf65279fd8d7f302aa2d107ddf1b80859c7b0d612e4ee23f2fdb6ec5d0cb59e5a7006eebc5e999d8aa77d2ad1dd01404c3916f5e64cd376a9","1d9364cd43bfd10e2f7e75323ad5280c8d3e217196994350290b8e30b7443505970168404b944f3860085fc0cc8fab3af2ddf15dd2f9ed5ce07bc96b037ee45a",jobCardNumber)
        Utility.hideProgress(false, activity)
        if (response.isSuccessful&&response.body()!=null){
            val response=response.body()!!
            // A successful reply can still lack jobcard_no, and then its message text is shown
            // instead.
            if (response.jobcard_no!=null){
                activity.showJobCard()
                activity.populateJobCardDetails(response)
            }else{
                Utility.showAlert(activity,response.message.toString(),activity.getString(R.string.ok),SweetAlertDialog.WARNING_TYPE,{sweetAlertDialog ->
                    sweetAlertDialog.dismissWithAnimation()
                    // Clearing and re-enabling the field and button lets the user try another
                    // number.
                    activity.binding.etJCnumber.setText("")
                    activity.binding.etJCnumber.isEnabled=true
                    activity.binding.btnGetJC.isEnabled=true
                })
            }
        }else{
            Utility.showAlert(activity,"Failed to fetch data",activity.getString(R.string.ok),SweetAlertDialog.WARNING_TYPE,{sweetAlertDialog ->
                sweetAlertDialog.dismissWithAnimation()
                activity.binding.etJCnumber.setText("")
                activity.binding.etJCnumber.isEnabled=true
                activity.binding.btnGetJC.isEnabled=true
            })
        }
    }catch (e:Exception){
        Utility.hideProgress(false, activity)
        // This path only dismisses the alert and leaves the field and button as they are.
        Utility.showAlert(activity,"Error: ${e.message}",activity.getString(R.string.ok),SweetAlertDialog.WARNING_TYPE,{sweetAlertDialog ->
            sweetAlertDialog.dismissWithAnimation()
        })
    }
}
