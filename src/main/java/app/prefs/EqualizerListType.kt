/*
 * Gson type token for JSON arrays of EqualizerPreset, read by Prefs.presets10.
 */
package app.prefs

import com.google.gson.reflect.TypeToken
import model.EqualizerPreset

class EqualizerListType: TypeToken<ArrayList<EqualizerPreset>>()
