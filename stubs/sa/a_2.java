// Stand-in for an unidentified shrunk library type that MiscHelpers.mapClassToValue stores as a map value.
package sa;

public class a_2 {
}
