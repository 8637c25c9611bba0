/*
 * Shows a login or sign-up email form plus a Google sign-in button, and turns each successful auth
 * response into a saved token, a premium flag and a finished activity. The mode lives in the type
 * field. newInstance puts it in the arguments, onViewCreated reads it back, and handleDisplayView
 * records it while swapping the visible form, so eventActionClicked later routes the shared action
 * button to login or signup. Text watchers on every field re-run validLogin or validSignUp, which
 * enable that button only for a valid email and a password of allowed length. login, signup and
 * loginGoogle all feed handleAuthSuccess, which either ends the activity with RESULT_OK or first
 * calls verifyReceipt when the application holds a receipt request and the user is not premium.
 */
package com.ralletia.android.printer.ui.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelState
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.collectFlow
import com.ralletia.android.printer.arch.extensions.isValidEmail
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.touchHideKeyboard
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.network.request.ReceiptIAPRequest
import com.ralletia.android.printer.data.network.response.AuthResponse
import com.ralletia.android.printer.data.network.response.ReceiptResponse
import com.ralletia.android.printer.databinding.FragmentAuthBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class AuthFragment :
    Hilt_AuthFragment(R.layout.fragment_auth) {

    /**
     * handleDisplayView tells apart only TYPE_LOGIN, and any other value falls into the sign-up
     * branch. The password bounds are inclusive, so 6 and 12 characters both pass isValidPassword.
     */
    companion object {
        const val TYPE_LOGIN = 1
        const val TYPE_SIGN_UP = 2
        const val ARG_TYPE_AUTH = "type_auth"
        private const val MIN_LENGTH_PASSWORD = 6
        private const val MAX_LENGTH_PASSWORD = 12

        /**
         * Stores the mode under ARG_TYPE_AUTH so onViewCreated can read it back, including after
         * the fragment is recreated from its arguments.
         */
        internal fun newInstance(type: Int) = AuthFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE_AUTH, type)
            }
        }
    }

    /**
     * Starts as login and is overwritten in onViewCreated and on every tab switch, so
     * eventActionClicked sees the mode of the form on screen.
     */
    private var type: Int = 1
    private val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)
    private val viewModel: AuthViewModel by viewModels()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. It forwards only a non-null ID token to loginGoogle, so a cancelled or
     * failed sign-in has no effect.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The task's result getter throws if the sign-in task failed, so it is read only
                // when the task succeeded.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                val token: String? = if (task.isSuccessful) task.result?.idToken else null

                token?.let {
                    loginGoogle(it)
                }
            }
        }

    /**
     * Assigned at the end of onViewCreated, and the Google button listener reads it when the
     * button is clicked.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.touchHideKeyboard(binding.rootView)
        // getInt returns 0 for a missing key, so the fallback applies only when arguments is null;
        // a bundle without the key gives 0, which handleDisplayView shows as sign-up.
        type = arguments?.getInt(ARG_TYPE_AUTH) ?: TYPE_LOGIN
        initListener()
        // Runs one validation pass so the action button starts in the state that matches any text
        // already in the fields.
        handleDisplayView(type)

        collectFlow(ViewModelState.loading(viewModel)) {
            handleProgressDialogStatus(it)
        }

        // requestIdToken with the web client ID makes the sign-in result carry the ID token the
        // launcher callback needs, and requestEmail adds the account email to the request.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    /**
     * TYPE_LOGIN goes to login, and every other value goes to signup.
     */
    private fun eventActionClicked() {
        if (type == TYPE_LOGIN) {
            login()
        } else {
            signup()
        }
    }

    /**
     * A null response or null data is ignored and the screen stays open. Otherwise the token is
     * saved and the premium flag is written to both the application object and the view model,
     * with null treated as false. Only a flag that is exactly false, together with a stored
     * receipt request, leads to verifyReceipt. A null flag with a stored request finishes
     * directly, because isPremium == false is false for null.
     */
    private fun handleAuthSuccess(auth: AuthResponse?) {
        auth?.let {
            it.data?.let {
                viewModel.saveAccessToken(it.token)
                val isPremium = it.user?.isPremium

                (requireActivity().application as? PrinterApp)?.isPremiumUser = isPremium ?: false
                viewModel.setPremium(isPremium ?: false)
                if ((activity?.application as? PrinterApp)?.receiptIAPRequest != null && isPremium == false) {
                    val request = (activity?.application as? PrinterApp)?.receiptIAPRequest
                    verifyReceipt(request!!)
                } else {
                    // Finishes the host activity with RESULT_OK and an empty intent.
                    activity?.setResult(Activity.RESULT_OK, Intent())
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Shows the progress dialog by hand, then runs the verification in lifecycleScope. On success
     * the user is marked premium in both places. On error the message is toasted and the flag
     * stays as handleAuthSuccess set it. Both branches hide the dialog and finish with RESULT_OK,
     * so the activity closes whether or not the receipt verified.
     */
    private fun verifyReceipt(request: ReceiptIAPRequest) {
        handleProgressDialogStatus(true)
        viewModel.verifyReceipt(request).onSuccess { response: ReceiptResponse? ->
            (requireActivity().application as? PrinterApp)?.isPremiumUser = true
            viewModel.setPremium(true)
            handleProgressDialogStatus(false)
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }.onError({
            ToastUtils.showMessage(requireContext(), it.message)
            handleProgressDialogStatus(false)
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }).launchIn(lifecycleScope)
    }

    /**
     * Login fields re-validate through validLogin and sign-up fields through validSignUp. All
     * three tab and action buttons share the one btnAction state.
     */
    private fun initListener() {
        binding.apply {
            imgBack.onClickWithAvoidRapidAction {
                activity?.finish()
            }
            btnSignIn.onClickWithAvoidRapidAction {
                handleDisplayView(TYPE_LOGIN)
            }
            btnSignUp.onClickWithAvoidRapidAction {
                handleDisplayView(TYPE_SIGN_UP)
            }
            btnAction.onClickWithAvoidRapidAction {
                eventActionClicked()
            }
            // Opens the Google sign-in screen, and the token comes back in the resultLauncher
            // callback.
            btnSignInGoogle.onClickWithAvoidRapidAction {
                (resultLauncher.launch(
                    googleSignInClient.signInIntent
                ))
            }

            // Pushes the forgot-password screen only when the host is AuthActivity. Under any
            // other activity the cast gives null and the click does nothing.
            tvForgot.onClickWithAvoidRapidAction {
                (activity as? AuthActivity)?.addFragment(
                    ForgotFragment.newInstance(),
                    true
                ) { animSlideInRightSlideOutRight() }
            }

            // Only afterTextChanged does work, and the other two callbacks are left empty because
            // the interface requires them.
            edtEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    validLogin()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            edtPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    validLogin()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            edtEmailSignup.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    validSignUp()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            edtPasswordSignup.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    validSignUp()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            edtName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    validSignUp()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
        }
    }

    /**
     * Rejects empty names and names of only whitespace, such as three spaces.
     */
    private fun isValidName(name: String): Boolean {
        return name.isNotBlank()
    }

    /**
     * Checks length only, not content: "abc123" (6) passes, while "abcde" (5) and any 13-character
     * string fail.
     */
    private fun isValidPassword(password: String): Boolean {
        val lengthPass = password.length
        return lengthPass in MIN_LENGTH_PASSWORD..MAX_LENGTH_PASSWORD
    }

    /**
     * Reads the login fields at click time. Success goes to handleAuthSuccess, and an error only
     * shows its message as a toast.
     */
    private fun login() {
        viewModel.login(
            email = binding.edtEmail.text.toString(),
            password = binding.edtPassword.text.toString()
        ).onSuccess { response: AuthResponse? ->
            handleAuthSuccess(response)
        }.onError({
            ToastUtils.showMessage(requireContext(), it.message)
        }).launchIn(lifecycleScope)
    }

    /**
     * The Google ID token is passed as the view model's accessToken parameter.
     */
    private fun loginGoogle(idToken: String) {
        viewModel.loginGoogle(accessToken = idToken).onSuccess { response: AuthResponse? ->
            handleAuthSuccess(response)
        }.onError({
            ToastUtils.showMessage(requireContext(), it.message)
        }).launchIn(lifecycleScope)
    }

    /**
     * Sends the sign-up fields, including the full name, and shares handleAuthSuccess with login,
     * so a new account ends the screen the same way a login does.
     */
    private fun signup() {
        viewModel.signup(
            email = binding.edtEmailSignup.text.toString(),
            fullName = binding.edtName.text.toString(),
            password = binding.edtPasswordSignup.text.toString()
        ).onSuccess { response: AuthResponse? ->
            handleAuthSuccess(response)
        }.onError({
            ToastUtils.showMessage(requireContext(), it.message)
        }).launchIn(lifecycleScope)
    }

    /**
     * Records the mode first so later action clicks dispatch correctly, then shows one form and
     * hides the other; the forgot link appears only in login mode. The selected tab gets the
     * selected background with white text, and the other gets the unselected background with the
     * cyprus colour. The matching validator runs last, because the shared action button would
     * otherwise keep the state computed for the other form.
     */
    private fun handleDisplayView(type: Int) {
        this.type = type
        binding.apply {
            when (type) {
                TYPE_LOGIN -> {
                    viewLogin.visibility = View.VISIBLE
                    viewSignup.visibility = View.GONE
                    tvForgot.visibility = View.VISIBLE
                    btnAction.text = getString(R.string.login)

                    btnSignIn.setBackgroundResource(R.drawable.bg_btn_auth_selected)
                    btnSignIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    btnSignUp.setBackgroundResource(R.drawable.bg_btn_auth_un_selected)
                    btnSignUp.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorCyprus
                        )
                    )
                    validLogin()
                }
                else -> {
                    viewLogin.visibility = View.GONE
                    viewSignup.visibility = View.VISIBLE
                    tvForgot.visibility = View.GONE
                    btnAction.text = getString(R.string.sign_up)

                    btnSignUp.setBackgroundResource(R.drawable.bg_btn_auth_selected)
                    btnSignUp.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    btnSignIn.setBackgroundResource(R.drawable.bg_btn_auth_un_selected)
                    btnSignIn.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorCyprus
                        )
                    )
                    validSignUp()
                }
            }
        }
    }

    /**
     * Enables the action button only when the email passes isValidEmail and the password has 6 to
     * 12 characters. With a valid address, "secret" enables it while "12345" leaves it disabled.
     */
    private fun validLogin() {
        binding.apply {
            btnAction.isEnabled =
                edtEmail.text.toString().isValidEmail() && isValidPassword(edtPassword.text.toString())
        }
    }

    /**
     * Applies the same rule as validLogin to the sign-up fields, and also requires a name that is
     * not blank.
     */
    private fun validSignUp() {
        binding.apply {
            btnAction.isEnabled = edtEmailSignup.text.toString().isValidEmail() && isValidPassword(
                edtPasswordSignup.text.toString()
            ) && isValidName(edtName.text.toString())
        }
    }

    /**
     * Returns this fragment's AuthViewModel typed as BaseViewModel.
     */
    override fun getViewModel(): BaseViewModel = viewModel
}
