/*
 * Reaches the PrinterRepository that Hilt gave Main's view model and calls it against the local
 * server that AppRun serves. Each Flow is collected to completion with runBlocking. ok() and
 * error() then expect exactly one emission and unwrap a success or an error. The tests cover
 * accounts, uploads, fax, share groups, the catalogue, devices, tracking, reports and receipts.
 * They also cover how onError splits failures between the screen's own handler and the common one,
 * and the Room-backed list of recent phone numbers.
 */
package com.ralletia.android.printer.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.models.Phone
import com.ralletia.android.printer.data.models.StatusRequest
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
import com.ralletia.android.printer.data.repositories.PrinterRepository
import com.ralletia.android.printer.ui.auth.AuthViewModel
import com.ralletia.android.printer.ui.fax.recipients.AddRecipientViewModel
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.main.MainViewModel
import java.io.File
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data layer as the app reaches it: from the app's start to Main, the repositories are the ones
 * Hilt hands the app's view models, talking to the local server through the printer.api.url setting.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val run = AppRun()
    /**
     * Lazy, so the app's start runs only when a test first asks for a view model. A test that
     * changes printer.api.url before calling repository() has that setting in place before the
     * start.
     */
    private val main: MainActivity by lazy { StartRun(run) {}.firstRun() }

    @After
    fun close() = run.close()

    /**
     * ViewModelProvider scoped to Main creates the view model on the first request and hands back
     * the same instance on later ones.
     */
    private inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(main)[T::class.java]

    private fun repository(): PrinterRepository = viewModel<MainViewModel>().printerRepository

    /**
     * toList suspends until the flow completes, so a flow that never completes would block the
     * test here.
     */
    private fun <T> Flow<FlowResult<T>>.results(): List<FlowResult<T>> = runBlocking { toList() }

    /**
     * single() fails on zero or several emissions, and an Error becomes an AssertionError with the
     * error as its cause.
     */
    private fun <T> Flow<FlowResult<T>>.ok(): T = when (val result = results().single()) {
        is FlowResult.Success -> result.value
        is FlowResult.Error -> throw AssertionError("expected a success", result.error)
    }

    /**
     * A Success here fails the cast, so this is used only where the call is expected to fail.
     */
    private fun <T> Flow<FlowResult<T>>.error(): ErrorModel = (results().single() as FlowResult.Error).error

    @Test
    fun accountUploadsAndFaxesReachTheServer() {
        val repo = repository()
        val signedUp = repo.signup(SignUpRequest("ann@example.com", "Ann Lee", "secret-1")).ok().data!!
        assertEquals("Ann Lee", signedUp.user!!.fullName)
        // The log-in differs from the sign-up only in the e-mail's case, and it must resolve to
        // the same user id.
        val login = repo.login(LoginRequest("ANN@example.com", "secret-1")).ok().data!!
        assertEquals(signedUp.user!!._id, login.user!!._id)
        assertEquals("bo@example.com", repo.loginGoogle(LoginGGRequest("test-google:bo@example.com")).ok().data!!.user!!.email)
        repo.forgot(ForgotRequest("ann@example.com")).ok()

        // A PDF goes up as the fax screen sends it (part "image") and is served back at its URL.
        val pdf = File(run.app.cacheDir, "letter.pdf").apply { writeBytes("%PDF-1.4 letter".toByteArray()) }
        // The part is named "image" even for a PDF, matching what the fax screen sends.
        val upload = repo.uploads(MultipartBody.Part.createFormData("image", pdf.name,
            pdf.asRequestBody("application/pdf".toMediaTypeOrNull()))).ok().data!!
        assertEquals("letter.pdf", upload.title)
        // The server must serve back exactly the bytes that were uploaded.
        assertArrayEquals(pdf.readBytes(), URL(upload.url).readBytes())

        val byDevice = repo.sendFaxWithDeviceId(SendDeviceIdFaxRequest(1, false, "+15550100", upload.url, deviceId = "device-one")).ok().data!!
        assertEquals("processing", byDevice.status)
        // The fax sent with a device id is listed under that device id, on page 1.
        assertEquals(listOf(byDevice._id), repo.getFaxsWithDeviceId("device-one", 1).ok().data!!.map { it._id })

        // Logged in: the token saved as the log-in screen saves it goes out as the bearer token.
        viewModel<AuthViewModel>().saveAccessToken(login.token)
        val sent = repo.sendFax(SendFaxRequest(2, true, "+15550101", upload.url)).ok().data!!
        val mine = repo.getFaxs(1).ok()
        // Only the fax sent with the bearer token is listed as the user's, with status
        // "delivered"; 25 is the page size the server reports.
        assertEquals(listOf(sent._id to "delivered"), mine.data!!.map { it._id to it.status })
        assertEquals(25, mine.limit)
        // Logging out succeeds with no data in the reply.
        assertNull(repo.logout(LogoutRequest(login.token!!)).ok().data)
    }

    @Test
    fun shareGroupsAndPrintRequestsReachTheServer() {
        val repo = repository()
        val owner = "device-one"
        val member = "device-two"
        val group = repo.createGroup(GroupRequest(owner, "Office")).ok().data!!
        // The server generates a six-character join code for each new group.
        assertEquals(6, group.code!!.length)
        assertEquals("Home", repo.editGroup(group._id, GroupRequest(owner, "Home")).ok().data!!.name)
        assertEquals(listOf(group._id), repo.getMyGroup(owner).ok().data!!.map { it._id })

        assertEquals("Home", repo.joinGroup(JoinRequest(member, group.code!!)).ok().data!!.name)
        // A second join by the same device adds a name and an e-mail. The member list below holds
        // a single "Bea", so the device is not counted twice.
        repo.joinGroup(JoinRequest(member, group.code!!, "Bea", "bea@example.com")).ok()
        assertEquals("Home", repo.getSharedGroups(member).ok().data!!.single().shareGroup!!.name)
        assertEquals(listOf("Bea"), repo.getGroupMembers(group._id, 1).ok().data!!.map { it.name })

        repo.requestedPrint(group._id, SendPrintRequest(member, "${run.server.mediaUrl()}/media/holidays-cards.pdf")).ok()
        val request = repo.getGroupShareRequests(group._id).ok().data!!.single()
        // A print request from a member starts out pending and carries that member's name.
        assertEquals("Bea" to StatusRequest.PENDING.value, request.memberName to request.status)
        val allowed = repo.allowOrDenyShareRequest(request.id, PrintRequest(owner, StatusRequest.ALLOW.value)).ok().data!!
        assertEquals(StatusRequest.ALLOW.value, allowed.status)
        repo.updateShowNotification(group._id, member, owner, NotificationGroupRequest(true)).ok()
        // The notification flag is kept for each member and read back through the member's shared
        // groups.
        assertEquals(true, repo.getSharedGroups(member).ok().data!!.single().hasShowNotification)

        repo.removeMember(group._id, member, MemberRemoveRequest(owner)).ok()
        // After the owner removes the only member, the group counts no members.
        assertEquals(0, repo.getMyGroup(owner).ok().data!!.single().totalMembers)
        // The member rejoins so that leaving can be checked on its own.
        repo.joinGroup(JoinRequest(member, group.code!!, "Bea")).ok()
        repo.leaveGroup(group._id, MemberRemoveRequest(member)).ok()
        assertTrue(repo.getSharedGroups(member).ok().data!!.isEmpty())
    }

    @Test
    fun catalogueReachesTheServer() {
        val repo = repository()
        assertTrue(repo.getBrands(1).ok().data!!.isNotEmpty())
        // The query string is passed to the server as is, and every compatible returned must be an
        // HP model.
        val hp = repo.getCompatibles("/hp/i", 1).ok().data!!
        assertTrue(hp.isNotEmpty() && hp.all { it.brand == "HP" })
        val collection = repo.getCollections("items", "position", 1).ok().data!!.first()
        assertTrue(collection.items!!.isNotEmpty())
        val items = repo.getCollectionDetail(collection._id, 1).ok().data!!
        // The detail page lists the same items, in the same order, as the collection's own item
        // list.
        assertEquals(collection.items!!.map { it._id }, items.map { it._id })
        assertTrue(repo.getCalendars().ok().data!!.all { it.layoutImage.src!!.startsWith("/media/") })
        val topic = repo.getQuizzTopics().ok().data!!.first()
        val questions = repo.getQuestions(QuestionsRequest(listOf(topic.id!!), 2)).ok().data!!
        // Asking for 2 questions on one topic returns two questions, both from that topic.
        assertEquals(listOf(topic.id, topic.id), questions.map { it.topic!!.id })
    }

    @Test
    fun devicesTrackingReportsAndReceiptsReachTheServer() {
        val repo = repository()
        repo.registerDeviceToken(DeviceRequest("device-three", "push-token", "android")).ok()
        // The server keeps registered push tokens by device id, so registration and removal can be
        // read back directly.
        assertEquals("push-token", run.server.devices()["device-three"])
        repo.unRegisterDeviceToken("device-three").ok()
        assertFalse(run.server.devices().containsKey("device-three"))
        // The tracking reply echoes the tracked value back.
        assertEquals("send_fax", repo.tracking(TrackingRequest("click", "send_fax")).ok().data!!.value)
        assertEquals("success", repo.reportIssue(ReportIssueRequest("Paper jam", "Ann", "ann@example.com")).ok().status)
        assertEquals("Paper jam", run.server.reports().last()["description"].asString)
        // The store's licence check: every receipt is refused.
        val refused = repo.verifyReceipt(ReceiptIAPRequest(run.app.packageName, "weekly", "purchase-token", "subscription")).error()
        // A refused receipt is an API error that is not common, so it goes to the screen's own
        // handler.
        assertTrue(refused is ErrorModel.Http.ApiError && !refused.isCommonError())
    }

    @Test
    fun anHttpErrorIsTheScreensOwnErrorWithTheServersMessage() {
        val repo = repository()
        repo.signup(SignUpRequest("ann@example.com", "Ann Lee", "secret-1")).ok()
        val own = mutableListOf<ErrorModel>()
        val common = mutableListOf<ErrorModel>()
        // onError takes the screen's own handler first and the common handler second; toList
        // drives the flow so that the handlers run.
        runBlocking { repo.login(LoginRequest("ann@example.com", "wrong")).onError({ own += it }, { common += it }).toList() }
        val error = own.single() as ErrorModel.Http.ApiError
        // A wrong password comes back as HTTP 401 with the server's own message, not a generic
        // one.
        assertEquals("401" to "Incorrect e-mail or password", error.code to error.message)
        assertTrue(common.isEmpty())
    }

    @Test
    fun anUnreachableServerIsTheCommonNoInternetError() {
        // Binding port 0 picks a free port, and use closes the socket at once, so the URL points
        // to a port nothing is listening on.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Set before repository() first touches main, so the lazy start and the repository both
        // run with this URL.
        System.setProperty("printer.api.url", "http://127.0.0.1:$closedPort/api/v1/")
        val own = mutableListOf<ErrorModel>()
        val common = mutableListOf<ErrorModel>()
        runBlocking { repository().getBrands(1).onError({ own += it }, { common += it }).toList() }
        val error = common.single()
        // A failed connection becomes the local no-internet error, which only the common handler
        // receives.
        assertTrue(error is ErrorModel.LocalError && error.isCommonError())
        val noInternet = ErrorModel.LocalErrorException.NO_INTERNET_EXCEPTION
        assertEquals(noInternet.code to noInternet.message, error.code to error.message)
        assertTrue(own.isEmpty())
    }

    @Test
    fun aFailureInTheSuccessHandlerReachesTheCollectorAsItIs() {
        // An exception thrown inside onSuccess comes out of the collector unchanged, not turned
        // into an ErrorModel; runCatching catches it from runBlocking.
        val failure = runCatching { runBlocking { repository().getQuizzTopics().onSuccess { error("handler failed") }.toList() } }
        assertEquals("handler failed", failure.exceptionOrNull()?.message)
    }

    @Test
    fun recentPhoneNumbersAreStoredAndListedThroughRoom() {
        val recipients = viewModel<AddRecipientViewModel>()
        // The collector runs on an IO thread while the test reads from its own thread, so a
        // CopyOnWriteArrayList is used.
        val lists = CopyOnWriteArrayList<List<Phone>>()
        val scope = CoroutineScope(Dispatchers.IO)
        recipients.getPhones().onEach { lists += it }.launchIn(scope)
        recipients.insertPhone(Phone(code = 1, phoneNumber = "5550100"))
        recipients.insertPhone(Phone(code = 44, phoneNumber = "2079460000"))
        // Room emits again after each insert, so the wait ends once the latest list holds both
        // phones.
        assertTrue(run.until { lists.lastOrNull()?.size == 2 })
        // Cancelling the scope stops the collector so it does not outlive the test.
        scope.cancel()
        assertEquals(setOf(1 to "5550100", 44 to "2079460000"), lists.last().map { it.code to it.phoneNumber }.toSet())
        // Stored rows get positive ids, although the phones were built without one.
        assertTrue(lists.last().all { it.id > 0 })
        // The phones are stored in the app's word_database file.
        assertTrue(run.app.getDatabasePath("word_database").exists())
    }
}
