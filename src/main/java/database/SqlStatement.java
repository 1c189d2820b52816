/*
 * A compiled statement that can also execute inserts and update or delete statements.
 */
package database;

public interface SqlStatement extends SqlProgram {
    long executeInsert();
    int executeUpdateDelete();
}
