/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each method maps to a path relative
 * to the base URL of whichever Retrofit instance created the service, and RetrofitInstance builds
 * several such services over different hosts, so a given method only works on a service whose host
 * serves that path. Methods that return Call do nothing until the caller executes or enqueues
 * them. Suspend methods that return Response run when awaited in a coroutine and hand back the raw
 * response for the caller to check. Request bodies go through the instance's Gson converter,
 * except raw RequestBody arguments. ResponseBody results are left unparsed.
 */
package com.valrerio.mgnrega.retrofit

import com.valrerio.mgnrega.model.AddPlaceRequest
import com.valrerio.mgnrega.model.AddPlaceResponse
import com.valrerio.mgnrega.model.AmritSarovarRequest
import com.valrerio.mgnrega.model.ApiRequest
import com.valrerio.mgnrega.model.ApiResponse
import com.valrerio.mgnrega.model.ApiResponsePmksySites
import com.valrerio.mgnrega.model.AreaItem
import com.valrerio.mgnrega.model.BlockGT
import com.valrerio.mgnrega.model.BlockRequest
import com.valrerio.mgnrega.model.BlockRequestGT
import com.valrerio.mgnrega.model.BlockResponse
import com.valrerio.mgnrega.model.BorewellRechargeRequest
import com.valrerio.mgnrega.model.ContourTrenchRequest
import com.valrerio.mgnrega.model.CptFencingPlantationRequest
import com.valrerio.mgnrega.model.DepartMentResponse
import com.valrerio.mgnrega.model.DepartmentRequest
import com.valrerio.mgnrega.model.DistrictGT
import com.valrerio.mgnrega.model.DistrictRequest
import com.valrerio.mgnrega.model.DistrictResponse
import com.valrerio.mgnrega.model.DugwellRechargeRequest
import com.valrerio.mgnrega.model.FPORequest
import com.valrerio.mgnrega.model.FamilyHistoryRequest
import com.valrerio.mgnrega.model.FamilyHistoryResponse
import com.valrerio.mgnrega.model.FamilyMemberResponse
import com.valrerio.mgnrega.model.FarmPondRequest
import com.valrerio.mgnrega.model.FisheriesRequest
import com.valrerio.mgnrega.model.GabianStructureRequest
import com.valrerio.mgnrega.model.GetSurveyRequest
import com.valrerio.mgnrega.model.GetSurveyResponse
import com.valrerio.mgnrega.model.GoatryRequest
import com.valrerio.mgnrega.model.GramPanchayatRequest
import com.valrerio.mgnrega.model.GramPanchayatResponse
import com.valrerio.mgnrega.model.InsertSurveyResponse
import com.valrerio.mgnrega.model.JobCardResponse
import com.valrerio.mgnrega.model.LayerType
import com.valrerio.mgnrega.model.LayerTypeRequest
import com.valrerio.mgnrega.model.LoginRequest
import com.valrerio.mgnrega.model.LoginResponse
import com.valrerio.mgnrega.model.MasonaryDamRequest
import com.valrerio.mgnrega.model.MemberGT
import com.valrerio.mgnrega.model.NPRequest
import com.valrerio.mgnrega.model.NPResponse
import com.valrerio.mgnrega.model.NpHistoryPlaces
import com.valrerio.mgnrega.model.NpPlacesHistoryRequest
import com.valrerio.mgnrega.model.NpRouteResponse
import com.valrerio.mgnrega.model.OtherActivityRequest
import com.valrerio.mgnrega.model.OtpRequest
import com.valrerio.mgnrega.model.OtpRequestGT
import com.valrerio.mgnrega.model.OtpResponse
import com.valrerio.mgnrega.model.OtpResponseGT
import com.valrerio.mgnrega.model.PanchayatGT
import com.valrerio.mgnrega.model.PanchayatRequest
import com.valrerio.mgnrega.model.PlacesOnRoute
import com.valrerio.mgnrega.model.PlantTypeItem
import com.valrerio.mgnrega.model.PlantationRequest
import com.valrerio.mgnrega.model.PlantationRequestGT
import com.valrerio.mgnrega.model.PlantationResponse
import com.valrerio.mgnrega.model.PlantationResponse1
import com.valrerio.mgnrega.model.PoultryRequest
import com.valrerio.mgnrega.model.PrivatePlantationRequest
import com.valrerio.mgnrega.model.RechargeShaftRequest
import com.valrerio.mgnrega.model.RoadCategory
import com.valrerio.mgnrega.model.RoadType
import com.valrerio.mgnrega.model.SHGGT
import com.valrerio.mgnrega.model.SHGGroupRequest
import com.valrerio.mgnrega.model.SHGMemberRequest
import com.valrerio.mgnrega.model.SamagraRequest
import com.valrerio.mgnrega.model.SchemeRequest
import com.valrerio.mgnrega.model.SchemeResponse
import com.valrerio.mgnrega.model.SiteStatusResponse
import com.valrerio.mgnrega.model.SubDepartMentResponse
import com.valrerio.mgnrega.model.SubDepartmentRequest
import com.valrerio.mgnrega.model.TankOtherRequest
import com.valrerio.mgnrega.model.UpdateNameRequest
import com.valrerio.mgnrega.model.UpdateUserNameResponse
import com.valrerio.mgnrega.model.VegetableProductionRequest
import com.valrerio.mgnrega.model.VfOtpRequestGT
import com.valrerio.mgnrega.model.VfOtpResponseGT
import com.valrerio.mgnrega.model.VillageGT
import com.valrerio.mgnrega.model.VillageRequest

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method's path, HTTP
 * verb and parameter annotations are its whole contract. The server matches paths literally, so
 * changing a path string changes which endpoint is called.
 */
