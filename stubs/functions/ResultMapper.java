// Stand-in for an AppLovin SDK internal function type.
package functions;

public interface ResultMapper {
    Object apply(Object value);
}
