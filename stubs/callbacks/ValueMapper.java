// Stand-in for a library function type (apply one value).
package callbacks;

public interface ValueMapper {
    Object apply(Object value);
}
