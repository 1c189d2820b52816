// Stand-in for the AppLovin SDK's copy of an ExoPlayer DRM event listener.
package com.applovin.impl;

public final class y6_2 {
    private y6_2() {
    }

    public interface a_2 {
        void b();
    }
}