interface ApiService {
    /**
     * The Gson converter already labels JSON bodies, so this explicit Content-Type only replaces
     * the converter's media type of "application/json; charset=UTF-8" with a bare
     * "application/json". Methods without it, such as getPlantAreas, still send JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("Login/MobileLogin")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

    @Headers("Content-Type: application/json")
    @POST("Master/GetSubDepartment")
    fun getSubDepartment(@Body request: SubDepartmentRequest): Call<SubDepartMentResponse>

    @Headers("Content-Type: application/json")
    @POST("Master/GetDepartment")
    fun getDepartment(@Body request: DepartmentRequest): Call<DepartMentResponse>

    /**
     * Overloaded by getDistricts(ApiRequest) further down. Kotlin picks the overload from the
     * argument type, so passing a DistrictRequest hits Master/GetDistrict while an ApiRequest hits
     * SLRM/Get_District_SLRM.
     */
    @Headers("Content-Type: application/json")
    @POST("Master/GetDistrict")
    fun getDistricts(@Body request: DistrictRequest): Call<DistrictResponse>

    @Headers("Content-Type: application/json")
    @POST("Master/GetBlock")
    fun getBlock(@Body request: BlockRequest): Call<BlockResponse>

    @Headers("Content-Type: application/json")
    @POST("Master/GetGramPanchayat")
    fun getGramPanchayat(@Body request: GramPanchayatRequest): Call<GramPanchayatResponse>

    @Headers("Content-Type: application/json")
    @POST("Master/GetScheme")
    fun getScheme(@Body request: SchemeRequest): Call<SchemeResponse>

    @Headers("Content-Type: application/json")
    @POST("Login/SendOtp")
    fun otp(@Body request: OtpRequest): Call<OtpResponse>

    /**
     * Uses the same request type as getNpRoute, so one NpPlacesHistoryRequest can be sent to both
     * endpoints. Only the path decides whether a place list or a path array comes back.
     */
    @Headers("Content-Type: application/json")
    @POST("NarmadaParikramPath/Get_NP_Places")
    fun getPlaceHistory(@Body requestBody: NpPlacesHistoryRequest): Call<NpHistoryPlaces>

    @Headers("Content-Type: application/json")
    @POST("NarmadaParikramPath/Get_NP_Path_Array")
    fun getNpRoute(@Body requestBody: NpPlacesHistoryRequest): Call<NpRouteResponse>

