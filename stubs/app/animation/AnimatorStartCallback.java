// Stand-in for the Carbon UI library's animator setup listener: sets values and duration just before a start.
package app.animation;

public interface AnimatorStartCallback {
    void animate();
}
