// Stand-in for the Carbon UI library's divider draw rules.
package decoration;

public final class ItemRules {
    private ItemRules() {
    }

    public interface Rule {
        boolean applies(int position);
    }
}
