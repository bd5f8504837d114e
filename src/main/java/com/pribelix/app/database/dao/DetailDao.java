package com.pribelix.app.database.dao;

import android.text.TextUtils;

import com.pribelix.app.model.Sha;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds parameterized SELECT statements over T_INDIVIDUAL_DITAIL. Filter calls each append a
 * condition with ? placeholders to one SQL string and add their bind values, in placeholder order,
 * to a list. Some filters skip themselves on empty input or on a true flag. build() strips WHERE
 * when nothing was bound and adds a default ordering, returning the pair as a DetailQuery. orderBy
 * must come after every filter, because later conditions land after the ORDER BY text.
 */
public class DetailDao {

    /**
     * Finished query: values[i] fills the i-th ? in sql.
     */
    public static class DetailQuery {
        public final String sql;
        public final String[] values;

        DetailQuery(final String sql, final String[] values) {
            this.sql = sql;
            this.values = values;
        }
    }

    public static final class SQLBuilder {

        private final List<String> values = new ArrayList<>();
        /**
         * Trailing WHERE lets the first condition be appended as is; build() drops it when no
         * condition was added.
         */
        private String sql = "SELECT * FROM T_INDIVIDUAL_DITAIL WHERE ";

        public static SQLBuilder with() {
            return new SQLBuilder();
        }

        /**
         * Prefixes and only when a value is already bound, so the first condition is never
         * preceded by it. It rewrites sql and returns the new text.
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

        public SQLBuilder id(final long id){
            this.sql = getAndSql() + "T_INDIVIDUAL_DITAIL_ID = ? ";
            values.add(String.valueOf(id));
            return this;
        }

        /**
         * Filters on the parent T_INDIVIDUAL_ID rather than the detail's own key, selecting every
         * detail row of one individual.
         */
        public SQLBuilder sumId(final long id){
            this.sql = getAndSql() + "T_INDIVIDUAL_ID = ? ";
            values.add(String.valueOf(id));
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
         * Empty bounds fall back to one-sided filters: only a start gives CREATED >= start, only
         * an end gives CREATED <= end, and both empty add nothing because dateGt returns early.
         * Two bounds use an inclusive between.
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

        /**
         * Matches text anywhere in MEMO by wrapping it in % on both sides; empty text adds no
         * condition.
         */
        public SQLBuilder memo(final String text){
            if (TextUtils.isEmpty(text)) return this;
            this.sql = getAndSql() + "MEMO like ? ";
            values.add("%" + text + "%");
            return this;
        }

        /**
         * When disp is false, keeps only rows whose FIREST, SECOND, THIRD and FOURTH all differ
         * from Sha.NONE's string value. That value is bound four times, once per placeholder. True
         * adds no condition.
         */
        public SQLBuilder dispEmptyData(final boolean disp){
            if (disp) return this;
            this.sql = getAndSql() + "FIREST != ? and SECOND != ? and THIRD != ? and FOURTH != ? ";
            values.add(Sha.NONE.getStringValue());
            values.add(Sha.NONE.getStringValue());
            values.add(Sha.NONE.getStringValue());
            values.add(Sha.NONE.getStringValue());
            return this;
        }

        /**
         * When disp is false, drops rows with an empty MEMO by binding "0" for the length test and
         * an empty string for the equality test. Rows whose MEMO is NULL are dropped too, since a
         * comparison with NULL is never true in SQL.
         */
        public SQLBuilder dispEmptyMemo(final boolean disp){
            if (disp) return this;
            this.sql = getAndSql() + " length(MEMO) != ? and MEMO != ? ";
            values.add("0");
            values.add("");
            return this;
        }

        /**
         * asc sets only the CREATED direction; the detail id always breaks ties ascending.
         */
        public SQLBuilder orderBy(final boolean asc) {
            final String order = asc ? " ASC ," : " DESC ,";
            this.sql = this.sql + (" ORDER BY CREATED" + order + "T_INDIVIDUAL_DITAIL_ID ASC");
            return this;
        }

        public DetailQuery build() {
            // Nothing bound means no condition was appended, so removing WHERE leaves a plain
            // SELECT over the whole table.
            if (this.values.isEmpty()) this.sql = this.sql.replace("WHERE", "");
            // The default ordering is CREATED ascending with the id as tie-breaker, the same as
            // orderBy(true).
            if (!this.sql.contains(" ORDER BY")) this.sql = this.sql + " ORDER BY CREATED ASC ,T_INDIVIDUAL_DITAIL_ID ASC";
            return new DetailQuery(this.sql, this.values.toArray(new String[this.values.size()]));
        }
    }
}
