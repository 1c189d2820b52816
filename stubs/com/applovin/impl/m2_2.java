// Stand-in for the AppLovin SDK's copy of ExoPlayer's Bundleable: a value kept in a Bundle, and its creator.
package com.applovin.impl;

import android.os.Bundle;

public interface m2_2 {
    interface a_2 {
        m2_2 a(Bundle bundle);
    }
}
