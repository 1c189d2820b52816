// Stand-in for an AppLovin SDK (ExoPlayer copy) value restored from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public final class z4_2 implements m2_2 {
    public final Bundle bundle;

    private z4_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static z4_2 b(Bundle bundle) {
        return new z4_2(new Bundle(bundle));
    }
}
