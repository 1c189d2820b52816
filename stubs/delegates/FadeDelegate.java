// Stand-in for a Carbon UI library helper that fades its view.
package delegates;

public class FadeDelegate extends ViewDelegate {
}
