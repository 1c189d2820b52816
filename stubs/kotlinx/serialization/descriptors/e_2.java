// Stand-in for kotlinx-serialization's SerialDescriptor: p() tells whether the value may be null.
package kotlinx.serialization.descriptors;

public interface e_2 {
    boolean p();
}
