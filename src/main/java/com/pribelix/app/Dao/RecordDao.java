/*
 * Reads aggregate shooting statistics from two tables, T_INDIVIDUAL and T_INDIVIDUAL_DITAIL, and
 * returns them as a ScoreSumDto. Every method shares one static SQLiteDatabase, which is fetched
 * from KyudoScoreSecond by the constructor or lazily by the method itself. Each method builds an
 * SQL string, binds at most one year or year-month key, runs rawQuery, and copies the first two
 * columns of the last returned row into a new dto. The totals methods put column 0 into sya, while
 * the mode-driven methods put column 0 into tyu. Errors are swallowed, so a failed query returns
 * the dto as constructed.
 */
package com.pribelix.app.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pribelix.app.Common.KyudoScoreSecond;
import com.pribelix.app.Dto.ScoreSumDto;

/**
 * INDIVIDUAL table operations
 *
 */
public class RecordDao {

	/** Writable database for SQLiteDatabase */
	private static SQLiteDatabase db;
	/**
	 *Constructor
	 */
	public  RecordDao() {

		// Initialize writable database
		db = KyudoScoreSecond.getWritableDatabase();
	}
	/**
	 * Sums INDIVIDUAL_SHATH into sya and INDIVIDUAL_TYUTH into tyu over every T_INDIVIDUAL row,
	 * with no filter or grouping.
	 */
	public  ScoreSumDto getSynthesisRecord() {
		// 集計用SQL文
		StringBuilder sql = new StringBuilder();
		ScoreSumDto dto = new ScoreSumDto();
		// パラメータ
		String[] param = null;
		// db is static and shared by all instances, so a RecordDao built before the database
		// existed can still recover it here on first use.
		if(db == null){
			db = KyudoScoreSecond.getWritableDatabase();
		}

		Cursor mCursor = null;
		try {
			sql.append("select ");
			// TOTAL gives 0.0 rather than NULL when there are no values, and an aggregate with no
			// GROUP BY always yields one row, so an empty table still sets both fields to 0.
			sql.append(" TOTAL(INDIVIDUAL_SHATH),"); // 射
			sql.append("TOTAL(INDIVIDUAL_TYUTH)"); //的
			sql.append(" from T_INDIVIDUAL");
			sql.append(";");


			//SQL実行
			mCursor = db.rawQuery(sql.toString(), param);

			// Guards against an empty cursor; with no row the dto keeps whatever its constructor
			// set.
			if (mCursor.getCount() != 0) {

				// If several rows come back, each iteration overwrites the previous one, so only
				// the last row's values survive.
				while (mCursor.moveToNext()) {
					dto.setSya(mCursor.getInt(0));
					dto.setTyu(mCursor.getInt(1));
				}
			}

		} catch (Exception e) {
		} finally {
			// Runs on both success and failure, so the cursor is released even when rawQuery or a
			// getInt call throws.
			if (mCursor != null) {
				mCursor.close();
			}
		}
		// Returned whether or not the query succeeded, because the catch block above discards the
		// exception.
		return dto;
	}



