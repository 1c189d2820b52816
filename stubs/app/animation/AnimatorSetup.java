// Stand-in for the Carbon UI library's animator setup listener, under its second name.
package app.animation;

public interface AnimatorSetup extends AnimatorStartCallback {
    void setup();

    @Override
    default void animate() {
        setup();
    }
}
