// Stand-in for an AppLovin SDK (ExoPlayer copy) value restored from a Bundle; nothing of the Bundle is kept.
package com.applovin.impl;

import android.os.Bundle;

public final class y7_2 implements m2_2 {
    public static y7_2 c(Bundle bundle) {
        return new y7_2();
    }
}
