/*
 * Dagger wiring for the database layer, each binding a singleton. A DbOpenHelper is wrapped by
 * SqlBrite into a BriteDatabase whose queries run on the RxJava IO scheduler, and SqlBrite's
 * messages go to Timber under the "Database" tag.
 */
package com.pribelix.app.database

import android.app.Application
import android.database.sqlite.SQLiteOpenHelper

import com.squareup.sqlbrite.BriteDatabase
import com.squareup.sqlbrite.SqlBrite

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import rx.schedulers.Schedulers

import timber.log.Timber

@Module
class DbModule {
  @Provides @Singleton fun provideOpenHelper(application: Application?): SQLiteOpenHelper {
    return DbOpenHelper(application)
  }

  @Provides @Singleton fun provideSqlBrite(): SqlBrite {
    return SqlBrite.create { message ->
      Timber.tag("Database").v(message)
    }
  }

  @Provides @Singleton fun provideDatabase(sqlBrite: SqlBrite, helper: SQLiteOpenHelper?): BriteDatabase {
    // helper!! throws if Dagger supplies a null helper.
    val db = sqlBrite.wrapDatabaseHelper(helper!!, Schedulers.io())
    // With logging off, the Timber logger from provideSqlBrite receives no query messages.
    db.setLoggingEnabled(false)
    return db
  }
}
