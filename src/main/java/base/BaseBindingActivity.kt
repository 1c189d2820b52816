package base

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.tools.sound.booster.equalizer2.R

/**
 * Base of the splash, language and home screens: binds the layout, opens the default preferences,
 * then runs the hooks in order (content, view ready, tabs, listeners).
 */
abstract class BaseBindingActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB
    private lateinit var prefs: SharedPreferences
    var fragments = ArrayList<Fragment>()

    open fun getLayoutId(): Int = 0
    open fun setupContent() = initAds()
    open fun initAds() {}
    open fun onViewReady() {}
    open fun setupTabs() {}
    open fun setupListeners() {}

    fun prefs(): SharedPreferences = prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupContent()
        onViewReady()
        setupTabs()
        setupListeners()
    }

    /** Adds the fragment to the content frame and to fragments; the last one added is shown. */
    fun addFragmentToScreen(fragment: Fragment) {
        fragments.add(fragment)
        supportFragmentManager.beginTransaction().add(R.id.frame_container, fragment).commitNowAllowingStateLoss()
        showFragment(fragment)
    }

    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach { if (it === fragment) transaction.show(it) else transaction.hide(it) }
        transaction.commitNowAllowingStateLoss()
    }
}
