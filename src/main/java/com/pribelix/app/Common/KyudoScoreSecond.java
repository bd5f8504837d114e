package com.pribelix.app.Common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.pribelix.app.R;
import com.pribelix.app.database.DBHelper;

/**
 * Main used essentials
 *
 */
public class KyudoScoreSecond {

	/** database helper */
	private static DBHelper dbHelper;
	/** context */
	private static Context context;
	/** Resources Resources */
	private static Resources res;

	/**
	 * アプリ基本処理の初期化
	 * @param act アクティビティ
	 */
	public static void initKyudoScoreSecond(Activity act) {

		// Only the application context is held in this static field, not the activity. Init must
		// run before getWritableDatabase, or initDBHelper reads a null context and res.
		context = act.getApplicationContext();
		res = context.getResources();

		// db関連の初期化
		initDBHelper();
	}

	/**
	 *  Get writable database, initializing the db helper if needed
	 */
	public static SQLiteDatabase getWritableDatabase() {

		// Rebuilt lazily here, but this still depends on init having set context and res.
		if (dbHelper == null) {
			// db関連の初期化
			initDBHelper();
		}
		return dbHelper.getWritableDatabase();
	}

	/**
	 * InitDBHelper
	 */
	private static void initDBHelper() {
		dbHelper =  new DBHelper(
				context, // Context
				res.getString(R.string.db_name), // DB名
				null, // Factory
				res.getInteger(R.integer.db_version)); // DB Version
	}
}
