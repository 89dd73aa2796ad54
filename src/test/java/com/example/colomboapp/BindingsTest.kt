/*
 * Checks every layout file under src/main/res/layout. For each one, the test works out a binding
 * class name from the file name and looks up the layout id in R.layout by reflection. It then
 * inflates the layout in one of three ways: through DataBindingUtil for data-bound layouts,
 * through the binding's static inflate for view bindings, or plainly when no binding class exists.
 * A fixed count at the end catches layouts that gain or lose data binding.
 */
package com.example.colomboapp

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /** Every layout inflates, and its binding class (by DataBinderMapperImpl or by hand) binds it. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        val inflater = LayoutInflater.from(AppTest.main())
        val dataBound = mutableListOf<String>()
        for (file in File("src/main/res/layout").list()!!.sorted()) {
            val name = file.removeSuffix(".xml")
            // For example, fragment_main_screen becomes the parts fragment, main and screen, each
            // capitalised and joined into FragmentMainScreenBinding.
            val cls = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val id = R.layout::class.java.getField(name).getInt(null)
            // If Class.forName fails, the layout has no binding class, so it is only inflated and
            // the loop moves on.
            val binding = runCatching { Class.forName("com.example.colomboapp.databinding.$cls") }
                .getOrElse { inflater.inflate(id, null); continue } // a layout read by findViewById
            if (ViewDataBinding::class.java.isAssignableFrom(binding)) {
                val bound = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                // The layout name is the assertion message, so a failure names the layout; the
                // Impl suffix shows that the generated implementation did the binding.
                assertEquals(name, "${cls}Impl", bound.javaClass.simpleName)
                dataBound += name
            } else {
                val bound = binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                assertEquals(name, true, (bound as ViewBinding).root != null)
            }
        }
        // 27 is the number of layouts expected to go through data binding.
        assertEquals(27, dataBound.size)
    }
}
