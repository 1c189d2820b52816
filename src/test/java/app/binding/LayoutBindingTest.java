/*
 * Inflates each listed layout with DataBindingUtil under the app theme and checks four things: the
 * binding's class name, that the root maps back to the same binding, that no view field is null,
 * and that no included binding field is null. Included bindings are checked in the same way,
 * recursively. The test then binds a layout inflated without DataBindingUtil through its root tag.
 * It also checks that two fields of the exit dialog hold the views with the matching ids.
 */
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
    /**
     * Each row pairs a layout id with the exact simple name of the binding class it must yield;
     * renaming a layout's binding means updating this table.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_equalizer_saver, "LottieCancelBindingImpl"},
        {R.layout.activity_language, "LanguageBindingImpl"},
        {R.layout.activity_main, "MusicPlayerBinding"},
        {R.layout.activity_onboarding, "IntroBinding"},
        {R.layout.activity_permission, "AudioRecordBinding"},
        {R.layout.activity_setting, "SettingsBinding"},
        {R.layout.activity_splash, "SplashBindingImpl"},
        {R.layout.ads_shimmer_native_full_screen_onboarding, "NativeAdMediaTopBinding"},
        {R.layout.ads_shimmer_native_large, "NativeAdHeadlineBinding"},
        {R.layout.ads_shimmer_native_permission, "NativeAdCtaBinding"},
        {R.layout.ads_shimmer_native_small, "NativeAdFullBinding"},
        {R.layout.ads_shimmer_native_small_50dp, "NativeAdNoMediaBinding"},
        {R.layout.dialog_check_permission, "DialogCheckPermissionBinding"},
        {R.layout.dialog_check_permission_notifi, "NotificationPermissionBindingImpl"},
        {R.layout.dialog_exit, "ExitDialogBindingImpl"},
        {R.layout.dialog_loading_slime, "LoadingAdsBindingImpl"},
        {R.layout.dialog_rating_app, "RateDialogBinding"},
        {R.layout.dialog_save, "SaveDialogBinding"},
        {R.layout.dialog_warning, "WarningDialogBinding"},
        {R.layout.edge_fragment, "EdgeSettingsBindingImpl"},
        {R.layout.equalizer_fragment, "EqualizerBindingImpl"},
        {R.layout.item_equalizer, "EqualizerTextBinding"},
        {R.layout.item_equalizer_vertical, "EqualizerVerticalBinding"},
        {R.layout.item_language, "LanguageListItemBinding"},
        {R.layout.item_on_boarding, "OnboardingBinding"},
        {R.layout.item_volume, "VolumeIndexBinding"},
        {R.layout.popup_menu_equalizer, "RecyclerLayoutBindingImpl"},
        {R.layout.shimmer_ads_small, "ShimmerAdsSmallBindingImpl"},
        {R.layout.volume_fragment, "VisualizerBindingImpl"},
    };

    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllViewsBound() throws Exception {
        // The theme wrapper lets layouts that refer to theme attributes resolve them while
        // inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] row : LAYOUTS) {
            // With a null parent and attachToParent false, the binding's root comes back
            // unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            assertNotNull("no binding for " + row[1], binding);
            // getSimpleName drops the package, so only the class name is compared.
            assertEquals(row[1], binding.getClass().getSimpleName());
            // Getting back the very same object shows that the root was tagged with this binding.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The binding's class name starts the path, so a failure names the null field as class
            // name plus field name.
            assertBound(binding, (String) row[1]);
        }
        // a view inflated without DataBindingUtil binds by its root tag
        View plain = inflater.inflate(R.layout.dialog_warning, null, false);
        // bind reads the tag that a data binding layout puts on its root, so even a plainly
        // inflated view maps to its binding class.
        assertEquals(WarningDialogBinding.class, DataBindingUtil.bind(plain).getClass());
        // the exit dialog's cancel and allow texts are the views of those ids
        ExitDialogBinding exit = DataBindingUtil.inflate(inflater, R.layout.dialog_exit, null, false);
        // Comparing ids shows that each field holds the view of that id, not just any view.
        assertEquals(R.id.txt_cancel, exit.cancelText.getId());
        assertEquals(R.id.txt_allow, exit.allowText.getId());
    }

    /** Every view or included binding that the binding declares is found, included bindings too. */
    private static void assertBound(ViewDataBinding binding, String path) throws Exception {
        // Walks from the concrete class up to, but not including, ViewDataBinding, so fields
        // declared on an abstract base binding are checked as well.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(f.getType());
                boolean include = ViewDataBinding.class.isAssignableFrom(f.getType());
                // Skips static fields and any field that is neither a view nor a binding.
                if (Modifier.isStatic(f.getModifiers()) || !(view || include)) {
                    continue;
                }
                // Some of these fields may not be public, hence setAccessible before reading.
                f.setAccessible(true);
                Object value = f.get(binding);
                assertNotNull(path + "." + f.getName(), value);
                if (include) {
                    // An included layout's binding is checked the same way, with its field name
                    // appended to the path.
                    assertBound((ViewDataBinding) value, path + "." + f.getName());
                }
            }
        }
    }
}
