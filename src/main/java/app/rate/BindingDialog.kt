/*
 * Base dialog that shows a data-binding layout with no title bar on a transparent window
 * background. The layout is inflated during construction, so binding is ready once the constructor
 * returns. onCreate then runs initViews, initData and bindListeners in that fixed order.
 */
package app.rate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BindingDialog<VB : ViewDataBinding>(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {
    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    /**
     * Runs during construction, before onCreate, so the subclass's getLayoutId() must not depend on
     * fields the subclass initialises.
     */
    init {
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), getLayoutId(), null, false)
        setContentView(binding.root)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        bindListeners()
    }

    open fun initViews() {}
    open fun initData() {}
    open fun bindListeners() {}
}
