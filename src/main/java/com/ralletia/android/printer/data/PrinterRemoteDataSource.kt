/*
 * Wraps each endpoint of the injected Api in a suspend function that turns the HTTP response into
 * a plain result object. Every method follows the same path: it forwards its arguments to the
 * matching Api call and returns the body when the response is successful and has a non-null body.
 * Otherwise it throws whatever response.toError() builds. Callers therefore get either a value or
 * an exception, never a response wrapper or a null. The class keeps no state beyond the Api
 * reference, so calls are independent and can run in any order, and any token is supplied by the
 * caller on each call.
 */
package com.ralletia.android.printer.data

import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.network.Api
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

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Holds only the Api it is given and does no caching, retrying or token storage, so each method
 * makes exactly one Api call per invocation.
 */
class PrinterRemoteDataSource(private val api: Api) {

    suspend fun allowOrDenyShareRequest(
        group_member_api_token: String?,
        payload: PrintRequest
    ): ShareRequestResponse {
        // The group member token is passed straight through, even when null; this layer adds no
        // authentication of its own.
        val response = api.allowOrDenyShareRequest(group_member_api_token, payload)
        // Both conditions are needed. A success status with no body, such as a 204, fails this
        // check and falls through to the throw instead of returning null.
        if (response.isSuccessful && response.body() != null) {
            // The second body() call returns the same object already checked above, so this
            // non-null assertion cannot fail here.
            return response.body()!!
        }
        // Reached for non-2xx statuses and for successful responses without a body. Every method
        // in this class ends this way, so callers need to catch around each call.
        throw response.toError()
    }

