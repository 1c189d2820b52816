/*
 * Gson type token for JSON arrays of EqualizerPresetItem, read by Prefs.presets5.
 */
package app.prefs

import com.google.gson.reflect.TypeToken
import model.EqualizerPresetItem

class Equalizer5BandListType: TypeToken<ArrayList<EqualizerPresetItem>>()
