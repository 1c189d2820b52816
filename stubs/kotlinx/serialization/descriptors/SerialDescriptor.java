// Stand-in for kotlinx-serialization's SerialDescriptor: isNullable() tells whether the value may be null.
package kotlinx.serialization.descriptors;

public interface SerialDescriptor {
    boolean isNullable();
}