    @Headers("Content-Type: application/json")
    @POST("NarmadaParikramPath/Add_traverse_path")
    fun saveNPData(@Body request: NPRequest): Call<NPResponse>

    @Headers("Content-Type: application/json")
    @POST("Master/Get_np_road_type")
    fun getRoadTypes(@Body requestBody: Map<String, String>): Call<RoadType>

    @Headers("Content-Type: application/json")
    @POST("Master/Get_np_Road_Category")
    fun getRoadCategory(@Body requestBody: Map<String, String>): Call<RoadCategory>

    @Headers("Content-Type: application/json")
    @POST("Master/Get_np_Place_Type")
    fun getPlaces(@Body requestBody: Map<String, String>): Call<PlacesOnRoute>

    @Headers("Content-Type: application/json")
    @POST("NarmadaParikramPath/Add_np_places")
    fun addPlaces(@Body request: AddPlaceRequest): Call<AddPlaceResponse>

    /**
     * Retrofit keeps the full generic return type from the signature, so Gson can deserialise the
     * nested ApiResponse<List<AreaItem>> into typed items rather than untyped maps.
     */
    @POST("Master/Get_srlm_mst_Area")
    fun getPlantAreas(
        @Body request: Map<String, String>
    ): Call<ApiResponse<List<AreaItem>>>

    @POST("Master/Get_srlm_mst_Plants")
    fun getPlantTypes(
        @Body request: Map<String, String>
    ): Call<ApiResponse<List<PlantTypeItem>>>

    @POST("Master/Get_master_site_status")
    fun getSiteStatuses(
        @Body request: Map<String, String>
    ): Call<SiteStatusResponse>

    /**
     * This is a different endpoint and request type from getBlock above. getBlock posts a
     * BlockRequest to Master/GetBlock, while this posts a BlockRequestGT under SLRM and returns a
     * wrapped list.
     */
    @POST("SLRM/Get_Block_SLRM")
    fun getBlocks(@Body request: BlockRequestGT): Call<ApiResponse<List<BlockGT>>>

    @POST("SLRM/Get_District_SLRM")
    fun getDistricts(@Body request: ApiRequest): Call<ApiResponse<List<DistrictGT>>>

    @POST("SLRM/Get_gp_SLRM")
    fun getPanchayats(@Body request: PanchayatRequest): Call<ApiResponse<List<PanchayatGT>>>

    @POST("SLRM/Get_village_SLRM")
    fun getVillages(@Body request: VillageRequest): Call<ApiResponse<List<VillageGT>>>

    @POST("SLRM/Get_shgs_SLRM")
    fun getSHGGroups(@Body request: SHGGroupRequest): Call<ApiResponse<List<SHGGT>>>

    @POST("SLRM/Get_shgs_members_SLRM")
    fun getSHGMembers(@Body request: SHGMemberRequest): Call<ApiResponse<List<MemberGT>>>

    /**
     * As a suspend function it returns a Response for any HTTP status, so the caller must check
     * isSuccessful before using body(). A connection failure or timeout is thrown as an exception
     * rather than returned.
     */
    @POST("SLRM/Insert_slrm_plantation_Data")
    suspend fun insertPlantationData(@Body request: PlantationRequestGT): Response<PlantationResponse1>

    @POST("SLRM/Get_srlm_plantation_history_SLRM")
    suspend fun getFamilyHistory(@Body request: FamilyHistoryRequest): Response<FamilyHistoryResponse>

    /**
     * This OTP call uses its own SLRM path and request and response types, separate from otp on
     * Login/SendOtp. A request built for one cannot be passed to the other.
     */
    @Headers("Content-Type: application/json")
    @POST("SLRM/SendOtpSLRM")
    fun sendOTPGT(@Body request: OtpRequestGT): Call<OtpResponseGT>

    @Headers("Content-Type: application/json")
    @POST("SLRM/Verify_OTP_SLRM")
    fun verifyOTPGT(@Body request: VfOtpRequestGT): Call<VfOtpResponseGT>


