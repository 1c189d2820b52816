// Stand-in for kotlinx-serialization's DeserializationStrategy.
package kotlinx.serialization;

public interface c_2<T> {
}
