// Stand-in for kotlinx-serialization's DeserializationStrategy.
package ij;

public interface c_2<T> {
}
