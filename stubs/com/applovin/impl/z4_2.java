// Stand-in for an AppLovin SDK (ExoPlayer copy) value restored from a Bundle; nothing of the Bundle is kept.
package com.applovin.impl;

import android.os.Bundle;

public final class z4_2 implements m2_2 {
    public static z4_2 b(Bundle bundle) {
        return new z4_2();
    }
}
