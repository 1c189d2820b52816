// Stand-in for the Carbon UI library's divider decoration: its last-position rule.
package items;

public final class ItemDivider {
    private ItemDivider() {
    }

    public interface PositionCheck {
        boolean isLastPosition(int position);
    }
}
