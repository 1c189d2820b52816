// Stand-in for Firebase Sessions' DataTransport logger.
package sessions;

public class EventGDTLogger {
}
