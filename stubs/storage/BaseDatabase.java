// Stand-in for the template's Room database base (androidx.room is not used here).
package storage;

public abstract class BaseDatabase {
}
