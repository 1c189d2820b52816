/*
 * Maps this app's data-binding layouts to their generated binding classes. A static SparseIntArray
 * turns each R.layout id into a dense internal id from 1 to 29. getDataBinder looks up that id,
 * checks that the root view's tag reads "layout/<name>_0", and builds the binding class chosen by
 * its switch case. getLayoutId goes the other way, from tag to resource id, through LAYOUT_NAMES
 * indexed by internal id minus one. The constants, the names array, the lookup table and the
 * switch must therefore stay in step.
 */
package com.ralrito.template;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

import app.binding.ExitDialogBindingImpl;
import app.binding.AudioRecordBinding;
import app.binding.DialogCheckPermissionBinding;
import app.binding.EdgeSettingsBindingImpl;
import app.binding.EqualizerBindingImpl;
import app.binding.EqualizerTextBinding;
import app.binding.EqualizerVerticalBinding;
import app.binding.IntroBinding;
import app.binding.LanguageBindingImpl;
import app.binding.LanguageListItemBinding;
import app.binding.LoadingAdsBindingImpl;
import app.binding.LottieCancelBindingImpl;
import app.binding.MusicPlayerBinding;
import app.binding.NativeAdCtaBinding;
import app.binding.NativeAdFullBinding;
import app.binding.NativeAdHeadlineBinding;
import app.binding.NativeAdMediaTopBinding;
import app.binding.NativeAdNoMediaBinding;
import app.binding.NotificationPermissionBindingImpl;
import app.binding.OnboardingBinding;
import app.binding.RateDialogBinding;
import app.binding.RecyclerLayoutBindingImpl;
import app.binding.SaveDialogBinding;
import app.binding.SettingsBinding;
import app.binding.ShimmerAdsSmallBindingImpl;
import app.binding.SplashBindingImpl;
import app.binding.VisualizerBindingImpl;
import app.binding.VolumeIndexBinding;
import app.binding.WarningDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 29 and must stay above zero. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of these layouts". Each id must also stay unique,
   * or two layouts would land in the same case of the switch.
   */
  private static final int LAYOUT_ACTIVITYEQUALIZERSAVER = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYPERMISSION = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  /**
   * Internal id 8, so getLayoutId reads its name from LAYOUT_NAMES[7], which must be
   * "ads_shimmer_native_full_screen_onboarding".
   */
  private static final int LAYOUT_ADSSHIMMERNATIVEFULLSCREENONBOARDING = 8;

  private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 9;

  private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 10;

  private static final int LAYOUT_ADSSHIMMERNATIVESMALL = 11;

  private static final int LAYOUT_ADSSHIMMERNATIVESMALL50DP = 12;

  private static final int LAYOUT_DIALOGCHECKPERMISSION = 13;

  private static final int LAYOUT_DIALOGCHECKPERMISSIONNOTIFI = 14;

  private static final int LAYOUT_DIALOGEXIT = 15;

  private static final int LAYOUT_DIALOGLOADINGSLIME = 16;

  private static final int LAYOUT_DIALOGRATINGAPP = 17;

  private static final int LAYOUT_DIALOGSAVE = 18;

  private static final int LAYOUT_DIALOGWARNING = 19;

  private static final int LAYOUT_EDGEFRAGMENT = 20;

  private static final int LAYOUT_EQUALIZERFRAGMENT = 21;

  private static final int LAYOUT_ITEMEQUALIZER = 22;

  private static final int LAYOUT_ITEMEQUALIZERVERTICAL = 23;

  private static final int LAYOUT_ITEMLANGUAGE = 24;

  private static final int LAYOUT_ITEMONBOARDING = 25;

  private static final int LAYOUT_ITEMVOLUME = 26;

  private static final int LAYOUT_POPUPMENUEQUALIZER = 27;

  private static final int LAYOUT_SHIMMERADSSMALL = 28;

  /**
   * The highest internal id, equal to LAYOUT_NAMES.length and to the table capacity. A new layout
   * would take 30 and a 30th name.
   */
  private static final int LAYOUT_VOLUMEFRAGMENT = 29;

  /** Layout names by internal id - 1, for the tag lookup of getLayoutId. */
  private static final String[] LAYOUT_NAMES = {
      "activity_equalizer_saver", "activity_language", "activity_main", "activity_onboarding",
      "activity_permission", "activity_setting", "activity_splash",
      "ads_shimmer_native_full_screen_onboarding", "ads_shimmer_native_large",
      "ads_shimmer_native_permission", "ads_shimmer_native_small", "ads_shimmer_native_small_50dp",
      "dialog_check_permission", "dialog_check_permission_notifi", "dialog_exit",
      "dialog_loading_slime", "dialog_rating_app", "dialog_save", "dialog_warning", "edge_fragment",
      "equalizer_fragment", "item_equalizer", "item_equalizer_vertical", "item_language",
      "item_on_boarding", "item_volume", "popup_menu_equalizer", "shimmer_ads_small",
      "volume_fragment",
  };

  /**
   * Capacity 29 equals the number of entries put in the static block below, so filling the table
   * needs no growth. Adding a layout means adding a constant, an entry here and a matching case in
   * getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Every layout with a case in getDataBinder needs an entry here. A layout left out of this table
    // is never bound: getDataBinder returns null for it and raises no error, even when its tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equalizer_saver, LAYOUT_ACTIVITYEQUALIZERSAVER);
    // Keys are resource ids and values are internal ids. A second put with the same resource id
    // would overwrite the first, so each layout appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_full_screen_onboarding, LAYOUT_ADSSHIMMERNATIVEFULLSCREENONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_small, LAYOUT_ADSSHIMMERNATIVESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_small_50dp, LAYOUT_ADSSHIMMERNATIVESMALL50DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_permission, LAYOUT_DIALOGCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_permission_notifi, LAYOUT_DIALOGCHECKPERMISSIONNOTIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_slime, LAYOUT_DIALOGLOADINGSLIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_app, LAYOUT_DIALOGRATINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save, LAYOUT_DIALOGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edge_fragment, LAYOUT_EDGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equalizer_fragment, LAYOUT_EQUALIZERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer, LAYOUT_ITEMEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer_vertical, LAYOUT_ITEMEQUALIZERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_volume, LAYOUT_ITEMVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_equalizer, LAYOUT_POPUPMENUEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
    // After this last put the table holds 29 entries, and size() bounds the scan in getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volume_fragment, LAYOUT_VOLUMEFRAGMENT);
  }

  /**
   * Returns the other mappers that the data binding framework consults alongside this one for
   * layouts this class does not know.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl, so an
    // import of the library class would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. It translates the resource id to an internal id, requires a tag
   * on the view, and then lets the matching case either build the binding or reject the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.dialog_exit gives 15, which selects the LAYOUT_DIALOGEXIT case. A resource
    // id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values run from 1 to 29, so this test only separates a missing key (0) from a known
    // layout.
    if(localizedLayoutId > 0) {
      // Only the view passed in is read; its children's tags play no part in choosing the binding.
      final Object tag = view.getTag();
      // A known layout inflated without a tag cannot be matched to a binding. This fails outright
      // rather than returning null, which getDataBinder reserves for unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws. The switch can only end normally for an
      // internal id that has no case, and that falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEQUALIZERSAVER: {
          // String.equals takes any Object, so a tag of another type is never equal. Such a tag
          // lands in the throw below instead of failing with a cast error.
          if("layout/activity_equalizer_saver_0".equals(tag)) {
            // The binding class is fixed by this case, not derived from the layout name. Changing
            // which class a layout produces means editing only this line.
            return new LottieCancelBindingImpl(bindingComponent, view);
          }
          // The message concatenates the tag, so any tag object appears through its toString.
          throw new IllegalArgumentException("The tag for activity_equalizer_saver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if("layout/activity_language_0".equals(tag)) {
            return new LanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MusicPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new IntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if("layout/activity_permission_0".equals(tag)) {
            return new AudioRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHIMMERNATIVEFULLSCREENONBOARDING: {
          if("layout/ads_shimmer_native_full_screen_onboarding_0".equals(tag)) {
            return new NativeAdMediaTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_full_screen_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHIMMERNATIVELARGE: {
          if("layout/ads_shimmer_native_large_0".equals(tag)) {
            return new NativeAdHeadlineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
          if("layout/ads_shimmer_native_permission_0".equals(tag)) {
            return new NativeAdCtaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHIMMERNATIVESMALL: {
          if("layout/ads_shimmer_native_small_0".equals(tag)) {
            return new NativeAdFullBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHIMMERNATIVESMALL50DP: {
          if("layout/ads_shimmer_native_small_50dp_0".equals(tag)) {
            return new NativeAdNoMediaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small_50dp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKPERMISSION: {
          if("layout/dialog_check_permission_0".equals(tag)) {
            return new DialogCheckPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKPERMISSIONNOTIFI: {
          if("layout/dialog_check_permission_notifi_0".equals(tag)) {
            return new NotificationPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_permission_notifi is invalid. Received: " + tag);
        }
        // Example: a dialog_exit root tagged "layout/dialog_exit_0" yields ExitDialogBindingImpl.
        // The same root tagged "layout/dialog_exit_1" throws here.
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            return new ExitDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGSLIME: {
          if("layout/dialog_loading_slime_0".equals(tag)) {
            return new LoadingAdsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_slime is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGAPP: {
          if("layout/dialog_rating_app_0".equals(tag)) {
            return new RateDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVE: {
          if("layout/dialog_save_0".equals(tag)) {
            return new SaveDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNING: {
          if("layout/dialog_warning_0".equals(tag)) {
            return new WarningDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_EDGEFRAGMENT: {
          if("layout/edge_fragment_0".equals(tag)) {
            return new EdgeSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUALIZERFRAGMENT: {
          if("layout/equalizer_fragment_0".equals(tag)) {
            return new EqualizerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for equalizer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZER: {
          if("layout/item_equalizer_0".equals(tag)) {
            return new EqualizerTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZERVERTICAL: {
          if("layout/item_equalizer_vertical_0".equals(tag)) {
            return new EqualizerVerticalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_equalizer_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new LanguageListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if("layout/item_on_boarding_0".equals(tag)) {
            return new OnboardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOLUME: {
          if("layout/item_volume_0".equals(tag)) {
            return new VolumeIndexBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENUEQUALIZER: {
          if("layout/popup_menu_equalizer_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERADSSMALL: {
          if("layout/shimmer_ads_small_0".equals(tag)) {
            return new ShimmerAdsSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
        }
        // Last case, for internal id 29. Every id from 1 to 29 has exactly one case, so no value
        // in the table reaches the null return after the switch.
        case  LAYOUT_VOLUMEFRAGMENT: {
          if("layout/volume_fragment_0".equals(tag)) {
            return new VisualizerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for volume_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id not in the table. Returning null rather than throwing leaves the
    // layout to other mappers such as the one from collectDependencies.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the lookup, which also keeps views[0] below in bounds.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here. This overload returns null for known and unknown
    // layouts alike; its only other outcome is the exception for an untagged first view of a known
    // layout.
    return null;
  }

  /** Maps a root tag "layout/<name>_0" to the layout's resource id, or 0 when it is not ours. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag makes the loop condition false at once, so the method returns 0 without touching
    // the table. The scan is linear over all 29 entries, and entries come in ascending resource-id
    // order, not internal-id order.
    for (int i = 0; tag != null && i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      // The stored internal id minus one indexes LAYOUT_NAMES. Example: for tag
      // "layout/dialog_exit_0" the entry holding 15 gives LAYOUT_NAMES[14] = "dialog_exit", which
      // rebuilds the tag and matches. An internal id of 0 here would read index -1 and throw.
      if (tag.equals("layout/" + LAYOUT_NAMES[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1] + "_0")) {
        // keyAt returns the R.layout id at the same position as the matched value.
        return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      }
    }
    // 0 means no match: the tag was null, was not in "layout/<name>_0" form, or named a layout
    // outside this table.
    return 0;
  }

  /** No layout here declares a variable, so there is no BR id to name. */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, whatever localId is passed.
    return null;
  }

}
