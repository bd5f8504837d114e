/*
 * Backs up score detail rows to Firebase Storage as JSON and restores them from a downloaded copy.
 * backUp turns the detail table into JSON stamped with the screen size, createUri writes that JSON
 * to a local file, and fileUploadTask sends it to user/<userId>/backup.json. For the way back,
 * fileDownloadTask fetches that object into a temp file and keeps its path in tempFilePath.
 * restore then reads that file, groups the records by date and saves them with arrow marks
 * rescaled to the current screen.
 */
package com.pribelix.app.logic

import android.app.Application
import android.net.Uri

import com.pribelix.app.database.dao.DetailDao
import com.pribelix.app.database.dto.Location
import com.pribelix.app.database.dto.ScoreDetail
import com.pribelix.app.database.dto.Yasho
import com.pribelix.app.database.model.DisplayModel
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.util.GsonUtil
import com.pribelix.util.MathUtil
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.google.gson.Gson
import com.squareup.sqlbrite.BriteDatabase

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

import rx.Completable
import rx.Observable

import timber.log.Timber

/**
 * バックアップロジッククラス
 * Firebase Storageを利用してデータのバックアップ・復元を行う
 */
class BackupLogic(private val database: BriteDatabase,
                  private val scoreLogic: ScoreLogic,
                  private val scoreDetailLogic: ScoreDetailLogic,
                  private val application: Application) {

    /** ダウンロードファイルのフルパス  */
    private var tempFilePath = ""

    /**
     * ファイルアップロードタスク取得
     *
     * @param userId ユーザーID
     * @param uploadUri アップロードするファイルのUri
     * @return ファイルアップロードタスク
     */
    fun fileUploadTask(userId: String, uploadUri: Uri): UploadTask {
        val storageRef = FirebaseStorage.getInstance().reference
        // Upload and download build the same storage path, so each user has a single backup object
        // and a new upload replaces the previous one.
        val backupFile = storageRef.child(BACKUP_PATH).child(userId).child(FILE_NAME)

        return backupFile.putFile(uploadUri)
    }

    /**
     * ファイルダウンロードタスク取得
     * @param userId ユーザーID
     * @return ファイルダウンロードタスク
     */
    fun fileDownloadTask(userId: String): FileDownloadTask {
        // The temp file gets a unique name starting with FILE_NAME in the external files
        // directory, and its path is kept so restore can read it once the task finishes.
        val localFile = File.createTempFile(FILE_NAME,
                null,
                application.getExternalFilesDir(KYUDO_SCORE_PATH))

        // This is state shared with restore, which reads this path, so this method must be called
        // and its download completed before restore runs.
        tempFilePath = localFile.absolutePath
        val storageRef = FirebaseStorage.getInstance().reference
        val backupFile = storageRef.child(BACKUP_PATH).child(userId).child(FILE_NAME)

        return backupFile.getFile(localFile)
    }

    /**
     * リストア
     * ダウンロードしたファイルからリストア処理を実行する
     *
     * @param listener リストア状態Listener
     * @param model　ディスプレイ情報
     */
    fun restore(listener: OnRestoreListener,model: DisplayModel): Completable {
        try {
            val text = File(tempFilePath)
                    .readText(Charsets.UTF_8)
            // Parsing and saving run right here when restore is called, so the returned
            // Completable only reports the outcome; an unreadable file becomes an error
            // Completable instead of a thrown exception.
            return restore(GsonUtil.objectsFromJson(text,ScoreDetailModel::class.java),listener,model)

        } catch (e: IOException) {
            Timber.e(e)
            return Completable.error(e)
        }
    }

    /**
     * リストア
     * 射詰リストを日付ごとにまとめて保存する
     *
     * @param list 射詰リスト
     * @param listener リストア状態Listener
     * @param display　ディスプレイ情報
     */
    private fun restore(list: List<ScoreDetailModel>,listener: OnRestoreListener,display: DisplayModel):Completable {

        // A LinkedHashMap keeps dates in the order they first appear in the file, so records are
        // saved date by date in that order.
        val dateMap = LinkedHashMap<String,ArrayList<ScoreDetailModel>>()
        list.forEach {
            if (dateMap.containsKey(it.created)) {
                dateMap[it.created]?.add(it);
            } else {
                dateMap[it.created] = arrayListOf(it)
            }
        }

        val total = list.size
        var progress = 0

        // Progress is the cumulative percentage of records saved: with 10 records split 3 and 7
        // over two dates, the listener gets 30 and then 100. The total > 0 check stops an empty
        // list from dividing by zero, and in that case no progress is reported.
        for((_ , value) in dateMap) {
            save(value,display)
            progress += value.size
            if (total > 0) {
                listener.onProgressListener(progress * 100 / total)
            }

        }

        return Completable.complete()
    }

    /**
     * リストアを保存する
     *
     * @param list リストア対象
     * @param display　ディスプレイ情報
     */
    private fun save(list: List<ScoreDetailModel>,display: DisplayModel) {
        if (list.isEmpty()) {
            return
        }
        val dateTime = list.first().created
        // Both figures are aggregated by MathUtil from this date's records, differing only in the
        // second argument, and are written to the day's sum row.
        val total = MathUtil.scoreSumShaTyu(list,-1)
        val score = MathUtil.scoreSumShaTyu(list,0)

        // Blocks until the sum query for this date emits its first result.
        val sumList = scoreLogic.getScoreSumByDate(dateTime).toBlocking().first()

        // 射詰を保存する場合合計が存在しないパターンまたは合計情報の射がないパターンのみ
        if (sumList.isNotEmpty() && sumList.first().sha != 0) {
            return
        }

        // A new sum row takes its id from insertSum, while an existing empty row is updated and
        // its id reused, so every restored detail links to one sum row for the date.
        val sumId =
            when {
                sumList.isEmpty() -> scoreLogic.insertSum(dateTime,
                        total, score)
                else -> {
                    scoreLogic.updateSum(dateTime, total, score, sumList.first().id)
                    sumList.first().id
                }
            }

        // Details already stored for the date are removed first, so the backup's records replace
        // them rather than being added alongside them.
        scoreDetailLogic.deleteScoreDetails(dateTime)

        for (item in list) {
            item.sumId = sumId
            scoreDetailLogic.restoreScoreDetail(restoreYasho(item,display))
        }
    }

    /**
     * 矢跡のリストア処理
     * 画面サイズ別に矢跡の補正を行う
     *
     * @param item　射詰モデル
     * @param display　ディスプレイ情報
     */
    private fun restoreYasho(item: ScoreDetailModel,
                             display: DisplayModel) : ScoreDetailModel {

        if (item.yaho.isNullOrEmpty()) {
            return item
        }

        // Marks saved on a screen of the same width and height are returned without rescaling.
        if (item.width == display.width && item.height == display.height) {
            return item
        }

        // The marks are stored as a JSON Yasho holding four Locations; each one is rescaled and
        // the object is serialized back into yaho.
        val yasho = Gson().fromJson(item.yaho,Yasho::class.java)
        yasho.first = restoreYasho(yasho.first,display,item)
        yasho.second = restoreYasho(yasho.second,display,item)
        yasho.third = restoreYasho(yasho.third,display,item)
        yasho.fourth = restoreYasho(yasho.fourth,display,item)

        item.yaho = Gson().toJson(yasho)

        return item
    }

    /**
     * 矢跡の復元処理
     * 座標計算
     *
     * @param location 矢痕座標
     * @param display ディスプレイモデル
     * @param item 射詰モデル
     */
    private fun restoreYasho(location: Location, display: DisplayModel,
                                  item: ScoreDetailModel) : Location {

        // Coordinates scale by the ratio of the current screen to the one recorded at backup: x =
        // 540 saved at width 1080 becomes 540 * 720 / 1080 = 360 on a 720-wide display.
        location.x = location.x * display.width / item.width
        location.y = location.y * display.height / item.height
        return location
    }

    /**
     * バックアップ
     * 射詰データをjson形式に変換する
     *
     * @parma display ディスプレイ情報
     */
    fun backUp(display: DisplayModel): Observable<String> {
        val query = DetailDao.SQLBuilder.with().build()
        // createQuery emits again whenever the named table changes, so a subscriber can receive a
        // fresh JSON string per change rather than just one; each row is mapped by
        // ScoreDetail.mapper.
        return database.createQuery("T_INDIVIDUAL_DITAIL", query.sql, *query.values)
                .mapToList{ it -> ScoreDetail.mapper(it) }
                .map{ it -> Gson().toJson(applyDisplay(display,it))}
    }

    /**
     * 射詰データにディスプレイ情報を追加する
     *
     * @parma display ディスプレイ情報
     * @params list　射詰リスト
     */
    private fun applyDisplay(display: DisplayModel,list: List<ScoreDetail>): List<ScoreDetailModel> {
        // Every record is stamped with the current display's width and height, and restoreYasho
        // later compares these with the restoring device to decide whether to rescale.
        return arrayListOf<ScoreDetailModel>().apply {
            list.forEach {
                ScoreDetailModel.of(it).apply {
                    width = display.width
                    height = display.height
                }.also {
                    add(it)
                }
            }
        }
    }

    /**
     * URI作成処理
     * バックアップファイルを一時ファイルとして保存して
     * FirebaseStorageにアップロードする際のURIを生成する。
     * @param json json形式のバックアップデータ
     */
    fun createUri(json: String):Uri {

        // createTempFile already creates an empty file with a unique name; that file is deleted
        // below and then recreated by the append-mode stream.
        val file = File.createTempFile(FILE_NAME
                , null
                ,application.getExternalFilesDir(KYUDO_SCORE_PATH)
        )

        file.parentFile?.let {
            if (!it.exists()) {
                it.mkdir();
            }
        }

        if (file.exists()) {
            file.delete()
        }

        // If writing fails, the error is only logged and the Uri of the file is still returned.
        try {
            var stream = FileOutputStream(file,true)
            OutputStreamWriter(stream, "UTF-8").apply {
                BufferedWriter(this).run {
                    write(json)
                    flush()
                    close()
                    stream.close()
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
       return Uri.fromFile(file)
    }

    /**
     * リストアリスナ
     * リストアリスナ
     */
    interface OnRestoreListener {
        /**
         * Called once per restored date with the cumulative percentage of records saved so far.
         */
        fun onProgressListener(completed: Int)
    }

    companion object {
        /** ファイル名  */
        const val FILE_NAME = "backup.json"
        /** バックアップ先Pathベース  */
        const val BACKUP_PATH = "user"

        /** 射会スコアファイル保存先  */
        private const val KYUDO_SCORE_PATH = "/kyudoscorebook/"

        /** IDトークン取得する際に使用するサーバクライアントID */
        const val REQUESt_ID_TOKEN = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    }
}
