/*
 * Builds parameterized SELECT statements over T_ADVICE through a fluent builder. Each filter
 * appends a condition with ? placeholders to a single SQL string and adds its bind values to a
 * list in the same order. build() then packs both into an AdviceQuery. Conditions are joined with
 * and, and an empty values list is how the builder knows no condition exists yet. orderBy has to
 * be the last call before build, since any filter after it is appended at the end of the string.
 */
package com.pribelix.app.database.dao;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AdviceDao {

    /**
     * Finished query: values[i] fills the i-th ? in sql, in the order the filters were called.
     */
    public static class AdviceQuery {
        public final String sql;
        public final String[] values;

        AdviceQuery(final String sql, final String[] values) {
            this.sql = sql;
            this.values = values;
        }
    }

    public static final class SQLBuilder {

        private final List<String> values = new ArrayList<>();
        /**
         * Ends in WHERE so the first condition can be appended directly; build() removes WHERE
         * again if no condition was added.
         */
        private String sql = "SELECT * FROM T_ADVICE WHERE ";

        public static SQLBuilder with() {
            return new SQLBuilder();
        }

        /**
         * Adds and only once a value has been bound, that is, from the second condition on. It
         * updates sql itself and returns it for the caller to extend.
         */
        private String getAndSql() {
            if (!values.isEmpty()) {
                sql = sql + " and ";
            }
            return sql;
        }

        private String getOrSql() {
            if (!values.isEmpty()) {
                sql = sql + " or ";
            }
            return sql;
        }

        public SQLBuilder id(final long advice_id){
            this.sql = getAndSql() + "ADVICE_ID = ? ";
            values.add(String.valueOf(advice_id));
            return this;
        }

        public SQLBuilder created(final String created){
            this.sql = getAndSql() + "CREATED = ? ";
            values.add(created);
            return this;
        }

        private SQLBuilder dateGt(final String created){
            if (TextUtils.isEmpty(created)) return this;
            this.sql = getAndSql() + "CREATED >=  ? ";
            values.add(created);
            return this;
        }

        private SQLBuilder datelt(final String created){
            if (TextUtils.isEmpty(created)) return this;
            this.sql = getAndSql() + "CREATED <= ? ";
            values.add(created);
            return this;
        }

        /**
         * Either bound may be empty. With only a start it becomes CREATED >= start, and with only
         * an end CREATED <= end. When both are empty, dateGt returns without adding anything. With
         * both given, between includes both ends.
         */
        public SQLBuilder dateBetween(final String startDate, final String enddate){
            if (TextUtils.isEmpty(enddate)) {
               return this.dateGt(startDate);
            } else if (TextUtils.isEmpty(startDate)) {
                return this.datelt(enddate);
            } else {
                this.sql = getAndSql() + "CREATED between ? and ? ";
                values.add(startDate);
                values.add(enddate);
                return this;
            }
        }

        public SQLBuilder advice(final String text){
            if (TextUtils.isEmpty(text)) return this;
            this.sql = getAndSql() + "ADVICE_TEXT like ? ";
            values.add("%" + text + "%");
            return this;
        }

        /**
         * Adds DONE = 0 only when disp is false; true adds no condition, so done and undone rows
         * both match.
         */
        public SQLBuilder dispDone(final boolean disp) {
            if (!disp) {
                this.sql = getAndSql() + "DONE = ? ";
                values.add(String.valueOf(0));
            }
            return this;
        }

        /**
         * asc sets the direction for UPDATED only; ADVICE_ID is always ascending as the
         * tie-breaker.
         */
        public SQLBuilder orderBy(final boolean asc) {
            final String order = asc ? " ASC ," : " DESC ,";
            this.sql = this.sql + (" ORDER BY UPDATED" + order + "ADVICE_ID ASC");
            return this;
        }

        public AdviceQuery build() {
            // No bound value means no condition was appended. Stripping WHERE then turns SELECT *
            // FROM T_ADVICE WHERE into SELECT * FROM T_ADVICE followed by the ordering.
            if (this.values.isEmpty()) this.sql = this.sql.replace("WHERE", "");
            // Without an orderBy call, rows sort by CREATED rather than the UPDATED column that
            // orderBy uses.
            if (!this.sql.contains(" ORDER BY")) this.sql = this.sql + " ORDER BY CREATED ASC ,ADVICE_ID ASC";
            return new AdviceQuery(this.sql, this.values.toArray(new String[this.values.size()]));
        }
    }
}
