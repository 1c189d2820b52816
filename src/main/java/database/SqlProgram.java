package database;

import java.io.Closeable;

/**
 * Binds values to statement parameters by index.
 */
public interface SqlProgram extends Closeable {
    void bindBlob(int i, byte[] bArr);
    void bindDouble(int i, double d);
    void bindLong(int i, long j);
    void bindNull(int i);
    void bindString(int i, String str);
}
