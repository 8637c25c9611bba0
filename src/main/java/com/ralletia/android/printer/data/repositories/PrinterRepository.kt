/*
 * Exposes each call of the remote printer data source (quiz topics, calendars, collections,
 * brands, accounts, faxes, sharing groups, print requests and device tokens) as a Flow of
 * FlowResult, so callers collect a success or an error instead of catching exceptions. Nearly
 * every method is a one-line pass-through into safeFlow that forwards its arguments unchanged. The
 * paged list methods also add the fixed page size from the companion object. The exception is
 * allowOrDenyShareRequest, which builds its flow by hand with its own error handling. The
 * repository keeps no state besides the data source, so its methods can be called in any order and
 * from any caller.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.data.Repository
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.safeFlow
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.PrinterRemoteDataSource
import com.ralletia.android.printer.data.error.ErrorModel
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * The data source is the only field, and it is internal, so code in the same module can reach it
 * directly and bypass the FlowResult wrapping. Nullable ids such as groupId, slug, memberId and
 * token are forwarded as they are, with no null check here, so a null goes on to the data source
 * unchanged. The paged calls do not all take their arguments in the same order. getBrands, getFaxs
 * and getFaxsWithDeviceId pass (page, limit), while getCompatibles, getCollections and
 * getCollectionDetail pass (limit, page), so each call must follow its own data source signature.
 * For example, getBrands(3) sends (3, 25), but getCompatibles("x", 3) sends ("x", 25, 3).
 */
class PrinterRepository(internal val printerRemoteDataSource: PrinterRemoteDataSource) : Repository() {
    
    /**
     * Return list quiz topics
     */
    fun getQuizzTopics(): Flow<FlowResult<TopicResponse>> {return safeFlow { printerRemoteDataSource.getQuizzTopics() }}

    /**
     * Return detail calendar
     */
    fun getCalendars(): Flow<FlowResult<CalendarResponse>> {return safeFlow { printerRemoteDataSource.getCalendars() }}

    /**
     * Return detail list compatible
     */
    fun getCompatibles(name: String, page: Int): Flow<FlowResult<CompatibleResponse>> {return safeFlow { printerRemoteDataSource.getCompatibles(name, DEFAULT_LIMIT_REQUEST, page) }}

    /**
     * Return list group members
     */
    fun getGroupMembers(groupId: String?, page: Int): Flow<FlowResult<MemberResponse>> {return safeFlow { printerRemoteDataSource.getGroupMembers(groupId, page) }}

    /**
     * Return list collections
     */
    fun getCollections(populate: String, sort: String, page: Int): Flow<FlowResult<CollectionResponse>> {return safeFlow { printerRemoteDataSource.getCollections(populate, sort, DEFAULT_LIMIT_REQUEST, page) }}

    /**
     * Return detail collection
     */
    fun getCollectionDetail(slug: String?, page: Int): Flow<FlowResult<CollectionDetailResponse>> {return safeFlow { printerRemoteDataSource.getCollectionDetail(slug, DEFAULT_LIMIT_REQUEST, page) }}

    /**
     * Return detail list brands
     */
    fun getBrands(page: Int): Flow<FlowResult<BrandsResponse>> {return safeFlow { printerRemoteDataSource.getBrands(page, DEFAULT_LIMIT_REQUEST) }}

    /**
     * Upload Image
     */
    fun uploads(file: MultipartBody.Part): Flow<FlowResult<UploadResponse>> {return safeFlow { printerRemoteDataSource.uploads(file) }}

    /**
     * Report User Issue
     */
    fun reportIssue(request: ReportIssueRequest): Flow<FlowResult<ReportIssueResponse>> {return safeFlow { printerRemoteDataSource.reportIssue(request) }}

    /**
     * Questions QA
     */
    fun getQuestions(request: QuestionsRequest): Flow<FlowResult<QuestionResponse>> {return safeFlow { printerRemoteDataSource.getQuestions(request) }}

    /**
     * Verify Receipt Subscription
     */
    fun verifyReceipt(request: ReceiptIAPRequest): Flow<FlowResult<ReceiptResponse>> {return safeFlow { printerRemoteDataSource.verifyReceipt(request) }}

    /**
     * Tracking
     */
    fun tracking(request: TrackingRequest): Flow<FlowResult<TrackingResponse>> {return safeFlow { printerRemoteDataSource.tracking(request) }}

    /**
     * Sign up
     */
    fun signup(request: SignUpRequest): Flow<FlowResult<AuthResponse>> {return safeFlow { printerRemoteDataSource.signup(request) }}

    /**
     * Login
     */
    fun login(request: LoginRequest): Flow<FlowResult<AuthResponse>> {return safeFlow { printerRemoteDataSource.login(request) }}

    /**
     * Login Google
     */
    fun loginGoogle(request: LoginGGRequest): Flow<FlowResult<AuthResponse>> {return safeFlow { printerRemoteDataSource.loginGoogle(request) }}

    /**
     * Forgot Password
     */
    fun forgot(request: ForgotRequest): Flow<FlowResult<ForgotResponse>> {return safeFlow { printerRemoteDataSource.forgot(request) }}

    /**
     * Logout
     */
    fun logout(request: LogoutRequest): Flow<FlowResult<AuthResponse>> {return safeFlow { printerRemoteDataSource.logout(request) }}

    /**
     * Input Fax
     */
    fun sendFax(request: SendFaxRequest): Flow<FlowResult<SendResponse>> {return safeFlow { printerRemoteDataSource.sendFax(request) }}

