/*
 * Gson type token that lets parsing keep String as the list element type.
 */
package app.prefs

import com.google.gson.reflect.TypeToken

class ColorListType: TypeToken<ArrayList<String>>()
