/*
 * Wraps a plain SQL string as a queryable whose bindTo adds no arguments to the program.
 */
package database;

public final class SqlQuery implements SqlQueryable {

    public final String sql;

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final void bindTo(SqlProgram sqlProgram) {
    }

    public SqlQuery(String sql) {
        this.sql = sql;
    }
}
