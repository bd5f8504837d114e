/*
 * Decides when to offer the review dialog and opens the screens it leads to. showReviewDialog and
 * showFortuneReviewDialog compare a click count passed in by the caller against fixed thresholds.
 * On an exact match they call showDialog, whose buttons lead to writeReview or writeQuestion. The
 * two counters are only read and written here through KyudoPreference. The count that triggers a
 * dialog is whatever the caller passes, not the stored value.
 */
package com.pribelix.app.logic;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.pribelix.app.BuildConfig;
import com.pribelix.app.KyudoPreference;
import com.pribelix.app.R;
import com.pribelix.app.core.ui.ChromeCustomTabsNavigator;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Google Play レビュー促進のロジック
 */
@Singleton
public class ReviewLogic {

    // Google Playレビュー画面を開くタイミング
    private static final int REVIEW_COUNT_1 = 15;
    private static final int REVIEW_COUNT_2 = 30;
    private static final int REVIEW_COUNT_3 = 75;
    private static final int REVIEW_COUNT_4 = 100;

    // 「成績追加」ボタンの押下回数
    private static final String KEY_ADD_COUNT = "add_count";
    // 「Google Playレビュー画面へ」ボタンの押下回数
    private static final String KEY_GOOGLE_COUNT = "google_count";

    @Inject
    Application context;
    @Inject
    KyudoPreference kyudoPreference;

    public ReviewLogic(Application context, KyudoPreference kyudoPreference) {
        this.context = context;
        this.kyudoPreference = kyudoPreference;
    }


    /**
     * Google Play レビュー画面へのダイアログを表示する。
     *
     * @param activity     呼び出し元のアクティビティ
     * @param addClickCount 「成績追加」ボタンのクリック回数
     */
    public void showReviewDialog(Activity activity, int addClickCount) {
        // Only exact matches open the dialog. Counts of 15, 30, 75 and 100 show it, while 14, 16
        // or 101 show nothing. A caller whose count jumps past a threshold never sees the dialog
        // for that step.
        if (addClickCount == REVIEW_COUNT_1 || addClickCount == REVIEW_COUNT_2 || addClickCount == REVIEW_COUNT_3 || addClickCount == REVIEW_COUNT_4) {
            showDialog(activity, addClickCount);
        }
    }

    /**
     * Google Play レビュー画面へのダイアログを表示する。
     *
     * @param activity          呼び出し元のアクティビティ
     * @param addFortuneClickCount 「くじ追加」ボタンのクリック回数
     */
    public void showFortuneReviewDialog(Activity activity, int addFortuneClickCount) {
        // The same exact-match rule with thresholds of 10, 30, 40 and 60. A count of 30 therefore
        // opens the dialog from either method.
        if (addFortuneClickCount == 10 || addFortuneClickCount == 30 || addFortuneClickCount == 40 || addFortuneClickCount == 60) {
            showDialog(activity, addFortuneClickCount);
        }
    }

    /**
     * アプリのGoogle Playページに遷移する。
     *
     * @param activity 呼び出し元のアクティビティ
     */
    public void writeReview(Activity activity) {
        // Sends ACTION_VIEW with a market-scheme URI, so an app registered for that scheme
        // resolves the intent and shows this app's store page.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.pribelix.KyudoScoreBookSecond")));
    }

    /**
     * 問い合わせフォームを開く。
     *
     * @param activity 呼び出し元のアクティビティ
     */
    public void writeQuestion(Activity activity) {
        // The inquiry form is opened through ChromeCustomTabsNavigator, with the calling activity
        // as the context.
        ChromeCustomTabsNavigator.navigateCustomTabs(activity, "http://form.example/question");
    }

    /**
     * メール画面を開く。
     *
     * @param activity 呼び出し元のアクティビティ
     */
    public void mailTo(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The message/rfc822 MIME type limits the chooser to apps that accept mail messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        // The subject comes from the mail_subject format resource, filled with the version name
        // and version code, so every mail identifies the build that sent it.
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.mail_subject, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
        activity.startActivity(intent);
    }

    /**
     * Google Play レビュー画面へのダイアログを表示する。
     *
     * @param activity 呼び出し元のアクティビティ
     * @param count    ボタンの押下回数
     */
    public void showDialog(final Activity activity, final int count) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Because the dialog is not cancelable, back presses and taps outside leave it open. The
        // user must press one of the three buttons.
        builder.setCancelable(false);
        builder.setTitle(R.string.review_dialog_title);
        builder.setMessage(R.string.review_dialog_text);
        // The positive button opens the store page and the neutral button opens the inquiry form.
        // The negative button's empty listener only lets the dialog dismiss.
        builder.setPositiveButton(R.string.review_dialog_review, (dialog, which) -> {
            writeReview(activity);
        });
        builder.setNeutralButton(R.string.review_dialog_demand, (dialog, which) -> {
            writeQuestion(activity);
        });
        builder.setNegativeButton(R.string.review_dialog_cancel, (dialog, which) -> {
        });
        builder.show();
    }

    /**
     * 「成績追加」押下回数の取得
     *
     * @return 押下回数
     */
    public int getOnClickAddCount() {
        // Returns 0 until setOnClickAddCount has stored a value.
        return kyudoPreference.getIntVal(KEY_ADD_COUNT, 0);
    }

    /**
     * 「成績追加」押下回数の設定
     *
     * @param onClickAdd 押下回数
     */
    public void setOnClickAddCount(int onClickAdd) {
        // Stores the value as given, with no increment here. A caller counting clicks must read
        // the value, add to it and write it back.
        kyudoPreference.writeIntVal(KEY_ADD_COUNT, onClickAdd);
    }

    /**
     * 「Google Playレビュー画面へ」押下回数の取得
     *
     * @return 押下回数
     */
    public int getOnClickGoogleCount() {
        // Returns 0 until setOnClickGoogleCount has stored a value.
        return kyudoPreference.getIntVal(KEY_GOOGLE_COUNT, 0);
    }

    /**
     * 「Google Playレビュー画面へ」押下回数の設定
     *
     * @param onClickGoogle 押下回数
     */
    public void setOnClickGoogleCount(int onClickGoogle) {
        // Overwrites the stored count with the argument, exactly as setOnClickAddCount does for
        // its own key.
        kyudoPreference.writeIntVal(KEY_GOOGLE_COUNT, onClickGoogle);
    }

}