    @POST("IWMP/Get_pmksy_sites")
    fun getPmksySitesCall(@Body request: Map<String, @JvmSuppressWildcards Any>): Call<ApiResponsePmksySites>

    /**
     * Each IWMP insert below returns a raw ResponseBody that Gson does not parse. The caller must
     * read and close it. On a non-2xx status body() is null and the server's text is in
     * errorBody().
     */
    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_plantation")
    fun submitPlantation(@Body request: PlantationRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_farm_pond")
    fun submitFarmPond(@Body request: FarmPondRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_bore_well_recharge")
    fun submitBorewellRecharge(@Body request: BorewellRechargeRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_countrour_trench")
    fun submitContourTrench(@Body request: ContourTrenchRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_cpt_fencing_plantation")
    fun submitCptFencingPlantation(@Body request: CptFencingPlantationRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_dam")
    fun submitMasonaryDam(@Body request: MasonaryDamRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_recharge_shaft")
    fun submitRechargeShaft(@Body request: RechargeShaftRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_amrit_sarover")
    fun submitAmritSarovar(@Body request: AmritSarovarRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_gabian_structure")
    fun submitGabianStructure(@Body request: GabianStructureRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_prod_fisheries")
    fun submitFisheries(@Body request: FisheriesRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_prod_fpo")
    fun submitFPO(@Body request: FPORequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_prod_goatry")
    fun submitGoatry(@Body request: GoatryRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_prod_vegetable")
    fun submitVegetableProduction(@Body request: VegetableProductionRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_prod_poultry")
    fun submitPoultry(@Body request: PoultryRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_prod_plantation")
    fun submitPrivatePlantation(@Body request: PrivatePlantationRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_prod_other")
    fun submitOtherActivity(@Body request: OtherActivityRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_tank_other")
    fun submitTankOther(@Body request: TankOtherRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("IWMP/Insert_iwmp_nrm_dug_well_recharge")
    fun submitDugwellRecharge(@Body request: DugwellRechargeRequest): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("AOI/Get_Category")
    fun getLayerType(@Body request: LayerTypeRequest): Call<LayerType>

    @FormUrlEncoded
    @POST("Jobcardapi")
    suspend fun getJobCardDetails(
        @Header("Username") username: String,
        @Header("Password") password: String,
        @Field("reg_no") regNo: String
    ): Response<JobCardResponse>

    @Headers("Content-Type: application/json")
    @POST("Survey/GetSurveyData")
    fun getSurvey(@Body request: GetSurveyRequest): Call<GetSurveyResponse>

    /**
     * The samagraId value is URL-encoded and appended as a query parameter, for example
     * "?samagraId=123". This GET sends no body.
     */
    @GET("getPlantationMGNREGA")
    fun getPlantationData(@Query("samagraId") samagraId: String): Call<PlantationResponse>

    /**
     * As with the other suspend methods, a non-2xx status still returns a Response, while network
     * failures throw to the awaiting coroutine.
     */
    @POST("Samagra/GetSamagraFamilyData")
    suspend fun getFamilyMembers(@Body request: SamagraRequest): Response<FamilyMemberResponse>

    @Streaming
    @GET
    fun downloadKMLFile(
        @Url fileUrl: String,
        @Header("Referer") referer: String
    ): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("User/UpdateUserName")
    fun updateUserName(@Body request: UpdateNameRequest): Call<UpdateUserNameResponse>

    @Headers("Content-Type: application/json")
    @POST("Survey/InsertSurvey")
    fun saveSurvey(@Body request: RequestBody): Call<InsertSurveyResponse>

    /**
     * This takes the same raw body type and returns the same response type as saveSurvey. The only
     * difference is the path, so the survey JSON a caller builds is not checked against which
     * endpoint it targets.
     */
    @Headers("Content-Type: application/json")
    @POST("Survey/UpdateSurveyData")
    fun updateSurvey(@Body request: RequestBody): Call<InsertSurveyResponse>


}
