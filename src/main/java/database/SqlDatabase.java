/*
 * Declares a database handle covering transactions, compiled statements, cursor queries and raw
 * SQL execution. It extends Closeable, so holders release it with close().
 */
package database;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {
    void beginTransaction();
    void beginTransactionNonExclusive();
    void setTransactionSuccessful();
    void endTransaction();
    SqlStatement compileStatement(String sql);
    Cursor query(SqlQueryable sqlQueryable);
    Cursor rawQuery(String sql);
    void execSQL(String sql) throws SQLException;
    void execSQLWithArgs(String sql, Object[] bindArgs) throws SQLException;
    boolean isOpen();
    boolean inTransaction();

    String getPath();

    /**
     * Annotated to require API 16 (JELLY_BEAN), so lint flags calls from code that can run on
     * older releases.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    boolean isWriteAheadLoggingEnabled();
    List<Pair<String, String>> getAttachedDbs();
}
