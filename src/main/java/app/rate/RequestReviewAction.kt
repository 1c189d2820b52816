package app.rate

import android.app.Activity
import android.util.Log
import app.network.putPreferenceValue
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class RequestReviewAction(private val host: BaseActivity<*>, private val activity: Activity) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Read when invoke runs; changes made after that do not reach the listener already created.
     */
    var finish: Boolean = false

    override fun invoke() {
        // Stored before the request, so it holds even if the request fails.
        putPreferenceValue(host.prefs, "key_show_rate", true)
        val manager = k9.f_2(
            k9.i_2(
                activity.applicationContext ?: activity
            )
        )
        // Ask the Play Store service for the review info
        val service = manager.a
        val logger = k9.i_2.c
        logger.b("requestInAppReview (%s)", service.b)
        val request: Task<k9.b_2>
        val connection = service.a
        // Without a connection the request fails at once with k9.a_2, and the listener takes its
        // failure path.
        if (connection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e(
                    "PlayCore",
                    l9.h.c(logger.a, "Play Store app is either not installed or not the official version")
                )
            }
            request = Tasks.forException(k9.a_2())
        } else {
            val source = TaskCompletionSource<k9.b_2>()
            val reviewRequest = k9.g_2(service, source, source)
            // The source is registered and given a completion listener under connection.f's lock
            // before anything is posted.
            synchronized(connection.f) {
                connection.e.add(source)
                source.task.addOnCompleteListener(l9.j_2(connection, source))
            }
            synchronized(connection.f) {
                // getAndIncrement returns the earlier count, so only the first request sees 0;
                // later ones just log.
                if (connection.k.getAndIncrement() > 0) {
                    val connectionLogger = connection.b
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", l9.h.c(connectionLogger.a, "Already connected to the service."))
                    }
                }
            }
            // The request runs on the connection's handler, after the bookkeeping above.
            connection.a().post(l9.l_2(connection, source, reviewRequest))
            request = source.task
        }
        request.addOnCompleteListener(
            ReviewFlowListener(
                manager,
                activity,
                finish,
                host,
            )
        )
    }

}
