/*
 * Runs a task on TaskExecutor with its receiver reachable only through a WeakReference, and hands
 * any Throwable to onError, which prints the stack trace unless replaced or set to null.
 */
package app.async

import java.lang.ref.WeakReference
import java.util.concurrent.Future

private val defaultErrorHandler = { throwable: Throwable -> throwable.printStackTrace() }

fun <T> async(
        receiver: T,
        onError: ((Throwable) -> Unit)? = defaultErrorHandler,
        task: WeakTarget<T>.() -> Unit): Future<Unit> {

    val context = WeakTarget(WeakReference(receiver))
    return TaskExecutor.instance.execute {
        try {
            task(context)
        } catch (e: Throwable) {
            onError?.invoke(e)
        }
    }
}