    /**
     * Input Fax with device Id
     */
    fun sendFaxWithDeviceId(request: SendDeviceIdFaxRequest): Flow<FlowResult<SendResponse>> {return safeFlow { printerRemoteDataSource.sendFaxWithDeviceId(request) }}

    /**
     * Get Faxs
     */
    fun getFaxs(page: Int): Flow<FlowResult<FaxsResponse>> {return safeFlow { printerRemoteDataSource.getFaxs(page, DEFAULT_LIMIT_REQUEST) }}

    /**
     * Get Faxs with device Id
     */
    fun getFaxsWithDeviceId(deviceId: String, page: Int): Flow<FlowResult<FaxsResponse>> {return safeFlow { printerRemoteDataSource.getFaxsWithDeviceId(deviceId, page, DEFAULT_LIMIT_REQUEST) }}

    /**
     * Get Shared Groups
     */
    fun getSharedGroups(deviceId: String): Flow<FlowResult<ShareGroupResponse>> {return safeFlow { printerRemoteDataSource.getSharedGroups(deviceId) }}

    /**
     * Get My Group
     */
    fun getMyGroup(deviceId: String): Flow<FlowResult<MyGroupResponse>> {return safeFlow { printerRemoteDataSource.getMyGroup(deviceId) }}

    /**
     * Get Group Share Requests
     */
    fun getGroupShareRequests(groupId: String?): Flow<FlowResult<ShareRequestsResponse>> {return safeFlow { printerRemoteDataSource.getGroupShareRequests(groupId) }}

    /**
     * Join Group
     */
    fun joinGroup(request: JoinRequest): Flow<FlowResult<SharedGroupResponse>> {return safeFlow { printerRemoteDataSource.joinGroup(request) }}

    /**
     * Create Groups
     */
    fun createGroup(request: GroupRequest): Flow<FlowResult<GroupCreateResponse>> {return safeFlow { printerRemoteDataSource.createGroup(request) }}

    /**
     * Edit Groups
     */
    fun editGroup(groupId: String?, request: GroupRequest): Flow<FlowResult<GroupCreateResponse>> {return safeFlow { printerRemoteDataSource.editGroup(groupId, request) }}

    /**
     * Leave Groups
     */
    fun leaveGroup(groupId: String?, request: MemberRemoveRequest): Flow<FlowResult<ResponseBody>> {return safeFlow { printerRemoteDataSource.leaveGroup(groupId, request) }}

    /**
     * Requested Print
     */
    fun requestedPrint(printingId: String?, request: SendPrintRequest): Flow<FlowResult<ResponseBody>> {return safeFlow { printerRemoteDataSource.requestedPrint(printingId, request) }}

    /**
     * Allow Or Deny Share Request
     */
    fun allowOrDenyShareRequest(requestedPrintingId: String?, request: PrintRequest): Flow<FlowResult<ShareRequestResponse>> {return flow {
        // Server errors are emitted as they are; any other failure is logged and mapped to an error model
        val result = try {
            // The remote call sits inside the flow builder, so nothing is sent when the method is
            // called. The request runs only when the flow is collected, and it runs again on every
            // new collection of the same flow. A value that comes back is wrapped as Success and
            // emitted exactly once.
            FlowResult.Success(printerRemoteDataSource.allowOrDenyShareRequest(requestedPrintingId, request))
        } catch (e: ErrorModel) {
            // This clause is kept ahead of the broader Exception clause. If ErrorModel is an
            // Exception subtype and the two clauses were swapped, server errors would be routed
            // through toError and lose their original model.
            FlowResult.Error(e)
        } catch (e: Exception) {
            // The stack trace is printed to standard error only for failures that are not
            // ErrorModel. A Throwable that is not an Exception is caught by neither clause, so it
            // propagates to the collector and nothing is emitted.
            e.printStackTrace()
            // toError turns any other failure into the same error type, so the collector receives
            // one Error value either way and never sees the raw exception.
            FlowResult.Error(e.toError())
        }
        // Emitted outside the try, so what the collector throws goes on to it.
        emit(result)
    }}

    /**
     * Update Show notification
     */
    fun updateShowNotification(groupId: String?, memberId: String?, notificationGroupId: String?, request: NotificationGroupRequest): Flow<FlowResult<ResponseBody>> {return safeFlow { printerRemoteDataSource.updateShowNotification(groupId, memberId, notificationGroupId, request) }}

    /**
     * Remove Member
     */
    fun removeMember(groupId: String?, memberId: String?, request: MemberRemoveRequest): Flow<FlowResult<ResponseBody>> {return safeFlow { printerRemoteDataSource.removeMember(groupId, memberId, request) }}

    /**
     * Register device Token
     */
    fun registerDeviceToken(request: DeviceRequest): Flow<FlowResult<ResponseBody>> {return safeFlow { printerRemoteDataSource.registerDeviceToken(request) }}

    /**
     * Unregister device Token
     */
    fun unRegisterDeviceToken(token: String?): Flow<FlowResult<ResponseBody>> {return safeFlow { printerRemoteDataSource.unRegisterDeviceToken(token) }}

    /**
     * Only the paged list methods use this value; getGroupMembers sends no limit, so its page size
     * is the server's.
     */
    companion object {
        /**
         * This is a compile-time constant, so its value is inlined at each use. It sets the page
         * size for exactly six methods: getCompatibles, getCollections, getCollectionDetail,
         * getBrands, getFaxs and getFaxsWithDeviceId. Changing it changes how many items each of
         * their pages asks for, and any caller that detects the last page by comparing a page's
         * item count with 25 would have to change with it.
         */
        private const val DEFAULT_LIMIT_REQUEST = 25
    }
}
