/*
 * Reads and writes rows of the T_INDIVIDUAL_DITAIL table through one shared BriteDatabase, moving
 * data between ScoreDetailModel and ScoreDetail content values. Writes fill a
 * ScoreDetail.ContentsBuilder from the model and return the new row ID or the number of rows
 * changed. Updates and single deletes match on the model's id, while the bulk delete matches on
 * CREATED. Reads run a DetailDao query as an observable query, map each row to a ScoreDetail, then
 * convert the rows to models. A query error is logged and turned into an empty list instead of an
 * error.
 */
package com.pribelix.app.logic

import com.pribelix.app.database.dao.DetailDao
import com.pribelix.app.database.dto.ScoreDetail
import com.pribelix.app.database.model.ScoreDetailModel
import com.squareup.sqlbrite.BriteDatabase
import timber.log.Timber
import javax.inject.Singleton
import rx.Observable

/**
 * 一日スコア詳細情報に関するLogic
 */
@Singleton
class ScoreDetailLogic(val database: BriteDatabase) {

    /**
     * 一日スコア詳細情報挿入
     *
     * @param model 一日スコア詳細情報モデル
     * @return 挿入したレコードのID
     */
    fun insertScoreDetail(model: ScoreDetailModel): Long {
        val builder = ScoreDetail.ContentsBuilder()
                .sumId(model.sumId)
                .scoreNo(model.scoreNo)
                .first(model.first)
                .second(model.second)
                .third(model.third)
                .fourth(model.fourth)
                .created(model.created)
        return database.insert("T_INDIVIDUAL_DITAIL", builder.build())
    }

    /**
     * リストアの為のスコア詳細情報挿入
     *
     * @param model 一日スコア詳細情報モデル
     * @return 挿入したレコードのID
     */
    fun restoreScoreDetail(model: ScoreDetailModel): Long {
        // Unlike insertScoreDetail, this also writes memo and the yasho column, taken from
        // model.yaho, so a restored row carries those values too.
        val builder = ScoreDetail.ContentsBuilder()
                .sumId(model.sumId)
                .scoreNo(model.scoreNo)
                .first(model.first)
                .second(model.second)
                .third(model.third)
                .fourth(model.fourth)
                .memo(model.memo)
                .yasho(model.yaho)
                .created(model.created)
        return database.insert("T_INDIVIDUAL_DITAIL", builder.build())
    }

    /**
     * 一日スコア詳細情報更新
     *
     * @param model 一日スコア詳細情報モデル
     * @return 変更されたレコード数
     */
    fun updateScoreDetail(model: ScoreDetailModel): Int {
        // Uses the same columns as insertScoreDetail; memo and yasho are not set here.
        val builder = ScoreDetail.ContentsBuilder()
                .sumId(model.sumId)
                .scoreNo(model.scoreNo)
                .first(model.first)
                .second(model.second)
                .third(model.third)
                .fourth(model.fourth)
                .created(model.created)
        // The row is chosen by model.id, passed as a string for the ? placeholder, so a model
        // whose id matches no row returns 0.
        return database.update("T_INDIVIDUAL_DITAIL", builder.build(), "T_INDIVIDUAL_DITAIL_ID = ? ", model.id.toString())
    }

    /**
     * 一日スコア詳細情報削除
     *
     * @param model 一日スコア詳細情報モデル
     * @return 削除されたレコード数
     */
    fun deleteScoreDetail(model: ScoreDetailModel): Int {
        return database.delete("T_INDIVIDUAL_DITAIL", "T_INDIVIDUAL_DITAIL_ID = ? ", model.id.toString())
    }

    /**
     * 一日スコア詳細情報削除
     *
     * @param date 日付
     * @return 削除されたレコード数
     */
    fun deleteScoreDetails(date: String): Int {
        // Removes every row whose CREATED equals date exactly, for example all details stored for
        // one day, and returns how many were removed.
        return database.delete("T_INDIVIDUAL_DITAIL", "CREATED = ? ", date)
    }

    /**
     * 日付指定の一日スコア詳細情報一覧取得
     *
     * @param date 日付
     * @return 一日スコア詳細情報モデル一覧
     */
    fun getScoreDetailListBySumDate(date: String): Observable<List<ScoreDetailModel>> {
        // The query filters on the created value only.
        val query = DetailDao.SQLBuilder.with()
                .created(date)
                .build()
        return getScoreDetailListByQuery(query).map { models -> convertEmpty(models) }
    }

    /**
     * クエリから一日スコアDTO取得
     *
     * @param query 一日スコア詳細情報SQL句
     * @return 一日スコアDTO一覧（エラー時はnull）
     */
    private fun getScoreDetailByQuery(query: DetailDao.DetailQuery): Observable<List<ScoreDetail>?> {
        val sql = query.sql
        val values = query.values
        // sqlbrite's createQuery emits again whenever this table is changed through the same
        // BriteDatabase, so subscribers see writes made by the methods above.
        return database.createQuery("T_INDIVIDUAL_DITAIL", sql, *values)
                .mapToList(ScoreDetail.Companion::mapper)
                .onErrorReturn{e ->
                    Timber.e(e, "failedToGetScoreDetailByQuery")
                    // Null marks a failed query; convertScoreDetailModels turns it into an empty
                    // list.
                    null
                }
                .doOnError{e ->
                    Timber.e(e, "failedToGetScoreDetailByQuery")
                }
    }

    /**
     * クエリから一日スコアモデル取得
     *
     * @param query 一日スコア詳細情報SQL句
     * @return 一日スコアモデル一覧
     */
    fun getScoreDetailListByQuery(query: DetailDao.DetailQuery): Observable<List<ScoreDetailModel>> {
        val dtos = getScoreDetailByQuery(query)
        return dtos.map{ dto -> convertScoreDetailModels(dto)}
    }

    /**
     * DTOからモデルへ変換
     *
     * @param dtos 一日スコアDTO一覧
     * @return 一日スコアモデル一覧
     */
    private fun convertScoreDetailModels(dtos: List<ScoreDetail>?): List<ScoreDetailModel> {
        // Each DTO becomes a model through ScoreDetailModel.of, keeping the row order.
        return dtos?.map(ScoreDetailModel::of) ?: emptyList()
    }

    /**
     * 一日スコア詳細情報モデル一覧が空の場合は空リストに置き換える
     *
     * @param models 一日スコア詳細情報モデル一覧
     * @return 一日スコア詳細情報モデル一覧
     */
    private fun convertEmpty(models: List<ScoreDetailModel>): List<ScoreDetailModel> {
        // An empty list is swapped for emptyList(), and a non-empty list is returned unchanged.
        return if (models.isEmpty()) emptyList() else models
    }
}