    /**
     * Takes no token argument, unlike editGroup; only the GroupRequest reaches the Api.
     */
    suspend fun createGroup(payload: GroupRequest): GroupCreateResponse {
        val response = api.createGroup(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun editGroup(
        api_token: String?,
        payload: GroupRequest
    ): GroupCreateResponse {
        // Reuses GroupRequest and GroupCreateResponse, so editing and creating share one request
        // shape and one result shape.
        val response = api.editGroup(api_token, payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun forgot(payload: ForgotRequest): ForgotResponse {
        val response = api.forgot(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getBrands(
        page: Int, size: Int
    ): BrandsResponse {
        // The Api receives size and then page, the reverse of this method's parameter order. For
        // example, getBrands(2, 20) calls api.getBrands(20, 2). Keep this mapping in step with the
        // Api declaration if either side changes.
        val response = api.getBrands(size, page)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getCalendars(): CalendarResponse {
        val response = api.getCalendars()
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getCollectionDetail(
        api_token: String?,
        id: Int,
        page: Int
    ): CollectionDetailResponse {
        // The fourth argument is the fixed string "position", so callers cannot choose it; only
        // the token, id and page vary.
        val response = api.getCollectionDetail(api_token, id, page, "position")
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getCollections(
        token: String,
        brand: String,
        page: Int,
        size: Int
    ): CollectionResponse {
        // Token, brand, page and size pass through in their declared order, unlike the brand and
        // fax listings, which swap page and size.
        val response = api.getCollections(token, brand, page, size)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getCompatibles(
        api_token: String,
        machine_name: Int,
        cartridge_colour_option_id: Int
    ): CompatibleResponse {
        // Both ids are forwarded as given with no range check, so zero or negative values reach
        // the server unchanged.
        val response = api.getCompatibles(api_token, machine_name, cartridge_colour_option_id)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getFaxs(
        page: Int,
        page_size: Int,
    ): FaxsResponse {
        // page_size goes before page, so getFaxs(1, 50) calls api.getFaxs(50, 1).
        val response = api.getFaxs(page_size, page)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getFaxsWithDeviceId(device_id: String, page: Int, page_size: Int): FaxsResponse {
        // Makes the same swap as getFaxs: the device id first, then page_size, then page.
        val response = api.getFaxsWithDeviceId(device_id, page_size, page)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getGroupMembers(
        group_member_api_token: String?,
        options: Int
    ): MemberResponse {
        // options is forwarded as a raw Int, and this layer does not check its value.
        val response = api.getGroupMembers(group_member_api_token, options)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getGroupShareRequests(api_token: String?): ShareRequestsResponse {
        // The token may be null and is forwarded unchanged.
        val response = api.getGroupShareRequests(api_token)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getMyGroup(api_token: String): MyGroupResponse {
        // Requires a non-null token at compile time, unlike the group-member calls that accept
        // null.
        val response = api.getMyGroup(api_token)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getQuestions(payload: QuestionsRequest): QuestionResponse {
        // Everything sent travels inside the QuestionsRequest body rather than as separate
        // arguments.
        val response = api.getQuestions(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getQuizzTopics(): TopicResponse {
        val response = api.getQuizzTopics()
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun getSharedGroups(api_token: String): ShareGroupResponse {
        val response = api.getSharedGroups(api_token)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }


    suspend fun joinGroup(payload: JoinRequest): SharedGroupResponse {
        // Returns SharedGroupResponse, which is a different type from the ShareGroupResponse that
        // getSharedGroups returns, even though the two names differ by one letter.
        val response = api.joinGroup(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun leaveGroup(
        api_token: String?,
        payload: MemberRemoveRequest
    ): ResponseBody {
        // The raw ResponseBody is handed back unread. The caller owns it and should close it after
        // reading, as OkHttp expects for every response body.
        val response = api.leaveGroup(api_token, payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun login(payload: LoginRequest): AuthResponse {
        // login, loginGoogle, signup and logout all yield AuthResponse, so one handler can process
        // the result of any of them.
        val response = api.login(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun loginGoogle(payload: LoginGGRequest): AuthResponse {
        val response = api.loginGoogle(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun logout(payload: LogoutRequest): AuthResponse {
        // Only the LogoutRequest is sent; there is no separate token argument as there is in
        // unRegisterDeviceToken.
        val response = api.logout(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun registerDeviceToken(payload: DeviceRequest): ResponseBody {
        // Sends a DeviceRequest body, while unRegisterDeviceToken sends only an api token, so the
        // two calls do not pass the same data.
        val response = api.registerDeviceToken(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun removeMember(
        api_token: String?,
        id: String?,
        payload: MemberRemoveRequest
    ): ResponseBody {
        // Both the token and the member id may be null and go through unchecked. The same
        // MemberRemoveRequest type is also used by leaveGroup.
        val response = api.removeMember(api_token, id, payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun reportIssue(payload: ReportIssueRequest): ReportIssueResponse {
        val response = api.reportIssue(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun requestedPrint(
        api_token: String?,
        payload: SendPrintRequest
    ): ResponseBody {
        // Returns the raw body, as leaveGroup does, so the caller must read and close it.
        val response = api.requestedPrint(api_token, payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun sendFax(payload: SendFaxRequest): SendResponse {
        // sendFax and sendFaxWithDeviceId both return SendResponse and differ only in the request
        // type they post.
        val response = api.sendFax(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun sendFaxWithDeviceId(payload: SendDeviceIdFaxRequest): SendResponse {
        val response = api.sendFaxWithDeviceId(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun signup(payload: SignUpRequest): AuthResponse {
        val response = api.signup(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun tracking(payload: TrackingRequest): TrackingResponse {
        // A failed tracking call throws just like any other call here, so callers that treat
        // tracking as optional must catch it themselves.
        val response = api.tracking(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun unRegisterDeviceToken(
        api_token: String?
    ): ResponseBody {
        // Sends only the token, which may be null, and returns an unread raw body for the caller
        // to close.
        val response = api.unRegisterDeviceToken(api_token)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    /**
     * All three identifiers are nullable and are forwarded in this order: group, member, owner.
     * Keep that order in step with the Api declaration, since they share the same type and a swap
     * would not fail to compile.
     */
    suspend fun updateShowNotification(
        shareGroupId: String?, memberDeviceId: String?, ownerDeviceId: String?, request: NotificationGroupRequest
    ): ResponseBody {
        val response = api.updateShowNotification(
            shareGroupId, memberDeviceId, ownerDeviceId, request
        )
        // The successful result is again a raw body left unread for the caller.
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun uploads(file: MultipartBody.Part): UploadResponse {
        // The caller builds the multipart part, including its field name and media type, and it is
        // passed on unchanged.
        val response = api.uploads(file)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }

    suspend fun verifyReceipt(payload: ReceiptIAPRequest): ReceiptResponse {
        // A non-2xx status reaches the caller as the thrown error, not as a ReceiptResponse, so
        // only successful verifications produce a return value.
        val response = api.verifyReceipt(payload)
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        }
        throw response.toError()
    }
}
