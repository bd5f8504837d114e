/*
 * Reads and writes rows of T_ADVICE through a BriteDatabase and keeps the advice list's filter
 * settings in app preferences. Writes fill columns with Advice.AdviceContentsBuilder and target
 * one row by ADVICE_ID. Reads run a query object's SQL as a BriteDatabase query observable, map
 * each row to Advice and then to AdviceModel. The date range, show-done flag and sort direction
 * are preference-backed properties, read again on every access.
 */
package com.pribelix.app.logic

import com.pribelix.app.KyudoPreference
import com.pribelix.app.database.dao.AdviceDao
import com.pribelix.app.database.dto.Advice
import com.pribelix.app.database.model.AdviceModel
import com.squareup.sqlbrite.BriteDatabase

import javax.inject.Singleton

import rx.Observable

import timber.log.Timber

@Singleton
class AdviceLogic(
    val database  : BriteDatabase,
    pref : KyudoPreference
) : AppSettingLogic(pref) {

    /**
     * created and updated get the same date, so a new row starts with both stamps equal.
     */
    fun insertAdvice(date: String, adviceText: String) = Advice.AdviceContentsBuilder()
        .adviceText(adviceText)
        .created(date)
        .updated(date)
        .let { contents -> database.insert("T_ADVICE", contents.build()) }

    /**
     * Only the text and updated change, and created keeps its stored value; the id is bound to the
     * placeholder as a string.
     */
    fun updateAdvice(date: String, adviceText: String, adviceId: Long) = Advice.AdviceContentsBuilder()
        .updated(date)
        .adviceText(adviceText)
        .let { contents ->
            database.update("T_ADVICE", contents.build(), "ADVICE_ID = ?", adviceId.toString())
        }

    /**
     * Stores model.done as given, so the caller sets the wanted done state on the model before
     * calling.
     */
    fun done(updated: String, model: AdviceModel) = Advice.AdviceContentsBuilder()
        .done(model.done)
        .updated(updated)
        .let { contents ->
            database.update("T_ADVICE", contents.build(), "ADVICE_ID = ?", model.id.toString())
        }

    /**
     * A query error is logged and replaced by a single null list, which convertAdviceModels turns
     * into an empty list.
     */
    private fun getAdviceListByQuery(query: AdviceDao.AdviceQuery) = database
        .createQuery("T_ADVICE", query.sql, *query.values)
        .mapToList { Advice.mapper(it) }
        .onErrorReturn { Timber.e(it, "failedToAdviceListByQuery"); null }
        .doOnError { Timber.e(it, "failedToAdviceListByQuery") }

    fun getAdviceModelListByQuery(query: AdviceDao.AdviceQuery) = getAdviceListByQuery(query)
        .map { convertAdviceModels(it) }

    private fun convertAdviceModels(dtos: List<Advice>?): List<AdviceModel> = dtos?.map { AdviceModel.of(it) } ?: emptyList()

    /**
     * Returns an empty string while no start date has been saved.
     */
    var dateFrom: String
        get()      = preference.getStringVal(KEY_DATE_FROM, EMPTY)
        set(dateFrom) { preference.writeStringVal(KEY_DATE_FROM, dateFrom) }

    var dateTo: String
        get()      = preference.getStringVal(KEY_DATE_TO, EMPTY)
        set(dateTo) { preference.writeStringVal(KEY_DATE_TO, dateTo) }

    var isDispDoneData: Boolean
        get()      = preference.getBooleanVal(KEY_DISP_DONE_DATA, false)
        set(disp)  { preference.writeBooleanVal(KEY_DISP_DONE_DATA, disp) }

    var isOrderByAsc: Boolean
        get()      = preference.getBooleanVal(KEY_ADVICE_ORDER_BY_ASC, false)
        set(asc)   { preference.writeBooleanVal(KEY_ADVICE_ORDER_BY_ASC, asc) }

    companion object {
        private const val KEY_DISP_DONE_DATA     = "advice-disp-done-data"
        private const val KEY_ADVICE_ORDER_BY_ASC = "advice-order-by-asc"
        private const val KEY_DATE_FROM  = "advice-date-from"
        private const val KEY_DATE_TO    = "advice-date-to"
        private const val EMPTY  = ""
    }
}
