// Stand-in for the Carbon UI library's ShadowView: a view with an elevation that animates.
package views;

public interface ElevationView {
    void setTranslationZ(float translationZ);
}
