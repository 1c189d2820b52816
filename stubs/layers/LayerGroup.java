// Stand-in for Lottie's composition layer (internal, not public in the served AAR): told the progress to draw at.
package layers;

public class LayerGroup {
    /** Nothing is drawn here, so the progress is not kept. */
    public void setProgress(float progress) {
    }
}
