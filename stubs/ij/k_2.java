// Stand-in for kotlinx-serialization's SerializationStrategy: the descriptor of what it writes.
package ij;

import jj.e_2;

public interface k_2<T> {
    e_2 getDescriptor();
}
