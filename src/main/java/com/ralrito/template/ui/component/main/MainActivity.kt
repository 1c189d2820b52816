/*
 * Hosts the three-tab home screen (volume, equalizer, edge lighting) and runs the ad, permission
 * and preset setup around it. onViewReady seeds the 10-band and 5-band preset lists on first run,
 * builds the fragments and the permission dialog, adds the edge overlay, starts the effect service
 * and preloads ads through initAdMob. setupTabs sends each tab selection either to a ready
 * interstitial, whose callback later calls the matching show...Tab method, or straight to that
 * method. That method swaps the fragment, sets currentTab and updates the icons. The companion
 * fields hold state shared through the class rather than an instance, such as the edge overlay and
 * the saved positions.
 */
package com.ralrito.template.ui.component.main

import app.ads.admob.AdCache
import app.ads.admob.BannerHomeListener
import app.ads.admob.EdgeInterstitialListener
import app.ads.admob.EqualizerInterstitialListener
import app.ads.admob.ExtraBoostInterstitialListener
import app.ads.admob.NativeBackListener
import app.ads.admob.NativeExtraBoostListener
import app.ads.admob.NativeLoadingListener
import app.ads.admob.NativeSettingListener
import app.ads.admob.RemoteFlags
import adloader.AdLoader
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.audiofx.Equalizer
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.BaseBindingActivity
import com.ads.mia.admob.AppOpenManager
import com.google.android.material.tabs.TabLayout
import com.ralrito.template.ui.component.edge.EdgeLightingFragment
import com.ralrito.template.ui.component.equalizer.EqualizerFragment
import com.ralrito.template.ui.component.setting.SettingActivity
import com.tools.sound.booster.equalizer2.R
import contract.MainContract
import app.prefs.Prefs
import app.binding.HomeBinding
import app.dialog.AdLoadingDialog
import app.dialog.ExitDialog
import app.dialog.LoadingDialog
import app.dialog.PermissionDialog
import app.edgecolor.GradientContainerView
import app.utils.onClick
import listener.ActionListener
import listener.PermissionCallback
import model.EqualizerPreset
import model.EqualizerPresetItem
import model.PresetState
import app.network.ConnectivityUtils
import receiver.BroadcastManager
import app.network.AppInstances
import app.network.ConnectionLiveData
import app.network.sendLocalBroadcast
import app.network.putPreferenceValue
import volume.VolumeFragment

class MainActivity : BaseBindingActivity<HomeBinding>(), MainContract {
    companion object {
        /**
         * Read from the POSITON_VIEWSCREN_BORDER preference in onViewReady, default 1.
         */
        var viewScreenBorder: Int = 0

        /**
         * Set in onViewReady and added over the root layout; addColor repaints it, so addColor
         * needs onViewReady to have run first.
         */
        lateinit var viewEdge: GradientContainerView

        /**
         * Loaded from st3_left and st3_dow in onViewReady, each defaulting to 0.
         */
        var posLeft = 0
        var posDown = 0
        /**
         * Loaded from app preferences in onViewReady; null until then.
         */
        var selectedPreset: PresetState? = null
    }

    /**
     * Keeps the five receiver registrations made in onViewReady.
     */
    lateinit var broadcastManager: BroadcastManager

    /**
     * Used by setupTabs, addColor, showEdgeTab and onActivityResult; reading it before onViewReady
     * throws UninitializedPropertyAccessException.
     */
    lateinit var edgeFragment: EdgeLightingFragment
    /**
     * Nullable, but showEqualizerTab reads it with !!, so that method needs it set.
     */
    var equalizerFragment: EqualizerFragment? = null
    lateinit var volumeFragment: VolumeFragment

