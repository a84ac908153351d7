package app.async

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Runs [async] tasks on a shared thread pool. */
class TaskExecutor private constructor() {
    private val pool = Executors.newCachedThreadPool()

    fun execute(task: () -> Unit): Future<Unit> = pool.submit(Callable(task))

    companion object {
        val instance = TaskExecutor()
    }
}
