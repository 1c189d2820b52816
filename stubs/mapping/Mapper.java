// Stand-in for an AppLovin SDK internal function type.
package mapping;

public interface Mapper {
    Object apply(Object value);
}
