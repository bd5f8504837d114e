/*
 * Reads and writes app-wide boolean settings through KyudoPreference, one key per flag, each
 * defaulting to false when it was never written. Each getter and setter pair shares a key
 * constant, so renaming a key loses the value already stored on existing installs.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import javax.inject.Singleton;

/***
 * Setting編集ロジック
 */
@Singleton
public class AppSettingLogic {

    /**
     * Keys in the preference store; changing a value orphans what users already saved.
     */
    private static final String KEY_USE_OLD = "use_old";
    private static final String KEY_RESTORE_MEMO_CONF = "restore_memo_conf";
    private static final String KEY_RESTORE_ADVICE_CONF = "restore_advice_conf";
    private static final String KEY_VER_NAME = "notification";
    private static final String KEY_DEVELOPER = "developer";
    
    /**
     * Public and non-final, so other code may replace the store after construction.
     */
    public KyudoPreference preference;

    /**
     * Constructor
     */
    public AppSettingLogic(KyudoPreference preference) {
        this.preference = preference;
    }

    /**
     * 射日記（昔）を使うかどうか
     */
    public boolean isUseOld() {
        return preference.getBooleanVal(KEY_USE_OLD, false);
    }

    /**
     * 射日記（昔）を使うかどうか
     */
    public void useOld(boolean useOld) {
         // Saved under the same key that isUseOld reads.
         preference.writeBooleanVal(KEY_USE_OLD, useOld);
    }

    /**
     * Backupされた残念メモのConfigを読み込むかどうか。
     */
    public boolean isRestoreMemoConf() {
        return preference.getBooleanVal(KEY_RESTORE_MEMO_CONF, false);
    }

    /**
     * Flag read back by isRestoreMemoConf.
     */
    public void setRestoreMemoConf(boolean isRestore) {
        preference.writeBooleanVal(KEY_RESTORE_MEMO_CONF, isRestore);
    }

    /**
     * Backupされたアドバイスのメモを読み込むかどうかConfigを読み込むかどうか。
     */
    public boolean isRestoreAdviceConf() {
        return preference.getBooleanVal(KEY_RESTORE_ADVICE_CONF, false);
    }

    /**
     * Flag read back by isRestoreAdviceConf.
     */
    public void setRestoreAdviceConf(boolean isRestore) {
        preference.writeBooleanVal(KEY_RESTORE_ADVICE_CONF, isRestore);
    }

    /**
     * Developer mode stays off until setDeveloper(true) has been called.
     */
    public boolean isDeveloper() {
        return preference.getBooleanVal(KEY_DEVELOPER, false);
    }

    public void setDeveloper(boolean isDeveloper) {
        preference.writeBooleanVal(KEY_DEVELOPER, isDeveloper);
    }
}
