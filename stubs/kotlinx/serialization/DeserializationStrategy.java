// Stand-in for kotlinx-serialization's DeserializationStrategy.
package kotlinx.serialization;

public interface DeserializationStrategy<T> {
}
