// Stand-in for the analytics service: events go to the Android log.
package util

import android.content.Context
import android.os.Bundle
import android.util.Log

object Statistics {
    fun onEvent(context: Context, event: String, params: Bundle?) {
        Log.i("Statistics", if (params == null) event else "$event $params")
    }
}
