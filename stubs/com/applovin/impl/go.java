// Stand-in for an AppLovin SDK (ExoPlayer copy) value restored from a Bundle; nothing of the Bundle is kept.
package com.applovin.impl;

import android.os.Bundle;

public final class go implements m2_2 {
    public static go b(Bundle bundle) {
        return new go();
    }
}
