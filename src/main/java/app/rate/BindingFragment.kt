/*
 * Base fragment that inflates its data-binding layout in onCreateView and also loads the default
 * shared preferences into prefs. Subclasses supply the layout id and override initViews, initData
 * and onClickViews, which run in that order.
 */
package app.rate

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

abstract class BindingFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var binding: VB

    lateinit var prefs: SharedPreferences

    abstract fun getLayoutId(): Int

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // If context is null, prefs is left uninitialised and any later read of it throws.
        context?.let {
            prefs = PreferenceManager.getDefaultSharedPreferences(it)
        }
        return binding.root
    }

    /**
     * Final; the hooks run after the view exists, so binding is already set.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        onClickViews()
    }

    open fun initViews() {}
    open fun initData() {}
    open fun onClickViews() {}
}
