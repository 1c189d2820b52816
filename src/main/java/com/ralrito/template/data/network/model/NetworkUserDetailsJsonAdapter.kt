/*
 * Adapter for NetworkUserDetails whose own behavior is toString returning the 40-character label
 * GeneratedJsonAdapter(NetworkUserDetails), matching buildString's capacity.
 */
package com.ralrito.template.data.network.model

import android.support.v4.media.a_2
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "RedundantVisibilityModifier", "unused")
public class NetworkUserDetailsJsonAdapter(moshi: Moshi) : a_2() {

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkUserDetails").append(')')
    }
}
