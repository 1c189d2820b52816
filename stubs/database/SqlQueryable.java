// Stand-in for androidx.sqlite's SupportSQLiteQuery, over this package's SqlProgram.
package database;

public interface SqlQueryable {
    String getSql();

    void bindTo(SqlProgram program);
}
