// Stand-in for an AppLovin SDK (ExoPlayer copy) value restored from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public final class go implements m2_2 {
    public final Bundle bundle;

    private go(Bundle bundle) {
        this.bundle = bundle;
    }

    public static go b(Bundle bundle) {
        return new go(new Bundle(bundle));
    }
}
