package androidx.lifecycle

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.LoadingAware
import com.ralletia.android.printer.arch.extensions.ViewErrorAware
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.data.error.ErrorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.WeakHashMap
import kotlin.coroutines.Continuation

/**
 * The app's error and loading state of a view model. ViewErrorAware and LoadingAware are marker
 * interfaces, so each view model's error events and loading flag are kept here, weakly keyed by it.
 */
object ViewModelState {
    private val errors = WeakHashMap<ViewErrorAware, MutableSharedFlow<ErrorModel>>()
    private val loadings = WeakHashMap<LoadingAware, MutableStateFlow<Boolean>>()

    private fun errorsOf(vm: ViewErrorAware) =
        synchronized(errors) { errors.getOrPut(vm) { MutableSharedFlow(extraBufferCapacity = 16) } }

    private fun loadingOf(vm: LoadingAware) =
        synchronized(loadings) { loadings.getOrPut(vm) { MutableStateFlow(false) } }

    /** Common errors of the flow (no network, time-out...) go to the view model's error events. */
    fun <T> withCommonErrors(flow: Flow<FlowResult<T>>, vm: ViewErrorAware): Flow<FlowResult<T>> =
        flow.onError(commonAction = { errorsOf(vm).emit(it) })

    /** The view model is loading from the flow's start to its end. */
    fun <T> withLoading(flow: Flow<T>, vm: LoadingAware): Flow<T> =
        flow.onStart { loadingOf(vm).value = true }.onCompletion { loadingOf(vm).value = false }

    fun errorEvents(vm: ViewErrorAware): SharedFlow<ErrorModel> = errorsOf(vm)

    fun loading(vm: LoadingAware): StateFlow<Boolean> = loadingOf(vm)

    internal suspend fun report(vm: ViewErrorAware, error: ErrorModel) = errorsOf(vm).emit(error)
}

fun <T> Flow<FlowResult<T>>.withCommonErrors(vm: ViewErrorAware): Flow<FlowResult<T>> = ViewModelState.withCommonErrors(this, vm)

fun <T> Flow<T>.withLoading(vm: LoadingAware): Flow<T> = ViewModelState.withLoading(this, vm)

fun LoadingAware.loading(): StateFlow<Boolean> = ViewModelState.loading(this)

/** An error action that sends every error it gets to the view model's error events. */
class ErrorReporter(private val vm: ViewErrorAware, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (ErrorModel) -> Unit {
    override suspend fun invoke(error: ErrorModel) = ViewModelState.report(vm, error)
}
