package com.ralletia.android.printer.fax

import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.auth.AuthActivity
import com.ralletia.android.printer.ui.fax.FaxContainerFragment
import com.ralletia.android.printer.ui.fax.FaxFragment
import com.ralletia.android.printer.view
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

// Steps the fax and account tests share: the screens' views and forms, the server.

/** The user taps the Fax tab; returns the fragment it shows. */
fun AppRun.openFaxTab(main: FragmentActivity): FaxFragment {
    main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
    settle()
    return main.supportFragmentManager.fragments.filterIsInstance<FaxContainerFragment>().single()
        .childFragmentManager.findFragmentById(R.id.frContainer) as FaxFragment
}

/** The access token the app keeps (KEY_ACCESS_TOKEN). */
fun AppRun.token(): String =
    app.getSharedPreferences("com.ralletia.android.printer_preferences", 0).getString("KEY_ACCESS_TOKEN", "")!!

/** The fragment the activity shows in its content frame. */
fun shown(activity: FragmentActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.contentFrame)!!

fun Fragment.type(id: Int, text: String) = view<EditText>(id).setText(text)

/** The text of the last toast (the app's toasts show its custom_toast layout). */
fun lastToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvTitleToast)?.text?.toString()

/** A PDF of the given number of A4 pages, each with a frame of its own size. */
fun pdf(pages: Int): ByteArray = PDDocument().use { doc ->
    repeat(pages) { i ->
        val page = PDPage(PDRectangle.A4).also(doc::addPage)
        PDPageContentStream(doc, page).use { it.addRect(40f, 40f, 200f + i * 100, 300f); it.stroke() }
    }
    ByteArrayOutputStream().also(doc::save).toByteArray()
}

/** A document a provider serves (as the system's document picker hands out). */
fun AppRun.document(name: String, bytes: ByteArray): Uri =
    Uri.parse("content://com.android.providers.downloads.documents/document/$name").also { uri ->
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
    }

/** Fills the log-in form of AuthActivity (reached from the app) and sends it. */
fun AppRun.logIn(auth: AuthActivity, email: String, password: String) {
    val form = shown(auth)
    form.type(R.id.edtEmail, email)
    form.type(R.id.edtPassword, password)
    val toasts = ShadowToast.shownToastCount()
    click(form.view(R.id.btnAction))
    until { auth.isFinishing || ShadowToast.shownToastCount() > toasts }
}

/** Fills the sign-up form of AuthActivity and sends it. */
fun AppRun.signUp(auth: AuthActivity, name: String, email: String, password: String) {
    val form = shown(auth)
    click(form.view(R.id.btnSignUp))
    form.type(R.id.edtName, name)
    form.type(R.id.edtEmailSignup, email)
    form.type(R.id.edtPasswordSignup, password)
    click(form.view(R.id.btnAction))
    until { auth.isFinishing }
}

/** A call to the local server as another client of it would make (data the server held before). */
fun AppRun.call(path: String, body: String, token: String? = null): JsonObject {
    val http = URL(server.apiUrl() + path).openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/json")
    token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
    http.outputStream.use { it.write(body.toByteArray()) }
    return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
}

fun download(url: String): ByteArray = URL(url).openStream().use { it.readBytes() }
