package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the mapper inflates through DataBindingUtil into its own binding, all bound views found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_equalizer_saver, LottieCancelBindingImpl.class},
        {R.layout.activity_language, LanguageBindingImpl.class},
        {R.layout.activity_main, MusicPlayerBinding.class},
        {R.layout.activity_onboarding, IntroBinding.class},
        {R.layout.activity_permission, AudioRecordBinding.class},
        {R.layout.activity_setting, SettingsBinding.class},
        {R.layout.activity_splash, SplashBindingImpl.class},
        {R.layout.ads_shimmer_native_full_screen_onboarding, NativeAdMediaTopBinding.class},
        {R.layout.ads_shimmer_native_large, NativeAdHeadlineBinding.class},
        {R.layout.ads_shimmer_native_permission, NativeAdCtaBinding.class},
        {R.layout.ads_shimmer_native_small, NativeAdFullBinding.class},
        {R.layout.ads_shimmer_native_small_50dp, NativeAdNoMediaBinding.class},
        {R.layout.dialog_check_permission, DialogCheckPermissionBinding.class},
        {R.layout.dialog_check_permission_notifi, NotificationPermissionBindingImpl.class},
        {R.layout.dialog_exit, AdsPermissionBindingImpl.class},
        {R.layout.dialog_loading_slime, LoadingAdsBindingImpl.class},
        {R.layout.dialog_rating_app, RateDialogBinding.class},
        {R.layout.dialog_save, RenameFolderBinding.class},
        {R.layout.dialog_warning, WarningDialogBinding.class},
        {R.layout.edge_fragment, EdgeSettingsBindingImpl.class},
        {R.layout.equalizer_fragment, EqualizerBindingImpl.class},
        {R.layout.item_equalizer, EqualizerTextBinding.class},
        {R.layout.item_equalizer_vertical, EqualizerVerticalBinding.class},
        {R.layout.item_language, LanguageListItemBinding.class},
        {R.layout.item_on_boarding, OnboardingBinding.class},
        {R.layout.item_volume, VolumeIndexBinding.class},
        {R.layout.popup_menu_equalizer, RecyclerLayoutBindingImpl.class},
        {R.layout.shimmer_ads_small, ShimmerAdsSmallBindingImpl.class},
        {R.layout.volume_fragment, VisualizerBindingImpl.class},
    };

    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllViewsBound() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] row : LAYOUTS) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            assertNotNull("no binding for " + row[1], binding);
            assertEquals(row[1], binding.getClass());
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertBound(binding, ((Class<?>) row[1]).getSimpleName());
        }
        // a view inflated without DataBindingUtil binds by its root tag
        View plain = inflater.inflate(R.layout.dialog_warning, null, false);
        assertEquals(WarningDialogBinding.class, DataBindingUtil.bind(plain).getClass());
        // the exit dialog's cancel and allow texts are the views of those ids
        AdsPermissionBinding exit = DataBindingUtil.inflate(inflater, R.layout.dialog_exit, null, false);
        assertEquals(R.id.txt_cancel, exit.cancelText.getId());
        assertEquals(R.id.txt_allow, exit.allowText.getId());
    }

    /** Every view or included binding that the binding declares is found, included bindings too. */
    private static void assertBound(ViewDataBinding binding, String path) throws Exception {
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(f.getType());
                boolean include = ViewDataBinding.class.isAssignableFrom(f.getType());
                if (Modifier.isStatic(f.getModifiers()) || !(view || include)) {
                    continue;
                }
                f.setAccessible(true);
                Object value = f.get(binding);
                assertNotNull(path + "." + f.getName(), value);
                if (include) {
                    assertBound((ViewDataBinding) value, path + "." + f.getName());
                }
            }
        }
    }
}
