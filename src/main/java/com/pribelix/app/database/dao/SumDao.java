/*
 * Builds parameterized SELECT statements over T_INDIVIDUAL. Filters append conditions joined with
 * and to one SQL string and collect their bind values in placeholder order. build() returns the
 * pair as a ScoreSumQuery, removing WHERE when nothing was bound and adding a default ordering
 * when orderBy was not called. orderBy must be called after every filter.
 */
package com.pribelix.app.database.dao;

import java.util.ArrayList;
import java.util.List;

public class SumDao {

    /**
     * Finished query: values[i] fills the i-th ? in sql.
     */
    public static class ScoreSumQuery {
        public final String sql;
        public final String[] values;

        ScoreSumQuery(final String sql, final String[] values) {
            this.sql = sql;
            this.values = values;
        }
    }

    public static final class SQLBuilder {

        private final List<String> values = new ArrayList<>();
        /**
         * Trailing WHERE is kept for the first condition and removed by build() if none is added.
         */
        private String sql = "SELECT * FROM T_INDIVIDUAL WHERE ";

        public static SQLBuilder with() {
            return new SQLBuilder();
        }

        /**
         * Adds and only after a value is bound, and rewrites sql before returning it.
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

        /**
         * Behaves the same as getAndSql; dateBetween uses it to prefix and from the second
         * condition on.
         */
        private String getSql() {
            if (!values.isEmpty()) {
                sql = sql + " and ";
            }
            return sql;
        }

        public SQLBuilder id(final long id){
            this.sql = getAndSql() + "T_INDIVIDUAL_ID = ? ";
            values.add(String.valueOf(id));
            return this;
        }

        public SQLBuilder created(final String created){
            this.sql = getAndSql() + "CREATED = ? ";
            values.add(created);
            return this;
        }

        /**
         * Unlike the other builders' range filters, this one has no empty check: both dates are
         * bound exactly as given, so both must be supplied. The between range includes both ends.
         */
        public SQLBuilder dateBetween(final String startDate, final String enddate){
            this.sql = getSql() + "CREATED between ? and ? ";
            values.add(startDate);
            values.add(enddate);
            return this;
        }

        /**
         * asc sets only the CREATED direction; T_INDIVIDUAL_ID always breaks ties ascending.
         */
        public SQLBuilder orderBy(final boolean asc) {
            final String order = asc ? " ASC ," : " DESC ,";
            this.sql = this.sql + (" ORDER BY CREATED" + order + "T_INDIVIDUAL_ID ASC");
            return this;
        }

        public ScoreSumQuery build() {
            if (this.values.isEmpty()) this.sql = this.sql.replace("WHERE", "");
            // Without orderBy, rows sort by T_INDIVIDUAL_ID descending, not by CREATED as orderBy
            // does.
            if (!this.sql.contains(" ORDER BY")) this.sql = this.sql + " ORDER BY T_INDIVIDUAL_ID DESC";
            return new ScoreSumQuery(this.sql, this.values.toArray(new String[this.values.size()]));
        }
    }
}
