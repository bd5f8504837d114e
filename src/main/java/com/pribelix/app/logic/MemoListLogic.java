/*
 * Stores the filter and sort settings for the memo list as individual entries in KyudoPreference,
 * using the preference field inherited from AppSettingLogic. Each getter and setter pair shares
 * one key constant, so a value written by a setter is what the matching getter returns. Until a
 * setter has been called, each getter returns its own default: an empty string for the two dates,
 * true for both display flags, and false for the sort order.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import javax.inject.Singleton;

/**
 * メモ一覧のロジック
 */
@Singleton
public class MemoListLogic extends AppSettingLogic {

    // 各項目のキー
    private static final String KEY_DATE_FROM = "memo-date-from";
    /**
     * Each getter must read with the same constant its setter writes with. If the two used
     * different keys, the getter would keep returning its default.
     */
    private static final String KEY_DATE_TO = "memo-date-to";
    private static final String KEY_DISP_EMPTY_DATA = "memo-disp-empty-data";
    private static final String KEY_DISP_EMPTY_MEMO = "memo-disp-empty-memo";
    private static final String KEY_ORDER_BY_ASC = "memo-order-by-asc";

    // 日付未設定時の初期値
    private static final String EMPTY = "";

    /**
     * Passes the preference up to AppSettingLogic. Every accessor below reads or writes through
     * that inherited field.
     */
    public MemoListLogic(KyudoPreference preference) {
        super(preference);
    }

    /**
     * メモ一覧の検索開始日の取得
     *
     * @return 検索開始日
     */
    public String getDateFrom() {
        // Returns EMPTY until setDateFrom has stored a value. The string is returned as stored,
        // and no date format is checked when reading or writing.
        return preference.getStringVal(KEY_DATE_FROM, EMPTY);
    }

    /**
     * メモ一覧の検索開始日の設定
     *
     * @param dateFrom 検索開始日
     */
    public void setDateFrom(String dateFrom) {
        preference.writeStringVal(KEY_DATE_FROM, dateFrom);
    }

    /**
     * メモ一覧の検索終了日の取得
     *
     * @return 検索終了日
     */
    public String getDateTo() {
        // Same rule as getDateFrom, using its own key: it returns EMPTY until setDateTo writes a
        // value.
        return preference.getStringVal(KEY_DATE_TO, EMPTY);
    }

    /**
     * メモ一覧の検索終了日の設定
     *
     * @param dateTo 検索終了日
     */
    public void setDateTo(String dateTo) {
        preference.writeStringVal(KEY_DATE_TO, dateTo);
    }

    /**
     * メモ一覧のデータなしの非表示/表示設定を取得
     *
     * @return データなしの表示設定
     */
    public boolean isDispEmptyData() {
        // Defaults to true, so entries with no data are shown until setDispEmptyData(false) is
        // stored.
        return preference.getBooleanVal(KEY_DISP_EMPTY_DATA, true);
    }

    /**
     * メモ一覧のデータなしの非表示/表示設定を設定
     *
     * @param isDispEmptyData データなしの表示設定
     */
    public void setDispEmptyData(boolean isDispEmptyData) {
        preference.writeBooleanVal(KEY_DISP_EMPTY_DATA, isDispEmptyData);
    }

    /**
     * メモ一覧のメモなしの非表示/表示設定を取得
     *
     * @return メモなしの表示設定
     */
    public boolean isDispEmptyMemo() {
        // Also defaults to true. The memo flag is stored under its own key, separate from the data
        // flag.
        return preference.getBooleanVal(KEY_DISP_EMPTY_MEMO, true);
    }

    /**
     * メモ一覧のメモなしの非表示/表示設定を設定
     *
     * @param isDispEmptyMemo メモなしの表示設定
     */
    public void setDispEmptyMemo(boolean isDispEmptyMemo) {
        preference.writeBooleanVal(KEY_DISP_EMPTY_MEMO, isDispEmptyMemo);
    }

    /**
     * メモ一覧の表示順(昇順or降順)の取得
     *
     * @return 表示順(昇順true,降順false)
     */
    public boolean isOrderByAsc() {
        // Defaults to false, which by the comment above means descending order until
        // setOrderByAsc(true) is stored.
        return preference.getBooleanVal(KEY_ORDER_BY_ASC, false);
    }

    /**
     * メモ一覧の表示順(昇順or降順)の設定
     *
     * @param isOrderByAsc 表示順(昇順true,降順false)
     */
    public void setOrderByAsc(boolean isOrderByAsc) {
        preference.writeBooleanVal(KEY_ORDER_BY_ASC, isOrderByAsc);
    }
}
