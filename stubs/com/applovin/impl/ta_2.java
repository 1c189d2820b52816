// Stand-in for the AppLovin SDK's copy of an ExoPlayer ID3 decoder: its frame predicate type.
package com.applovin.impl;

public final class ta_2 {
    private ta_2() {
    }

    public interface a_2 {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