    /**
     * Created in onViewReady. It is shown by the delayed consent prompt, by the equalizer
     * fragment's permission callback and by its own fourth callback, hence the null-safe calls.
     */
    @JvmField
    var permissionDialog: PermissionDialog? = null
    /**
     * Set to 0, 1 or 2 by showVolumeTab, showEqualizerTab, showEdgeTab and the settings result.
     * The tab 1 and tab 2 interstitial checks compare against it, so re-entering the current tab
     * skips the ad.
     */
    var currentTab = 0
    /**
     * Counts OK results from the settings screen that carry no edge extra; onActivityResult shows
     * the loading dialog only on even counts.
     */
    var resultCount = 0
    /**
     * Handed to the base class as fragments in onViewReady, before the three fragments are added.
     */
    var fragmentList = ArrayList<Fragment>()

    /**
     * Created as a field initializer because result launchers must be registered before the
     * activity is started. The result refreshes the dialog's permission display; with every
     * permission granted it opens the first vendor auto-start screen, otherwise the dialog shows
     * again with two toasts.
     */
    var permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            permissionDialog?.updatePermissionState()
            app.animation.PermissionCallback(this).onActivityResult(it)
        }

    /**
     * Holds 1, 2 or 3 depending on which of the dialog's first three callbacks ran last; starts at
     * 1.
     */
    var lastPermissionPanel = 1

    /** Holds the delayed consent prompt, dropped in onDestroy. */
    private val consentHandler = Handler()

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Left empty; this screen does no work for this hook.
     */
    override fun onEmptyCallback() {

    }

    /**
     * Runs the screen setup in a fixed order: consent prompt scheduling, preference reads,
     * broadcast registration, preset seeding, fragments and tabs, permission dialog, edge overlay,
     * permission callback, service start and ad preload. The tab handlers, addColor and the
     * show...Tab methods rely on the fragments made here.
     */
    override fun onViewReady() {
        // The prompt is scheduled only when both flags are false: the user has not confirmed
        // consent and is not marked global. Both default to false, so on a fresh install this path
        // runs.
        if (!prefs().getBoolean("key_confirm_consent", false) && !prefs().getBoolean("key_is_user_global", false)) {
            // The remote flag must also be true before anything is scheduled.
            if (RemoteFlags.shouldShowConsentDialog()) {
                if (RemoteFlags.shouldShowConsentDialog().toString() == "off") {
                    Log.v("ConsentDebug", "getOnShowDialogConsent: $lastPermissionPanel false")
                } else {
                    // The 5 s delay also means permissionDialog, assigned further down in this
                    // method, is set by the time this runs. Without the delay the ?. call would
                    // find null and show nothing.
                    consentHandler.postDelayed({
                        permissionDialog?.show()
                    }, 5000)
                }
            }
        }

        // KEY_SELECT_LANGUAGE is written as true every time this setup runs.
        putPreferenceValue(prefs(), "KEY_SELECT_LANGUAGE", true)
        viewScreenBorder = prefs().getInt("POSITON_VIEWSCREN_BORDER", 1)
        posLeft = prefs().getInt("st3_left", 0)
        posDown = prefs().getInt("st3_dow", 0)

        // The listener's onAction is empty, so broadcasts that reach this receiver pass the action
        // check and then do nothing.
        val receiver = ActionReceiver().apply {
            listener = object : ActionListener {
                override fun onAction(intent: Intent) {
                }
            }
        }

        // The same receiver is registered once per action name, five in all, with this activity as
        // the context.
        broadcastManager = BroadcastManager().apply {
            register(this@MainActivity, "UPDATE_INFO_MUSIC", receiver)
            register(this@MainActivity, "UPDATE_STATUS_MUSIC_CONTROLLER", receiver)
            register(this@MainActivity, "ACTION_UPDATE_PROGRESS", receiver)
            register(this@MainActivity, "ONOFF_NOTIFICATION_EDGE", receiver)
            register(this@MainActivity, "ACTION_SWITCH_EQUALIZER", receiver)
        }

        // Fixed presets, each paired with the name at the same index
        if (AppInstances.appPreferences.presets10.isEmpty()) {
            // Seeding runs only while the stored 10-band list is empty. After the first save,
            // later launches skip it unless the list is cleared.
            val levelsList = ArrayList<IntArray>()
            // The add order fixes each preset's index: Custom is index 0 and Lofi index 18, 19
            // entries in all.
            levelsList.add(Prefs.PRESET_GAINS_10_CUSTOM)
            levelsList.add(Prefs.PRESET_GAINS_10_CLASSICAL)
            levelsList.add(Prefs.PRESET_GAINS_10_DANCE)
            levelsList.add(Prefs.PRESET_GAINS_10_FLAT)
            levelsList.add(Prefs.PRESET_GAINS_10_JAZZ)
            levelsList.add(Prefs.PRESET_GAINS_10_POP)
            levelsList.add(Prefs.PRESET_GAINS_10_ROCK)
            levelsList.add(Prefs.PRESET_GAINS_10_ON_SITE)
            levelsList.add(Prefs.PRESET_GAINS_10_CLUB)
            levelsList.add(Prefs.PRESET_GAINS_10_BASS)
            levelsList.add(Prefs.PRESET_GAINS_10_TREBLE)
            levelsList.add(Prefs.PRESET_GAINS_10_VOCAL)
            levelsList.add(Prefs.PRESET_GAINS_10_HEAVY)
            levelsList.add(Prefs.PRESET_GAINS_10_STRONG)
            levelsList.add(Prefs.PRESET_GAINS_10_GENTLE)
            levelsList.add(Prefs.PRESET_GAINS_10_BLUES)
            levelsList.add(Prefs.PRESET_GAINS_10_BALLAD)
            levelsList.add(Prefs.PRESET_GAINS_10_GATHER)
            levelsList.add(Prefs.PRESET_GAINS_10_LOFI)
            val names = Prefs.PRESET_NAMES_10
            val presets = ArrayList<EqualizerPreset>()
            // PRESET_NAMES_10 needs at least 19 entries, or names[index] throws an index exception.
            for (index in 0 until levelsList.size) {
                presets.add(EqualizerPreset(names[index], levelsList[index]))
            }
            // All 19 presets are saved in one call after the loop.
            AppInstances.appPreferences.savePresets10(presets)
        }

        // Device equalizer presets followed by the built-in custom ones
        if (AppInstances.appPreferences.presets5.isEmpty()) {
            // Device presets go in first and the 13 built-in ones follow, so the list ends with
            // numberOfPresets + 13 items.
            val presetItems = ArrayList<EqualizerPresetItem>()
            // Holds at most 5 band levels; a fresh array is made after each preset so earlier
            // items keep their own levels.
            var bandLevels = IntArray(5)
            // Uses priority Int.MAX_VALUE on audio session 0, the global output mix. If the
            // framework throws a RuntimeException it retries with priority 1; a second failure
            // propagates out of onViewReady.
            val equalizer = try {
                Equalizer(Int.MAX_VALUE, 0)
            } catch (e: RuntimeException) {
                Equalizer(1, 0)
            }
            val numberOfPresets = equalizer.numberOfPresets
            for (index in 0 until numberOfPresets) {
                val preset = index.toShort()
                // The preset must be applied first, so the band levels read next are that
                // preset's.
                equalizer.usePreset(preset)
                val numberOfBands = equalizer.numberOfBands
                // Copies min(numberOfBands, 5) levels: an 8-band device fills all five slots and
                // drops the rest, while a 3-band device leaves slots 3 and 4 at 0.
                for (band in 0 until minOf(numberOfBands.toInt(), bandLevels.size)) {
                    bandLevels[band] = equalizer.getBandLevel(band.toShort()).toInt()
                }
                presetItems.add(EqualizerPresetItem(equalizer.getPresetName(preset), bandLevels))
                bandLevels = IntArray(5)
            }
            // Releases the native equalizer once every device preset has been read.
            equalizer.release()

            // The 13 custom entries go after the device presets, so their indexes start at
            // numberOfPresets. PRESET_NAMES_5 needs at least 13 entries.
            for (index in 0 until 13) {
                val name = Prefs.PRESET_NAMES_5[index]
                val levelsList = ArrayList<IntArray>()
                levelsList.add(Prefs.PRESET_GAINS_5_ACOUSTIC)
                levelsList.add(Prefs.PRESET_GAINS_5_BASS_BOOST)
                levelsList.add(Prefs.PRESET_GAINS_5_TREBLE_BOOST)
                levelsList.add(Prefs.PRESET_GAINS_5_VOCAL_BOOST)
                levelsList.add(Prefs.PRESET_GAINS_5_HEADPHONE)
                levelsList.add(Prefs.PRESET_GAINS_5_DEEP)
                levelsList.add(Prefs.PRESET_GAINS_5_ELECTRONIC)
                levelsList.add(Prefs.PRESET_GAINS_5_LATIN)
                levelsList.add(Prefs.PRESET_GAINS_5_LOUD)
                levelsList.add(Prefs.PRESET_GAINS_5_LOUNGE)
                levelsList.add(Prefs.PRESET_GAINS_5_PIANO)
                levelsList.add(Prefs.PRESET_GAINS_5_RB)
                levelsList.add(Prefs.PRESET_GAINS_5_CUSTOM)
                // Takes the gains at the loop index, so name i pairs with the i-th list: index 0
                // gives PRESET_NAMES_5[0] with ACOUSTIC, and index 12 gives PRESET_NAMES_5[12]
                // with CUSTOM.
                presetItems.add(EqualizerPresetItem(name, levelsList[index]))
            }
            AppInstances.appPreferences.savePresets5(presetItems)
        }

        // The base class gets the list before the three addFragmentToScreen calls below.
        fragments = fragmentList
        // All three fragments are created on each onViewReady run; the tab handlers and show...Tab
        // methods use these instances.
        volumeFragment = VolumeFragment()
        edgeFragment = EdgeLightingFragment()
        equalizerFragment = EqualizerFragment()

        // Added in edge, equalizer, volume order; the show...Tab methods choose which one is
        // visible through showFragment.
        addFragmentToScreen(edgeFragment)
        addFragmentToScreen(equalizerFragment!!)
        addFragmentToScreen(volumeFragment)

        // Default select Volume tab
        binding.tabLayout.apply {
            selectTab(getTabAt(0))
            // Only tab 0's icon is set here; tabs 1 and 2 keep their current icons until a
            // show...Tab method runs.
            getTabAt(0)?.icon = getDrawable(R.drawable.ic_volume_on)

            // The first color is the normal text color and the second the selected one.
            setTabTextColors(
                ContextCompat.getColor(
                    this@MainActivity,
                    R.color.color_5C5C5C
                ), ContextCompat.getColor(
                    this@MainActivity,
                    R.color.color_AD81EE
                )
            )
        }

        // The first three callbacks record the choice in lastPermissionPanel. The fourth shows the dialog
        // again while the required permissions are still missing.
        permissionDialog = PermissionDialog(
            this,
            { lastPermissionPanel = 1 },
            { lastPermissionPanel = 2 },
            { lastPermissionPanel = 3 },
            {
                // Shows the dialog again only while a required permission is missing, so once
                // every permission is granted it stops coming back.
                if (!AppInstances.hasAllPermissions(this)) {
                    permissionDialog?.show()
                }
            },
        )
        // Disable click outside dialog
        permissionDialog?.setCancelable(false)

        // Stored in the companion so addColor can reach the overlay; a new one is made each time
        // onViewReady runs.
        viewEdge = GradientContainerView(this)

        // Add the edge view on top of the screen content
        binding.rootLayout.addView(
            viewEdge,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // A marquee TextView scrolls only while selected, so the song name is marked selected up
        // front.
        binding.textNameSong.isSelected = true
        selectedPreset = AppInstances.appPreferences.getSelectedPreset()

        // Lets the equalizer fragment call up the permission dialog; it shows only while a
        // permission is missing.
        equalizerFragment?.permissionCallback = object : PermissionCallback {
            override fun onPermissionRequired() {
                if (!AppInstances.hasAllPermissions(this@MainActivity)) {
                    permissionDialog?.show()
                }
            }
        }

        // The effect service applies the equalizer, bass, 3D and boost broadcasts.
        startService(Intent().setClassName(this, "com.ralrito.template.service.MainService"))
        // Runs last, after the binding whose banner frame it uses.
        initAdMob()
    }

    /**
     * Request codes 111 and 222 are handled the same way, and the outcome rests on grantResults[0]
     * alone. An empty array, as for a cancelled request, takes the denied path and shows two
     * toasts.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.permission_granted), Toast.LENGTH_SHORT).show()
                    permissionDialog?.updatePermissionState()
                } else {
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                    Toast.makeText(this, getString(R.string.go_setting_permission), Toast.LENGTH_SHORT).show()
                }
            }
            222 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.permission_granted), Toast.LENGTH_SHORT).show()
                    permissionDialog?.updatePermissionState()
                } else {
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                    Toast.makeText(this, getString(R.string.go_setting_permission), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Wires the tab listener and the header buttons. For each tab, a ready interstitial is shown
     * first and its callback opens the tab afterwards. Otherwise the tab's fragment becomes
     * AdCache's callback and is told it was selected, the extra-boost native ad is preloaded when
     * allowed, and the tab opens at once.
     */
    override fun setupTabs() {
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The interval is only logged, multiplied by 1000; with remote config off or
                // failing it is 0.
                val interval = try {
                    if (RemoteFlags.remoteConfigEnabled) RemoteFlags.remoteConfig.getLong("time_show_inter") else 0L
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
                Log.d("TabDebug", "timeShowInterRemoteConfig: ${interval * 1000}")
                when (tab?.position) {
                    0 -> {
                        // Tab 0 has no currentTab check, so the extra-boost interstitial can show
                        // even while the volume tab is current.
                        if (AdCache.interExtraBoost != null && AdCache.interExtraBoost?.isReady() == true) {
                            AdLoader.getInstance().showInterstitial(this@MainActivity, AdCache.interExtraBoost, VolumeDialogAdCallback(this@MainActivity))
                        } else {
                            // AdCache.adCallback is pointed at the fragment being opened before
                            // the native ad is requested.
                            AdCache.apply { adCallback = volumeFragment }
                            volumeFragment.onSelected()
                            if (isRemoteFlagOn("native_extra_boost") && ConnectivityUtils.isConnected(this@MainActivity)) {
                                AdLoader.getInstance().loadNative(
                                    this@MainActivity,
                                    "ADMOB_NATIVE_EXTRA_BOOST_ID",
                                    R.layout.layout_native_extra_boost,
                                    NativeExtraBoostListener()
                                )
                            }
                            // The volume path also shows the loading dialog;
                            // VolumeDialogAdCallback does the same after the interstitial.
                            AdLoadingDialog(this@MainActivity) {}.show()
                            showVolumeTab(this@MainActivity)
                        }
                    }

                    1 -> {
                        // With currentTab already 1 the ad is skipped and the else path just
                        // reshows the equalizer.
                        if (AdCache.interEqualizer != null && AdCache.interEqualizer?.isReady() == true && currentTab != 1) {
                            AdLoader.getInstance().showInterstitial(this@MainActivity, AdCache.interEqualizer, EqualizerTabAdCallback(this@MainActivity))
                        } else {
                            // Copied to a local so the null check holds for the smart cast; when
                            // it is null the fragment setup is skipped but showEqualizerTab still
                            // runs.
                            val fragment = equalizerFragment
                            if (fragment != null) {
                                AdCache.apply { adCallback = fragment }
                                fragment.onSelected()
                                if (isRemoteFlagOn("native_extra_boost") && ConnectivityUtils.isConnected(this@MainActivity)) {
                                    AdLoader.getInstance().loadNative(
                                        this@MainActivity,
                                        "ADMOB_NATIVE_EXTRA_BOOST_ID",
                                        R.layout.layout_native_extra_boost,
                                        NativeExtraBoostListener()
                                    )
                                }
                            }
                            showEqualizerTab(this@MainActivity)
                        }
                    }

                    2 -> {
                        // Same rule as tab 1: with currentTab already 2 the edge interstitial is
                        // skipped.
                        if (AdCache.interEdge != null && AdCache.interEdge?.isReady() == true && currentTab != 2) {
                            AdLoader.getInstance().showInterstitial(this@MainActivity, AdCache.interEdge, EdgeTabAdCallback(this@MainActivity))
                        } else {
                            AdCache.apply { adCallback = edgeFragment }
                            edgeFragment.onSelected()
                            if (isRemoteFlagOn("native_extra_boost") && ConnectivityUtils.isConnected(this@MainActivity)) {
                                AdLoader.getInstance().loadNative(
                                    this@MainActivity,
                                    "ADMOB_NATIVE_EXTRA_BOOST_ID",
                                    R.layout.layout_native_extra_boost,
                                    NativeExtraBoostListener()
                                )
                            }
                            showEdgeTab(this@MainActivity)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Only tab 1 reacts to reselection. It uses EqualizerAdCallback, which opens the tab
            // on close or on either failure, instead of the selection path's
            // EqualizerTabAdCallback.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab?.position == 1) {
                    if (AdCache.interEqualizer != null && AdCache.interEqualizer?.isReady() == true && currentTab != 1) {
                        AdLoader.getInstance().showInterstitial(this@MainActivity, AdCache.interEqualizer, EqualizerAdCallback(this@MainActivity))
                    } else showEqualizerTab(this@MainActivity)
                }
            }
        })

        binding.imgSetting.onClick {
            // Request code 2896 is the one onActivityResult matches.
            startActivityForResult(Intent(this, SettingActivity::class.java), 2896)
        }

        binding.imageChooseMusic.onClick {
            // Both the icon and the song title open a media search only with record-audio
            // permission. Otherwise they request it through permissionLauncher, whose result
            // refreshes the permission dialog.
            if (AppInstances.hasRecordAudioPermission(this)) {
                val intent = Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH").apply {
                    putExtra("android.intent.extra.focus", "vnd.android.cursor.item/*")
                }
                startActivity(intent)
            } else {
                AppInstances.requestAudioPermission(this, permissionLauncher)
            }
        }

        binding.textNameSong.onClick {
            if (AppInstances.hasRecordAudioPermission(this)) {
                val intent = Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH").apply {
                    putExtra("android.intent.extra.focus", "vnd.android.cursor.item/*")
                }
                startActivity(intent)
            } else {
                AppInstances.requestAudioPermission(this, permissionLauncher)
            }
        }

        binding.imageNext.onClick {
            // Player controls go out only as local broadcasts named action_next, action_start and
            // action_previous; a receiver inside the app must handle them.
            LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcast(Intent("action_next"))
        }

        binding.imagePlay.onClick {
            LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcast(Intent("action_start"))
        }
        binding.imagePrevious.onClick {
            LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcast(Intent("action_previous"))
        }

    }

    /**
     * Appends the color as # plus its hex digits: 0xFFAD81EE becomes #ffad81ee, while 0x000000FF
     * comes out as #ff because leading zeros are dropped. It then saves the whole list, refreshes
     * the fragment's adapter and repaints the overlay. It needs edgeFragment, its colorAdapter and
     * viewEdge to exist.
     */
    override fun addColor(color: Int) {
        edgeFragment.colors.add("#" + Integer.toHexString(color))
        edgeFragment.getAppPreferences().saveColors(edgeFragment.colors)
        edgeFragment.colorAdapter!!.updateColors(edgeFragment.colors)
        viewEdge.viewGradient.setListColor(edgeFragment.colors)
    }

    /**
     * Each time the activity stops it broadcasts ACTION_CHECK_VIEW_EDGE_LIGHTING_IN_APP with the
     * flag false; onDestroy sends the same intent.
     */
    override fun onStop() {
        super.onStop()
        val intentCheckEdgeLighting = Intent("ACTION_CHECK_VIEW_EDGE_LIGHTING_IN_APP")
        intentCheckEdgeLighting.putExtra("INTENT_CHECK_EDGE_LIGHTING_IN_APP", false)
        sendLocalBroadcast(intentCheckEdgeLighting)
    }

    override fun onResume() {
        super.onResume()
        // App-open ads on resume are enabled for this activity only while record-audio permission
        // is held, and disabled otherwise.
        if (AppInstances.hasRecordAudioPermission(this)) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity::class.java)
        } else {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
        }

        sendLocalBroadcast(Intent("SWITCH_BACK_UPDATE_MEDIA_DATA"))
        // A new ConnectionLiveData is made on each resume and observed with this activity as
        // owner; NetworkStatusLogger logs each value and needs it non-null.
        val networkStatusLiveData = ConnectionLiveData(this)
        networkStatusLiveData.observe(this, LiveDataObserver(NetworkStatusLogger))
    }

    /**
     * Each ad is requested only when its remote flag is on and the device is connected. The three
     * interstitials are stored in AdCache for the tab handlers, while native and banner results go
     * to their listeners. The loading and setting native ads are skipped when AdCache already
     * holds one; the back native ad is requested on every call.
     */
    private fun initAdMob() {
        if (isRemoteFlagOn("inter_edge_Equalizer") && ConnectivityUtils.isConnected(this)) {
            AdCache.interEqualizer = AdLoader.getInstance().loadInterstitial(
                this,
                "ADMOB_INTER_EDGE_EQUALIZER_ID",
                EqualizerInterstitialListener()
            )
        }
        if (isRemoteFlagOn("inter_extra_boost") && ConnectivityUtils.isConnected(this)) {
            AdCache.interExtraBoost = AdLoader.getInstance().loadInterstitial(
                this,
                "ADMOB_INTER_EXTRA_BOOST_ID",
                ExtraBoostInterstitialListener()
            )
        }
        if (isRemoteFlagOn("inter_edge_lighting") && ConnectivityUtils.isConnected(this)) {
            AdCache.interEdge = AdLoader.getInstance().loadInterstitial(
                this,
                "ADMOB_INTER_EDGE_LIGHTING_ID",
                EdgeInterstitialListener()
            )
        }
        if (AdCache.nativeLoading == null) {
            if (isRemoteFlagOn("on_native_loading") && ConnectivityUtils.isConnected(this)) {
                AdLoader.getInstance().loadNative(
                    this,
                    "ADMOB_NATIVE_LOADING_ID",
                    R.layout.layout_native_loading_2,
                    NativeLoadingListener()
                )
            }
        }

        if (isRemoteFlagOn("on_native_back") && ConnectivityUtils.isConnected(this)) {
            AdLoader.getInstance().loadNative(
                this,
                "ADMOB_NATIVE_BACK_ID",
                R.layout.layout_native_loading_2,
                NativeBackListener()
            )
        }

        if (AdCache.nativeSetting == null) {
            if (isRemoteFlagOn("native_setting") && ConnectivityUtils.isConnected(this)) {
                AdLoader.getInstance().loadNative(
                    this,
                    "ADMOB_NATIVE_SETTING_ID",
                    R.layout.layout_native_exit,
                    NativeSettingListener()
                )
            }
        }

        // load ads banner
        val frBanner = binding.frBanner
        // With no connection or the flag off, the banner frame is cleared instead of loaded.
        val showBanner = isRemoteFlagOn("banner_home")
        if (ConnectivityUtils.isConnected(this) && showBanner) {
            AdLoader.getInstance().loadBanner(
                this,
                "ADMOB_BANNER_HOME_ID",
                BannerHomeListener()
            )
        } else frBanner.removeAllViews()
    }

    /**
     * Handles only the settings result. An OK result with the edge extra switches to the edge tab
     * and returns before resultCount changes. Other OK results show the loading dialog on even
     * counts: counts 0, 2 and 4 show it, 1 and 3 do not. Non-OK results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2896) {
            if (resultCode == RESULT_OK && data != null && data.hasExtra("edge")) {
                showFragment(edgeFragment)
                // currentTab is set before selectTab, so the listener's currentTab != 2 check
                // skips the edge interstitial and takes the direct path.
                currentTab = 2
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
                return
            }

            if (resultCode == RESULT_OK) {
                if (resultCount % 2 == 0) {
                    // The dialog gets a callback that requests the back native ad under the same
                    // flag and connection checks as initAdMob.
                    LoadingDialog(this) {
                        if (isRemoteFlagOn("on_native_back") && ConnectivityUtils.isConnected(this@MainActivity)) {
                            AdLoader.getInstance().loadNative(
                                this@MainActivity,
                                "ADMOB_NATIVE_BACK_ID",
                                R.layout.layout_native_loading_2,
                                NativeBackListener()
                            )
                        }
                    }.show()
                }
                resultCount++
            }
        }
    }

    override fun onBackPressed() {
        // Back presses open the exit dialog instead of calling super, and only its confirm
        // callback closes anything.
        ExitDialog(this) {
            // finishAffinity finishes this activity and those below it in the task; finish
            // follows.
            finishAffinity()
            finish()
        }.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending consent prompt so the delayed show cannot reach the dialog of a
        // destroyed activity.
        consentHandler.removeCallbacksAndMessages(null)
        val intentCheckEdgeLighting = Intent("ACTION_CHECK_VIEW_EDGE_LIGHTING_IN_APP")
        intentCheckEdgeLighting.putExtra("INTENT_CHECK_EDGE_LIGHTING_IN_APP", false)
        sendLocalBroadcast(intentCheckEdgeLighting)
    }

    /**
     * After this, only tab 0 shows an "on" icon.
     */
    fun showVolumeTab(activity: MainActivity) {
        activity.showFragment(activity.volumeFragment)
        activity.currentTab = 0
        activity.binding.tabLayout.getTabAt(0)?.icon = activity.getDrawable(R.drawable.ic_volume_on)
        activity.binding.tabLayout.getTabAt(1)?.icon = activity.getDrawable(R.drawable.ic_equalizer_off)
        activity.binding.tabLayout.getTabAt(2)?.icon = activity.getDrawable(R.drawable.ic_edge_off)
    }

    /**
     * Needs equalizerFragment set because of the !!; afterwards only tab 1 shows an on icon.
     */
    fun showEqualizerTab(activity: MainActivity) {
        activity.showFragment(activity.equalizerFragment!!)
        activity.currentTab = 1
        activity.binding.tabLayout.getTabAt(0)?.icon = activity.getDrawable(R.drawable.ic_volume_off)
        activity.binding.tabLayout.getTabAt(1)?.icon = activity.getDrawable(R.drawable.ic_equalizer_on)
        activity.binding.tabLayout.getTabAt(2)?.icon = activity.getDrawable(R.drawable.ic_edge_off)

    }

    /**
     * Sets currentTab before showFragment, unlike the other two; afterwards only tab 2 shows an on
     * icon.
     */
    fun showEdgeTab(activity: MainActivity) {
        activity.currentTab = 2
        activity.showFragment(activity.edgeFragment)
        activity.binding.tabLayout.getTabAt(0)?.icon = activity.getDrawable(R.drawable.ic_volume_off)
        activity.binding.tabLayout.getTabAt(1)?.icon = activity.getDrawable(R.drawable.ic_equalizer_off)
        activity.binding.tabLayout.getTabAt(2)?.icon = activity.getDrawable(R.drawable.ic_edge_on)

    }

    // Reads a remote config flag; false when remote config is off or fails
    private fun isRemoteFlagOn(key: String): Boolean {
        return try {
            if (RemoteFlags.remoteConfigEnabled) RemoteFlags.remoteConfig.getBoolean(key) else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Passes each broadcast with a non-empty action to listener and does nothing when no listener
     * is set. A null intent or null action throws from the !! checks.
     */
    class ActionReceiver : BroadcastReceiver() {
        var listener: ActionListener? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action!!
            if (action.isEmpty()) {
                return
            }
            listener?.onAction(intent)
        }
    }
}
