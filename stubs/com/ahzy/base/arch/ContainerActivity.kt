// Stand-in for the closed ahzy framework's fragment host: shows the fragment named by extra "fragment_class".
package com.ahzy.base.arch

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

class ContainerActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        if (savedInstanceState != null) return
        val args = intent.extras ?: Bundle()
        val name = args.getString(FRAGMENT_CLASS) ?: return finish()
        args.remove(FRAGMENT_CLASS)
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = args
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commit()
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
        private const val CONTAINER_ID = android.R.id.primary
    }
}
