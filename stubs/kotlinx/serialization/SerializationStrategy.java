// Stand-in for kotlinx-serialization's SerializationStrategy: the descriptor of what it writes.
package kotlinx.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface SerializationStrategy<T> {
    SerialDescriptor getDescriptor();
}
