// Stand-in for Google DataTransport's Encoding: the name of a payload format.
package transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
