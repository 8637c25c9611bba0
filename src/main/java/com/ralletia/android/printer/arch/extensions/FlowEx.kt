/*
 * Runs a suspending block once and emits its outcome as a single FlowResult, so failures reach
 * collectors as values instead of exceptions. onSuccess and onError run side actions on matching
 * results and pass every result through unchanged, so they can be chained in any order.
 */
package com.ralletia.android.printer.arch.extensions

import com.ralletia.android.printer.data.error.ErrorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

fun <T> Flow<FlowResult<T>>.onError(
    normalAction: suspend (error: ErrorModel) -> Unit = { error -> },
    commonAction: suspend (error: ErrorModel) -> Unit = { error -> }
): Flow<FlowResult<T>> {
    return transform { result ->
        if (result is FlowResult.Error) {
            // Common errors go only to commonAction and all others only to normalAction. Both
            // default to no-ops, so a caller may handle just one kind.
            if (!result.error.isCommonError()) {
                normalAction(result.error)
            } else {
                commonAction(result.error)
            }
        }
        emit(result)
    }
}

fun <T> Flow<FlowResult<T>>.onSuccess(action: suspend (value: T) -> Unit): Flow<FlowResult<T>> {
    return transform { result ->
        if (result is FlowResult.Success) {
            action(result.value)
        }
        emit(result)
    }
}

fun <T> safeFlow(block: suspend () -> T): Flow<FlowResult<T>> = flow {
    // Only block's failures become an Error; what the collector throws on emit goes on to it.
    val result = try {
        FlowResult.Success(block())
    } catch (error: ErrorModel) {
        FlowResult.Error(error)
    } catch (e: Exception) {
        e.printStackTrace()
        FlowResult.Error(e.toError())
    }
    emit(result)
}
