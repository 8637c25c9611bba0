/*
 * Checks, before any request is made, the rules the account forms and the fax number apply. The
 * first test keeps one AuthActivity form open: a local helper types both log-in fields and reads
 * whether the action button is enabled, covering the address shape and password length. It then
 * switches to sign-up, where a name of blanks keeps the button off. The second test enters a
 * number that is too short and then a valid one on the recipients screen of SendFaxActivity.
 */
package com.ralletia.android.printer.fax

import android.view.View
import com.hbb20.CountryCodePicker
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.ui.auth.AuthActivity
import com.ralletia.android.printer.ui.fax.SendFaxActivity
import com.ralletia.android.printer.ui.fax.recipients.AddRecipientsFragment
import com.ralletia.android.printer.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks the account forms and the fax number make before anything reaches the server. */
@RunWith(RobolectricTestRunner::class)
class FormChecksTest {
    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun logInAndSignUpNeedAnEmailAPasswordOfSixToTwelveAndAName() {
        val faxTab = run.openFaxTab(StartRun(run) {}.firstRun())
        run.click(faxTab.view(R.id.tvStatusAuth))
        val form = shown(run.next() as AuthActivity)
        val action = form.view<View>(R.id.btnAction)
        // Both fields are retyped on every call, so each case stands on its own values.
        fun logIn(email: String, password: String): Boolean {
            form.type(R.id.edtEmail, email)
            form.type(R.id.edtPassword, password)
            return action.isEnabled
        }
        // An address with no dot after the at sign is refused.
        assertFalse(logIn("ann@example", "secret12"))
        // The length bounds are inclusive: 5 characters is refused, 6 and 12 are accepted, and 13
        // is refused.
        assertFalse(logIn("ann@example.com", "five5"))
        assertTrue(logIn("ann@example.com", "six666"))
        assertTrue(logIn("ann@example.com", "twelve121212"))
        assertFalse(logIn("ann@example.com", "thirteen13131"))

        run.click(form.view(R.id.btnSignUp))
        // Switching to sign-up disables the action, since the sign-up fields are still empty.
        assertFalse(action.isEnabled)
        form.type(R.id.edtEmailSignup, "ann@example.com")
        form.type(R.id.edtPasswordSignup, "secret12")
        // A name of spaces only counts as empty.
        form.type(R.id.edtName, "  ")
        assertFalse(action.isEnabled)
        form.type(R.id.edtName, "Ann Lee")
        assertTrue(action.isEnabled)
    }

    @Test
    fun aFaxNumberThatIsNotValidForItsCountryIsRefused() {
        val faxTab = run.openFaxTab(StartRun(run) {}.firstRun())
        run.click(faxTab.view(R.id.btnSendNewFax))
        val send = run.next() as SendFaxActivity
        val recipients = shown(send)
        recipients.view<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("US")
        // Six digits is not a valid US number, so Next shows a toast and stays on the screen.
        recipients.type(R.id.edtPhone, "555012")
        run.click(recipients.view(R.id.btnNext))
        assertEquals("Please enter a valid fax number.", lastToast())
        assertTrue(shown(send) is AddRecipientsFragment)
        recipients.type(R.id.edtPhone, "2015550123")
        run.click(recipients.view(R.id.btnNext))
        // A valid ten-digit US number moves the activity on to its next screen.
        assertFalse(shown(send) is AddRecipientsFragment)
    }
}
