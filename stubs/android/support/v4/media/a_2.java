// Stand-in for a shrinker-merged base class of the kotlinx-serialization / Moshi code (an empty base).
package android.support.v4.media;

public abstract class a_2 {
}