	/**
	 * 射価値取得
	 * @return 集計結果
	 */
	public  ScoreSumDto getYearRecord(String yyyy) {
		// 集計用SQL文
		StringBuilder sql = new StringBuilder();
		ScoreSumDto dto = new ScoreSumDto();
		// パラメータ
		String[] param = null;
		if(db == null){
			db = KyudoScoreSecond.getWritableDatabase();
		}

		Cursor mCursor = null;
		try {
			sql.append("select ");
			sql.append(" TOTAL(INDIVIDUAL_SHATH),"); // 射
			sql.append("TOTAL(INDIVIDUAL_TYUTH),"); //的
			// SQLite's substr counts from 1, so a start of 0 with length 5 returns only the first
			// four characters of CREATED, which become the year key.
			sql.append("substr(CREATED,0,5) as YYYY from T_INDIVIDUAL");
			// SQLite accepts the select alias YYYY in WHERE; the filter leaves a single group, so
			// at most one row returns.
			sql.append(" where YYYY = ?");
			sql.append(" group by  YYYY ;");

			//パラメータ格納
			param = new String[1];
			// The key is bound as a parameter, so it must match exactly the four-character prefix
			// produced by substr.
			param[0] = yyyy;

			//SQL実行
			mCursor = db.rawQuery(sql.toString(), param);

			if (mCursor.getCount() != 0) {

				while (mCursor.moveToNext()) {
					dto.setSya(mCursor.getInt(0));
					dto.setTyu(mCursor.getInt(1));
				}
			}

		} catch (Exception e) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return dto;
	}
	/**
	 * 射価値取得
	 * @return 集計結果
	 */
	public  ScoreSumDto getYearMonthNoRecord(String yyyy , int mo) {
		// 集計用SQL文
		StringBuilder sql = new StringBuilder();
		ScoreSumDto dto = new ScoreSumDto();
		// パラメータ
		String[] param = null;
		if(db == null){
			db = KyudoScoreSecond.getWritableDatabase();
		}

		Cursor mCursor = null;
		try {
			sql.append("select ");
			// This FIREST query is the default: it is kept for mo 1 and for any mo outside 2 to 9,
			// since no later block replaces it.
			sql.append("TOTAL(FIREST) ,"); // 射
			sql.append("COUNT(FIREST), YYYY");
			sql.append(" from(");
			// substr(CREATED,0,8) yields the first seven characters, so CREATED text 'abcdefghij'
			// groups under 'abcdefg'.
			sql.append("SELECT FIREST,substr(CREATED,0,8) as YYYY ");
			// Values of -1 are dropped before aggregating, so TOTAL sums the remaining values and
			// COUNT counts them; for FIREST values 1, 0, -1, 1 this gives TOTAL 2 and COUNT 3.
			sql.append(" from T_INDIVIDUAL_DITAIL where YYYY = ? AND FIREST > -1)");
			sql.append(" group by  YYYY;");
			if(mo == 2 ){
				// Each matching block empties the builder before writing its own query, so only
				// one statement is ever run; mo 2 to 4 repeat the default for SECOND, THIRD and
				// FOURTH.
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(SECOND) ,"); // 射
				sql.append("COUNT(SECOND), YYYY");
				sql.append(" from(");
				sql.append("SELECT SECOND,substr(CREATED,0,8) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where YYYY = ? AND SECOND > -1)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 3 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(THIRD) ,"); // 射
				sql.append("COUNT(THIRD), YYYY");
				sql.append(" from(");
				sql.append("SELECT THIRD,substr(CREATED,0,8) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where YYYY = ? AND THIRD > -1)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 4 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(FOURTH) ,"); // 射
				sql.append("COUNT(FOURTH), YYYY");
				sql.append(" from(");
				sql.append("SELECT FOURTH,substr(CREATED,0,8) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where YYYY = ? AND FOURTH > -1)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 5 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				// Both output columns are COUNT(TT), so tyu and sya end up equal to the number of
				// matching rows.
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				// Keeps rows where all four columns are below 1 and their sum lies in -3..0; for
				// 0, -1, 0, 0 the sum is -1 and the row counts, while four -1 values sum to -4 and
				// are excluded.
				sql.append("FIREST + SECOND + THIRD + FOURTH as TT ,substr(CREATED,0,8) as YYYY from T_INDIVIDUAL_DITAIL where YYYY = ? and FIREST < 1 and SECOND < 1 and THIRD < 1 and FOURTH < 1 and TT between -3 and 0)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 6 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				// replace turns each '-1' into '0' and the + coerces the text back to numbers; for
				// 1, -1, 0, 1 this gives 1+0+0+1 = 2. Mode 6 counts rows whose sum is 1.
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,8) as YYYY from T_INDIVIDUAL_DITAIL where YYYY = ? and TT = 1)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 7 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				// The same sum as mode 6, but counting rows whose total is 2; the 1, -1, 0, 1
				// example above is counted here.
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,8) as YYYY from T_INDIVIDUAL_DITAIL where YYYY = ? and TT = 2)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 8 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				// The same sum again, counting rows whose total is 3.
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,8) as YYYY from T_INDIVIDUAL_DITAIL where YYYY = ? and TT = 3)");
				sql.append(" group by  YYYY;");
			}if(mo == 9 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(YYYY),");
				sql.append("COUNT(YYYY), YYYY");
				sql.append(" from(");
				sql.append("SELECT ");
				// Counts rows in which all four columns equal 1, again placing the count in both
				// output columns.
				sql.append("substr(CREATED,0,8) as YYYY  from T_INDIVIDUAL_DITAIL where YYYY = ? AND FIREST = 1 AND SECOND = 1 AND THIRD = 1 AND  FOURTH = 1 )");
				sql.append(" group by  YYYY;");
			}

			//パラメータ格納
			param = new String[1];
			// Every mode's query has exactly one placeholder, so this single bound value fits
			// whichever statement was kept.
			param[0] = yyyy;

			//SQL実行
			mCursor = db.rawQuery(sql.toString(), param);

			if (mCursor.getCount() != 0) {

				while (mCursor.moveToNext()) {
					// Column order is the reverse of the totals methods: the sum or count in
					// column 0 goes to tyu, and the row count in column 1 goes to sya.
					dto.setTyu(mCursor.getInt(0));
					dto.setSya(mCursor.getInt(1));
				}
			}

		} catch (Exception e) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return dto;
	}
	/**
	 * 射価値取得
	 * @return 集計結果
	 */
	public  ScoreSumDto getYearMonthRecord(String yyyy) {
		// 集計用SQL文
		StringBuilder sql = new StringBuilder();
		ScoreSumDto dto = new ScoreSumDto();
		// パラメータ
		String[] param = null;
		if(db == null){
			db = KyudoScoreSecond.getWritableDatabase();
		}

		Cursor mCursor = null;
		try {
			sql.append("select ");
			sql.append(" TOTAL(INDIVIDUAL_SHATH),"); // 射
			sql.append("TOTAL(INDIVIDUAL_TYUTH),"); //的
			// Same as getYearRecord except the key is the first seven characters of CREATED, so
			// yyyy must be a seven-character prefix.
			sql.append("substr(CREATED,0,8) as YYYY from T_INDIVIDUAL");
			sql.append(" where YYYY = ?");
			sql.append(" group by  YYYY ;");

			//パラメータ格納
			param = new String[1];
			param[0] = yyyy;

			//SQL実行
			mCursor = db.rawQuery(sql.toString(), param);

			// The grouped, filtered query returns no row when nothing matches yyyy, leaving the
			// dto unchanged.
			if (mCursor.getCount() != 0) {

				while (mCursor.moveToNext()) {
					dto.setSya(mCursor.getInt(0));
					dto.setTyu(mCursor.getInt(1));
				}
			}

		} catch (Exception e) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return dto;
	}
	/**
	 * 射価値取得
	 * @return 集計結果
	 */
	public  ScoreSumDto getNoRecord(int mo) {
		// 集計用SQL文
		StringBuilder sql = new StringBuilder();
		// Computes the same per-mo statistics as getYearMonthNoRecord but across all rows, with no
		// date filter and no GROUP BY.
		ScoreSumDto dto = new ScoreSumDto();
		// パラメータ
		String[] param = null;
		if(db == null){
			db = KyudoScoreSecond.getWritableDatabase();
		}

		Cursor mCursor = null;
		try {
			sql.append("select ");
			sql.append("TOTAL(FIREST) ,"); // 射
			sql.append("COUNT(FIREST), YYYY");
			sql.append(" from(");
			sql.append("SELECT FIREST,substr(CREATED,0,5) as YYYY ");
			// The YYYY alias is computed but unused in the filter; without GROUP BY, the outer
			// aggregate runs over every row that passes.
			sql.append(" from T_INDIVIDUAL_DITAIL where "); // 中り値
			sql.append(" FIREST > -1") ;
			sql.append(") ;") ;
			if(mo == 2 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(SECOND) ,"); // 射
				sql.append("COUNT(SECOND), YYYY");
				sql.append(" from(");
				sql.append("SELECT SECOND,substr(CREATED,0,5) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where "); // 中り値
				sql.append(" SECOND > -1") ;
				sql.append(") ;") ;
			}
			if(mo == 3 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(THIRD) ,"); // 射
				sql.append("COUNT(THIRD), YYYY");
				sql.append(" from(");
				sql.append("SELECT THIRD,substr(CREATED,0,5) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where "); // 中り値
				sql.append(" THIRD > -1") ;
				sql.append(") ;") ;
			}
			if(mo == 4 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(FOURTH) ,"); // 射
				sql.append("COUNT(FOURTH), YYYY");
				sql.append(" from(");
				sql.append("SELECT FOURTH,substr(CREATED,0,5) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where "); // 中り値
				sql.append(" FOURTH > -1");
				sql.append(") ;");
			}
			if(mo == 5 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				// Same mode-5 rule as in the dated methods: all four columns below 1 and their sum
				// within -3..0, counted into both columns.
				sql.append("FIREST + SECOND + THIRD + FOURTH as TT ,substr(CREATED,0,5) as YYYY from T_INDIVIDUAL_DITAIL where  FIREST < 1 and SECOND < 1 and THIRD < 1 and FOURTH < 1 and TT between -3 and 0) ;");
			}
			if(mo == 6 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				// Modes 6 to 8 reuse the '-1'-to-'0' sum, counting totals of 1, 2 and 3
				// respectively.
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,5) as YYYY from T_INDIVIDUAL_DITAIL where  TT = 1) ;");
			}
			if(mo == 7 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,5) as YYYY from T_INDIVIDUAL_DITAIL where  TT = 2);");
			}
			if(mo == 8 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,5) as YYYY from T_INDIVIDUAL_DITAIL where  TT = 3) ;");
			}if(mo == 9 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(YYYY),");
				sql.append("COUNT(YYYY), YYYY");
				sql.append(" from(");
				sql.append("SELECT ");
				// Mode 9 counts rows in which every column is 1.
				sql.append("substr(CREATED,0,5) as YYYY  from T_INDIVIDUAL_DITAIL where  FIREST = 1 AND SECOND = 1 AND THIRD = 1 AND  FOURTH = 1 );");
			}

			//SQL実行
			mCursor = db.rawQuery(sql.toString(), param);

			// No statement here has GROUP BY, so the cursor always holds exactly one row, and
			// COUNT yields 0 when nothing matches.
			if (mCursor.getCount() != 0) {

				while (mCursor.moveToNext()) {
					// param was never assigned and is still null, which fits these statements
					// since none contains a placeholder.
					dto.setTyu(mCursor.getInt(0));
					dto.setSya(mCursor.getInt(1));
				}
			}

		} catch (Exception e) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return dto;
	}

	/**
	 * 射価値取得
	 * @return 集計結果
	 */
	public  ScoreSumDto getYearNoRecord(String yyyy , int mo) {
		// 集計用SQL文
		StringBuilder sql = new StringBuilder();
		// Same as getYearMonthNoRecord, but each query groups by the four-character year prefix of
		// CREATED instead of seven characters.
		ScoreSumDto dto = new ScoreSumDto();
		// パラメータ
		String[] param = null;
		if(db == null){
			db = KyudoScoreSecond.getWritableDatabase();
		}

		Cursor mCursor = null;
		try {
			sql.append("select ");
			sql.append("TOTAL(FIREST) ,"); // 射
			sql.append("COUNT(FIREST), YYYY");
			sql.append(" from(");
			// substr(CREATED,0,5) keeps the first four characters, so yyyy is compared against
			// that year key.
			sql.append("SELECT FIREST,substr(CREATED,0,5) as YYYY ");
			sql.append(" from T_INDIVIDUAL_DITAIL where YYYY = ? AND FIREST > -1)");
			sql.append(" group by  YYYY;");
			if(mo == 2 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(SECOND) ,"); // 射
				sql.append("COUNT(SECOND), YYYY");
				sql.append(" from(");
				sql.append("SELECT SECOND,substr(CREATED,0,5) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where YYYY = ? AND SECOND > -1)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 3 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(THIRD) ,"); // 射
				sql.append("COUNT(THIRD), YYYY");
				sql.append(" from(");
				sql.append("SELECT THIRD,substr(CREATED,0,5) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where YYYY = ? AND THIRD > -1)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 4 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("TOTAL(FOURTH) ,"); // 射
				sql.append("COUNT(FOURTH), YYYY");
				sql.append(" from(");
				sql.append("SELECT FOURTH,substr(CREATED,0,5) as YYYY ");
				sql.append(" from T_INDIVIDUAL_DITAIL where YYYY = ? AND FOURTH > -1)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 5 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				// The leading space has no effect; this is the same mode-5 filter as the other
				// methods, restricted to the year.
				sql.append(" FIREST + SECOND + THIRD + FOURTH as TT ,substr(CREATED,0,5) as YYYY from T_INDIVIDUAL_DITAIL where YYYY = ? and FIREST < 1 and SECOND < 1 and THIRD < 1 and FOURTH < 1 and TT between -3 and 0)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 6 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,5) as YYYY from T_INDIVIDUAL_DITAIL where YYYY = ? and TT = 1)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 7 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,5) as YYYY from T_INDIVIDUAL_DITAIL where YYYY = ? and TT = 2)");
				sql.append(" group by  YYYY;");
			}
			if(mo == 8 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(TT) ,"); // 射
				sql.append("COUNT(TT), TT");
				sql.append(" from(");
				sql.append("SELECT ");
				sql.append("replace(FIREST,'-1','0')+replace(SECOND,'-1','0')+replace(THIRD,'-1','0')+replace(FOURTH,'-1','0') as TT ,substr(CREATED,0,5) as YYYY from T_INDIVIDUAL_DITAIL where YYYY = ? and TT = 3)");
				sql.append(" group by  YYYY;");
			}if(mo == 9 ){
				sql.delete(0, sql.length());
				sql.append("select ");
				sql.append("COUNT(YYYY),");
				sql.append("COUNT(YYYY), YYYY");
				sql.append(" from(");
				sql.append("SELECT ");
				sql.append("substr(CREATED,0,5) as YYYY  from T_INDIVIDUAL_DITAIL where YYYY = ? AND FIREST = 1 AND SECOND = 1 AND THIRD = 1 AND  FOURTH = 1 )");
				sql.append(" group by  YYYY;");
			}

			//パラメータ格納
			param = new String[1];
			// Bound to the single ? that each year-filtered statement contains.
			param[0] = yyyy;

			//SQL実行
			mCursor = db.rawQuery(sql.toString(), param);

			if (mCursor.getCount() != 0) {

				while (mCursor.moveToNext()) {
					// With the year filter and grouping, at most one row returns, giving tyu as
					// the sum or count and sya as the row count.
					dto.setTyu(mCursor.getInt(0));
					dto.setSya(mCursor.getInt(1));
				}
			}

		} catch (Exception e) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		// For a year with no matching rows, no row returns and the dto keeps its constructed
		// values.
		return dto;
	}


}
