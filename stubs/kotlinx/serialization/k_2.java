// Stand-in for kotlinx-serialization's SerializationStrategy: the descriptor of what it writes.
package kotlinx.serialization;

import kotlinx.serialization.descriptors.e_2;

public interface k_2<T> {
    e_2 getDescriptor();
}
