/*
 * Shows a text as a short toast in the given context, with no queueing or cancelling of earlier
 * ones.
 */
package toast

import android.content.Context
import android.widget.Toast

/**
 * Shows short toasts.
 */
object ToastHelper {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
