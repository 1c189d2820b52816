// Stand-in for a Firebase function type that maps one item.
package items;

public interface ItemMapper {
    Object map(Object item);
}
