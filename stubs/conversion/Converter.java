// Stand-in for Google DataTransport's Transformer type (marker).
package conversion;

public interface Converter {
}
