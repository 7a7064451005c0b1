// Stand-in for the closed ahzy framework's BaseVMActivity: inflates the page's binding, then hands over to o().
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : FragmentActivity() {
    private lateinit var viewBinding: VB

    fun l(): VB = viewBinding

    abstract fun q(): VM

    open fun n(): Boolean = false

    open fun o(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateBinding(javaClass, layoutInflater, null)
        setContentView(viewBinding.root)
        q().parseArguments(intent.extras)
        o(savedInstanceState)
    }
}

/** Finds the ViewBinding type argument of the page's superclasses; "FragmentTab2Binding" inflates layout fragment_tab2. */
@Suppress("UNCHECKED_CAST")
internal fun <VB> inflateBinding(page: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var c: Class<*>? = page
    while (c != null) {
        for (t in (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments.orEmpty()) {
            if (t is Class<*> && ViewBinding::class.java.isAssignableFrom(t)) {
                val name = t.simpleName.removeSuffix("Binding").replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
                val context = inflater.context
                val id = context.resources.getIdentifier(name, "layout", context.packageName)
                check(id != 0) { "no layout $name for ${page.name}" }
                return DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false) as VB
            }
        }
        c = c.superclass
    }
    error("no ViewBinding type argument on ${page.name}")
}
