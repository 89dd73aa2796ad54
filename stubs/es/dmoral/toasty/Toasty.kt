// Stand-in for the unavailable Toasty library: plain Android toasts showing the given text,
// tinted by kind (error red, info blue, warning amber, success green) when withIcon is true.
package es.dmoral.toasty

import android.content.Context
import android.graphics.Color
import android.widget.Toast

object Toasty {
    fun error(context: Context, text: CharSequence, duration: Int, withIcon: Boolean = true) =
        make(context, text, duration, withIcon, Color.RED)

    fun info(context: Context, text: CharSequence, duration: Int, withIcon: Boolean = true) =
        make(context, text, duration, withIcon, Color.BLUE)

    fun warning(context: Context, text: CharSequence, duration: Int, withIcon: Boolean = true) =
        make(context, text, duration, withIcon, Color.rgb(255, 160, 0))

    fun success(context: Context, text: CharSequence, duration: Int, withIcon: Boolean = true) =
        make(context, text, duration, withIcon, Color.rgb(0, 150, 0))

    private fun make(context: Context, text: CharSequence, duration: Int, withIcon: Boolean, color: Int): Toast {
        val toast = Toast.makeText(context, text, duration)
        // Text toasts may have no view (newer Android), then the toast stays plain.
        if (withIcon) toast.view?.background?.setTint(color)
        return toast
    }
}
