// Stand-in for the AppLovin SDK's copy of an ExoPlayer MP3 extractor: which ID3 frames it keeps.
package com.applovin.impl;

public final class jf_2 {
    private jf_2() {
    }

    private static boolean isIdChar(int c) {
        return (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    /** Keeps frames with a well-formed id: four id characters, or three in version 2 (fourth 0). */
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        if (!isIdChar(id0) || !isIdChar(id1) || !isIdChar(id2)) return false;
        return majorVersion == 2 ? id3 == 0 : isIdChar(id3);
    }
}
