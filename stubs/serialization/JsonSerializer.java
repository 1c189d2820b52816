// Stand-in for the template's Moshi instance type.
package serialization;

public class JsonSerializer {
}
