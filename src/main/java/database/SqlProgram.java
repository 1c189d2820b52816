/*
 * Binds values by parameter index to a compiled SQL program, and is Closeable so it can be
 * released.
 */
package database;

import java.io.Closeable;

public interface SqlProgram extends Closeable {
    void bindBlob(int index, byte[] value);
    void bindDouble(int index, double value);
    void bindLong(int index, long value);
    void bindNull(int index);
    void bindString(int index, String value);
}
