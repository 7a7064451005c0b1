// Stand-in for the closed ahzy framework's BaseVMFragment: inflates the page's binding and passes arguments to the view model.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mViewBinding: VB
        private set
    val binding: VB get() = mViewBinding

    abstract val viewModel: VM
    val mViewModel: VM get() = viewModel

    open fun k(): Boolean = false

    open fun isNavigationBarEnabled(): Boolean = false

    /** Runs when the page is destroyed. */
    open fun clearState() {}

    /** Back press of the host while this page is shown, when onFragmentBackPressed() returned false. */
    open fun onBackPressed() {
        requireActivity().finish()
    }

    /** true = the back press is handled. */
    open fun onFragmentBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(javaClass, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onFragmentBackPressed()) onBackPressed()
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.parseArguments(arguments)
    }

    override fun onDestroy() {
        clearState()
        super.onDestroy()
    }
}
