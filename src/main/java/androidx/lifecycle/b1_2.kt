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
object b1_2 {
    private val errors = WeakHashMap<ViewErrorAware, MutableSharedFlow<ErrorModel>>()
    private val loadings = WeakHashMap<LoadingAware, MutableStateFlow<Boolean>>()

    private fun errorsOf(vm: ViewErrorAware) =
        synchronized(errors) { errors.getOrPut(vm) { MutableSharedFlow(extraBufferCapacity = 16) } }

    private fun loadingOf(vm: LoadingAware) =
        synchronized(loadings) { loadings.getOrPut(vm) { MutableStateFlow(false) } }

    /** Common errors of the flow (no network, time-out...) go to the view model's error events. */
    fun <T> a(flow: Flow<FlowResult<T>>, vm: ViewErrorAware): Flow<FlowResult<T>> =
        flow.onError(commonAction = { errorsOf(vm).emit(it) })

    /** The view model is loading from the flow's start to its end. */
    fun <T> b(flow: Flow<T>, vm: LoadingAware): Flow<T> =
        flow.onStart { loadingOf(vm).value = true }.onCompletion { loadingOf(vm).value = false }

    fun c(vm: ViewErrorAware): SharedFlow<ErrorModel> = errorsOf(vm)

    fun d(vm: LoadingAware): StateFlow<Boolean> = loadingOf(vm)

    fun e(vm: LoadingAware): StateFlow<Boolean> = loadingOf(vm)

    internal suspend fun report(vm: ViewErrorAware, error: ErrorModel) = errorsOf(vm).emit(error)
}

fun <T> Flow<FlowResult<T>>.a(vm: ViewErrorAware): Flow<FlowResult<T>> = b1_2.a(this, vm)

fun <T> Flow<T>.b(vm: LoadingAware): Flow<T> = b1_2.b(this, vm)

fun LoadingAware.d(): StateFlow<Boolean> = b1_2.d(this)

/** An error action that sends every error it gets to the view model's error events. */
class c1_2(private val vm: ViewErrorAware, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (ErrorModel) -> Unit {
    override suspend fun invoke(error: ErrorModel) = b1_2.report(vm, error)
}
