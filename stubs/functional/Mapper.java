// Stand-in for a Google DataTransport function type.
package functional;

public interface Mapper {
    Object apply(Object value);
}
