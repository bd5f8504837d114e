/*
 * Builds the rows of a records screen from RecordDao score sums, for all records, one year or one
 * month, and publishes them through recordModels. getRecordModels picks a scope by RecordType, and
 * each branch reads an overall total and then numbers 1 to 9 from the matching DAO query. Each
 * branch always yields ten rows: the total first, then rows 1 to 9.
 */
package com.pribelix.app.ui.record

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pribelix.app.Dao.RecordDao
import com.pribelix.app.Dto.ScoreSumDto
import com.pribelix.app.R
import com.pribelix.app.model.RecordModel
import com.pribelix.util.MathUtil

import java.util.Locale

import javax.inject.Inject

class RecordViewModel @Inject constructor(
    private val context: Context,
    private val dao: RecordDao
) : ViewModel() {

    private val _recordModels: MutableLiveData<List<RecordModel>> = MutableLiveData()
    val recordModels: LiveData<List<RecordModel>> = _recordModels

    fun getRecordModels(type: RecordType, date: String) {
        when (type) {
            RecordType.ALL -> getAllData()
            RecordType.YEAR -> getYearData(date)
            RecordType.MONTH -> getMonthData(date)
        }
    }

    private fun getMonthData(date: String) {
        val list: MutableList<RecordModel> = mutableListOf()
        // Keeps the first seven characters, matching the "yyyy/MM" form that DateUtil returns. A
        // date shorter than seven characters throws StringIndexOutOfBoundsException.
        val yearMonth = date.substring(0, 7)
        val monthSynthesis = dao.getYearMonthRecord(yearMonth)
        list.add(
            RecordModel(
                label = context.getString(R.string.so_tekityuritu),
                value = getPerFormatData(monthSynthesis)
            )
        )
        for (i in 1..9) {
            val recordModel = getMonthNoData(i, dao, yearMonth)
            list.add(recordModel)
        }
        // postValue hands the list to the main thread, so this may run on a background thread. If
        // two posts land before delivery, observers see only the last one.
        _recordModels.postValue(list)
    }

    /**
     * Rows 1 to 4 show hits over shots with a percentage. Rows 5 to 9 show only the hit count
     * through tyu_format.
     */
    private fun getMonthNoData(no: Int, dao: RecordDao, yearMonth: String): RecordModel {
        val record = dao.getYearMonthNoRecord(yearMonth, no)
        return RecordModel(
            label = getRecordLabel(no),
            value = if (no <= 4) getPerFormatData(record) else getTyuFormat(record)
        )
    }

    private fun getYearData(date: String) {
        val list: MutableList<RecordModel> = mutableListOf()
        // Takes the first four characters as the year, so the same "yyyy/MM" input serves both the
        // month and the year scope.
        val year = date.substring(0, 4)
        val yearSynthesis = dao.getYearRecord(year)
        list.add(
            RecordModel(
                label = context.getString(R.string.so_tekityuritu),
                value = getPerFormatData(yearSynthesis)
            )
        )
        for (i in 1..9) {
            val recordModel = getYearNoData(i, dao, year)
            list.add(recordModel)
        }
        _recordModels.postValue(list)
    }

    private fun getYearNoData(no: Int, dao: RecordDao, year: String): RecordModel {
        val record = dao.getYearNoRecord(year, no)
        return RecordModel(
            label = getRecordLabel(no),
            value = if (no <= 4) getPerFormatData(record) else getTyuFormat(record)
        )
    }

    private fun getAllData() {
        val list: MutableList<RecordModel> = mutableListOf()
        val synthesis = dao.getSynthesisRecord()
        list.add(
            RecordModel(
                label = context.getString(R.string.so_tekityuritu),
                value = getPerFormatData(synthesis)
            )
        )
        for (i in 1..9) {
            val recordModel = getSynthesisNoData(i, dao)
            list.add(recordModel)
        }
        // The first row uses the same total label as the year and month lists, so only the DAO
        // queries differ between the scopes.
        _recordModels.postValue(list)
    }

    private fun getSynthesisNoData(no: Int, dao: RecordDao): RecordModel {
        val record = dao.getNoRecord(no)
        return RecordModel(
            label = getRecordLabel(no),
            value = if (no <= 4) getPerFormatData(record) else getTyuFormat(record)
        )
    }

    private fun getTyuFormat(dto: ScoreSumDto): String =
        context.getString(R.string.tyu_format, dto.tyu)

    // 1-4: per-shot labels, 5: all-miss count, 6-8: hit counts, 9: all-hit count
    private fun getRecordLabel(no: Int): String =
        when {
            // For example, no = 3 formats as "3 射目". In the else branch, no = 7 passes 2 to
            // tyu_no.
            no < 5 -> String.format(Locale.JAPAN, SYA_NO, no)
            no == 5 -> NOT_TYU
            no == 9 -> ALL
            else -> context.getString(R.string.tyu_no, no - 5)
        }

    /**
     * Hits come first and shots second, and both go to MathUtil.getPer for the percentage. For
     * example, tyu = 3 and sya = 4 give "3 / 4（…％）".
     */
    private fun getPerFormatData(dto: ScoreSumDto): String =
        String.format(Locale.JAPAN, PAR_FORMAT, dto.tyu, dto.sya, MathUtil.getPer(dto.sya, dto.tyu))

    companion object {
        private const val NOT_TYU = "皆失 回数"
        private const val ALL = "皆中 回数"
        private const val SYA_NO = "%d 射目"
        private const val PAR_FORMAT = "%d / %d（%d％）"
    }

}
