// Stand-in for Lottie's composition layer (internal, not public in the served AAR): the progress it draws at.
package layers;

public class LayerGroup {
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
