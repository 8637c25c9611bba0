/*
 * Drives one account through the app from the Fax tab's status label: sign up, log out, a refused
 * log-in, the forgot-password screen, a good log-in and a Google sign-in. After each step it
 * checks the label text, the stored access token and the toasts. Each new screen is taken from
 * run.next(), and run.returnResult hands an AuthActivity's result back to the main activity so the
 * tab can redraw its label. A toast count saved on the reset screen lets the later steps show that
 * no further message appeared.
 */
package com.ralletia.android.printer.fax

import android.app.Activity
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.ui.auth.AuthActivity
import com.ralletia.android.printer.ui.auth.ForgotFragment
import com.ralletia.android.printer.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign up, log out, log in (a wrong password first), password reset and Google sign-in, from the Fax tab. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val run = AppRun()

    @After
    fun close() {
        // The Google test account is cleared before the run closes, so no later sign-in in this
        // process picks it up.
        GoogleSignIn.setTestAccount(null, null)
        run.close()
    }

    @Test
    fun signUpLogOutLogInResetAndGoogleSignIn() {
        val main = StartRun(run) {}.firstRun()
        val faxTab = run.openFaxTab(main)
        val status = faxTab.view<TextView>(R.id.tvStatusAuth)
        // With no session the label offers a log-in; the same view also logs out, as the later
        // taps show.
        assertEquals("Log in", status.text)

        run.click(status)
        var auth = run.next() as AuthActivity
        run.signUp(auth, "Ann Lee", "ann@example.com", "secret12")
        // The label only changes once the AuthActivity's result reaches main, so the result is
        // handed back before the check.
        run.returnResult(auth, main)
        assertEquals("Log out", status.text)
        // Kept so that the later log-in can be shown to store a different token from the one
        // sign-up stored.
        val signedUp = run.token()

        // A tap while logged in logs out at once, with no auth screen, and the stored token
        // becomes empty.
        run.click(status)
        assertEquals("Log in", status.text)
        assertEquals("", run.token())

        run.click(status)
        auth = run.next() as AuthActivity
        run.logIn(auth, "ann@example.com", "wrong12")
        assertEquals("Incorrect e-mail or password", lastToast())
        // logIn waits for either the screen finishing or a new toast; here it is the toast, and
        // the form stays open for another try.
        assertFalse(auth.isFinishing)

        run.click(shown(auth).view(R.id.tvForgot))
        val forgot = shown(auth) as ForgotFragment
        // The address is misspelled in its domain, so the reset request finds no account and shows
        // a message.
        forgot.type(R.id.edtEmail, "ann@exmaple.com")
        run.click(forgot.view(R.id.btnForgot))
        // The reset reply comes back asynchronously, so the test waits for the toast rather than
        // checking straight away.
        run.until { lastToast() == "No account with this e-mail" }
        assertEquals("No account with this e-mail", lastToast())
        // This count is compared again after the correct address and at the very end, proving that
        // the good reset, the good log-in and Google sign-in add no toast.
        val toasts = ShadowToast.shownToastCount()
        forgot.type(R.id.edtEmail, "ann@example.com")
        run.click(forgot.view(R.id.btnForgot))
        // Gives the reset request half a second to finish; an unchanged count then shows a
        // successful reset shows no toast in that time.
        run.settle(500)
        assertEquals(toasts, ShadowToast.shownToastCount())
        run.click(forgot.view(R.id.imgBack))

        run.logIn(auth, "ann@example.com", "secret12")
        // A good log-in sets RESULT_OK on the activity before its result is passed on to main.
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        run.returnResult(auth, main)
        assertEquals("Log out", status.text)
        // Every log-in stores a fresh token, so it differs from the one sign-up gave.
        assertNotEquals(signedUp, run.token())

        // The first tap logs out; the second opens the auth screen again.
        run.click(status)
        run.click(status)
        auth = run.next() as AuthActivity
        // The test account is set before the button is tapped, because the sign-in request is
        // answered right after.
        GoogleSignIn.setTestAccount("bob@example.com", "test-google:bob@example.com")
        run.click(shown(auth).view(R.id.btnSignInGoogle))
        // Answers the activity the Google button started, by its action, so AuthActivity receives
        // the sign-in result.
        run.answer(auth, "com.google.android.gms.auth.GOOGLE_SIGN_IN")
        // AuthActivity finishes by itself once it has the Google account and a session.
        run.until { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        run.returnResult(auth, main)
        // Waits after the result so the label and token are updated before they are read.
        run.settle(500)
        assertEquals("Log out", status.text)
        assertTrue(run.token().isNotBlank())
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
