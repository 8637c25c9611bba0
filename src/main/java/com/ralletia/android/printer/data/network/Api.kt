/*
 * Declares the Retrofit HTTP endpoints the app calls: printable collections and items, brands,
 * layouts, compatibles, fax sending and history, in-app receipt verification, tracking, S3
 * uploads, quizzes, account auth, and share groups with their members and requested printings.
 * Every call is a suspend function that returns Retrofit's Response. An HTTP error status
 * therefore comes back as a value the caller checks with isSuccessful, while connection failures
 * still throw. Paths are relative to the base URL the Retrofit instance is built with, and request
 * bodies are serializable data classes such as DeviceRequest.
 */
package com.ralletia.android.printer.data.network

import com.ralletia.android.printer.data.network.request.DeviceRequest
import com.ralletia.android.printer.data.network.request.ForgotRequest
import com.ralletia.android.printer.data.network.request.GroupRequest
import com.ralletia.android.printer.data.network.request.JoinRequest
import com.ralletia.android.printer.data.network.request.LoginGGRequest
import com.ralletia.android.printer.data.network.request.LoginRequest
import com.ralletia.android.printer.data.network.request.LogoutRequest
import com.ralletia.android.printer.data.network.request.MemberRemoveRequest
import com.ralletia.android.printer.data.network.request.NotificationGroupRequest
import com.ralletia.android.printer.data.network.request.PrintRequest
import com.ralletia.android.printer.data.network.request.QuestionsRequest
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.data.network.request.ReportIssueRequest
import com.ralletia.android.printer.data.network.request.SendDeviceIdFaxRequest
import com.ralletia.android.printer.data.network.request.SendFaxRequest
import com.ralletia.android.printer.data.network.request.SendPrintRequest
import com.ralletia.android.printer.data.network.request.SignUpRequest
import com.ralletia.android.printer.data.network.request.TrackingRequest
import com.ralletia.android.printer.data.network.response.AuthResponse
import com.ralletia.android.printer.data.network.response.BrandsResponse
import com.ralletia.android.printer.data.network.response.CalendarResponse
import com.ralletia.android.printer.data.network.response.CollectionDetailResponse
import com.ralletia.android.printer.data.network.response.CollectionResponse
import com.ralletia.android.printer.data.network.response.CompatibleResponse
import com.ralletia.android.printer.data.network.response.FaxsResponse
import com.ralletia.android.printer.data.network.response.ForgotResponse
import com.ralletia.android.printer.data.network.response.GroupCreateResponse
import com.ralletia.android.printer.data.network.response.MemberResponse
import com.ralletia.android.printer.data.network.response.MyGroupResponse
import com.ralletia.android.printer.data.network.response.QuestionResponse
import com.ralletia.android.printer.data.network.response.ReceiptResponse
import com.ralletia.android.printer.data.network.response.ReportIssueResponse
import com.ralletia.android.printer.data.network.response.SendResponse
import com.ralletia.android.printer.data.network.response.ShareGroupResponse
import com.ralletia.android.printer.data.network.response.ShareRequestResponse
import com.ralletia.android.printer.data.network.response.ShareRequestsResponse
import com.ralletia.android.printer.data.network.response.SharedGroupResponse
import com.ralletia.android.printer.data.network.response.TopicResponse
import com.ralletia.android.printer.data.network.response.TrackingResponse
import com.ralletia.android.printer.data.network.response.UploadResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface Api {

    /**
     * A paged list where limit and page are sent as given; populate and sort are forwarded
     * verbatim, so the values they accept are set by the backend.
     */
    @GET("printableCollections")
    suspend fun getCollections(
        @Query("populate") populate: String,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Response<CollectionResponse>

    @GET("printableItems")
    suspend fun getCollectionDetail(
        @Query("printableCollection") id: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
    ): Response<CollectionDetailResponse>

    @GET("brands")
    suspend fun getBrands(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): Response<BrandsResponse>

    /**
     * Takes no paging or filter arguments, so the whole layouts list arrives in one response
     * parsed as CalendarResponse.
     */
    @GET("layouts")
    suspend fun getCalendars(): Response<CalendarResponse>

    @GET("compatibles")
    suspend fun getCompatibles(
        @Query("name") name: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): Response<CompatibleResponse>

    /**
     * Pairs with unRegisterDeviceToken, which addresses the same registration by deviceId in the
     * path.
     */
    @POST("guestDevices")
    suspend fun registerDeviceToken(@Body request: DeviceRequest): Response<ResponseBody>

    @DELETE("guestDevices/{deviceId}")
    suspend fun unRegisterDeviceToken(@Path("deviceId") deviceId: String?): Response<ResponseBody>

    @POST("reportIssues")
    suspend fun reportIssue(@Body request: ReportIssueRequest): Response<ReportIssueResponse>

    /**
     * Fax sending comes in two forms: this one carries the device identifier inside its body,
     * while sendFax does not. The history calls below split the same way.
     */
    @POST("faxes/sendDeviceId")
    suspend fun sendFaxWithDeviceId(@Body request: SendDeviceIdFaxRequest): Response<SendResponse>

    @POST("faxes/send")
    suspend fun sendFax(@Body request: SendFaxRequest): Response<SendResponse>

    /**
     * Unlike getFaxs, this call puts the device identifier in the URL path, so it must be
     * non-null.
     */
    @GET("faxes/device/{deviceId}")
    suspend fun getFaxsWithDeviceId(
        @Path("deviceId") deviceId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): Response<FaxsResponse>

    @GET("faxes")
    suspend fun getFaxs(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): Response<FaxsResponse>

    @POST("iap/verify-receipt-android")
    suspend fun verifyReceipt(
        @Body request: ReceiptIAPRequest
    ): Response<ReceiptResponse>

    @POST("trackings")
    suspend fun tracking(
        @Body request: TrackingRequest
    ): Response<TrackingResponse>

    @Multipart
    @POST("uploads/s3")
    suspend fun uploads(
        @Part file: MultipartBody.Part
    ): Response<UploadResponse>

    @POST("quizQuestions/random")
    suspend fun getQuestions(
        @Body request: QuestionsRequest
    ): Response<QuestionResponse>

    @GET("quizTopics")
    suspend fun getQuizzTopics(): Response<TopicResponse>

    /**
     * signup, login, loginGoogle and logout all parse their replies into the shared AuthResponse
     * model.
     */
    @POST("auth/signup")
    suspend fun signup(@Body request: SignUpRequest): Response<AuthResponse>

    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<AuthResponse>

    @POST("auth/google")
    suspend fun loginGoogle(@Body request: LoginGGRequest): Response<AuthResponse>

    @POST("auth/logout")
    suspend fun logout(@Body request: LogoutRequest): Response<AuthResponse>

    @POST("auth/forgot-password")
    suspend fun forgot(@Body request: ForgotRequest): Response<ForgotResponse>

    /**
     * The trailing comma in the parameter list is legal Kotlin and does not add a parameter.
     */
    @GET("shareGroups")
    suspend fun getMyGroup(@Query("deviceId") deviceId: String,): Response<MyGroupResponse>

    @GET("shareGroups/shared")
    suspend fun getSharedGroups(@Query("deviceId") deviceId: String,): Response<ShareGroupResponse>

    /**
     * Only page is sent, with no limit, so the page size is left to the server.
     */
    @GET("shareGroups/{shareGroupId}/members")
    suspend fun getGroupMembers(
        @Path("shareGroupId") id: String?,
        @Query("page") page: Int
    ): Response<MemberResponse>

    @POST("shareGroups")
    suspend fun createGroup(@Body request: GroupRequest): Response<GroupCreateResponse>

    /**
     * Reuses GroupRequest, the body createGroup sends, and adds the group id in the path. A null
     * id throws before sending.
     */
    @PUT("shareGroups/{shareGroupId}")
    suspend fun editGroup(
        @Path("shareGroupId") id: String?,
        @Body request: GroupRequest
    ): Response<GroupCreateResponse>

    @POST("shareGroups/join")
    suspend fun joinGroup(@Body request: JoinRequest): Response<SharedGroupResponse>

    @HTTP(method = "DELETE", path = "shareGroups/{shareGroupId}/remove/{deviceId}", hasBody = true)
    suspend fun removeMember(
        @Path("shareGroupId") shareGroupId: String?,
        @Path("deviceId") deviceId: String?,
        @Body request: MemberRemoveRequest
    ):Response<ResponseBody>

    /**
     * Sends the same MemberRemoveRequest body as removeMember, but as a POST to the group's leave
     * path.
     */
    @POST("shareGroups/{shareGroupId}/leave")
    suspend fun leaveGroup(
        @Path("shareGroupId") shareGroupId: String?,
        @Body request: MemberRemoveRequest
    ):Response<ResponseBody>

    @GET("shareGroups/{shareGroupId}/requestedPrintings")
    suspend fun getGroupShareRequests(@Path("shareGroupId") id: String?,):Response<ShareRequestsResponse>

    /**
     * One endpoint handles both outcomes; whether the request is allowed or denied travels in the
     * PrintRequest body.
     */
    @POST("requestedPrintings/{requestedPrintingId}/permitting")
    suspend fun allowOrDenyShareRequest(
        @Path("requestedPrintingId") id: String?,
        @Body request: PrintRequest
    ):Response<ShareRequestResponse>

    @POST("shareGroups/{shareGroupId}/requestedPrintings")
    suspend fun requestedPrint(
        @Path("shareGroupId") id: String?,
        @Body request: SendPrintRequest
    ):Response<ResponseBody>

    /**
     * Two device ids are involved: memberDeviceId in the path selects the member record being
     * updated, and deviceId goes in the query. A null query value is simply omitted, but a null
     * path value throws.
     */
    @PUT("shareGroups/{shareGroupId}/members/{memberDeviceId}")
    suspend fun updateShowNotification(
        @Path("shareGroupId") id: String?,
        @Path("memberDeviceId") requestedDeviceId: String?,
        @Query("deviceId") deviceId: String?,
        @Body request: NotificationGroupRequest
    ):Response<ResponseBody>
}
