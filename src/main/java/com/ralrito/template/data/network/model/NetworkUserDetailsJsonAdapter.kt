package com.ralrito.template.data.network.model

import android.support.v4.media.a_2
import serialization.JsonSerializer

@Suppress("DEPRECATION", "RedundantVisibilityModifier", "unused")
public class NetworkUserDetailsJsonAdapter(moshi: JsonSerializer) : a_2() {

    /**
     * The capacity of 40 exactly fits the result: 21, 18 and 1 chars.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkUserDetails").append(')')
    }
}
