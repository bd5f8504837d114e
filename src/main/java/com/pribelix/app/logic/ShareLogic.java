/*
 * Builds plain-text summaries of score rows and hands them to the system share chooser.
 * shareTodaysData joins one line per row, built by getTachiData from getScore marks, then adds
 * total and percentage lines and passes the text to shareData. shareUrl opens the same kind of
 * chooser for any text.
 */
package com.pribelix.app.logic;

import android.app.Activity;

import androidx.core.app.ShareCompat;

import com.pribelix.app.R;
import com.pribelix.app.database.model.ScoreDetailModel;
import com.pribelix.util.MathUtil;

import java.util.List;

public class ShareLogic {

    public static void shareTodaysData(List<ScoreDetailModel> list, Activity activity, String date) {
        // Slashes are removed, so "ab/cd" becomes "abcd". The text then starts with this date
        // line, held in the variable named author.
        String author = date.replaceAll("/", "");
        // If the list is empty, nothing is built and no chooser opens.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                author += "\n";
                author += getTachiData(list.get(i));
            }
            // The two MathUtil totals are printed as sumHit/sumShot and are also passed to
            // MathUtil.getPer for the percentage line.
            int sumShot = MathUtil.scoreSumShaTyu(list, -1);
            int sumHit = MathUtil.scoreSumShaTyu(list, 0);
            int sumPer = MathUtil.getPer(sumShot, sumHit);
            String str = author + "\n";
            str += "\n";
            str += activity.getString(R.string.share_tag_1) + sumHit + "/" + sumShot + "\n";
            str += activity.getString(R.string.share_tag_2) + sumPer + "\n";
            str += activity.getString(R.string.share_tag);
            shareData(str, activity);
        }
    }

    public static void shareData(String text, Activity activity) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setChooserTitle(activity.getString(R.string.title_data_share));
        builder.setText(text);
        builder.setType("text/plain");
        builder.startChooser();
    }

    /**
     * Opens the same chooser as shareData, with the same title and the same plain-text type.
     */
    public static void shareUrl(String text, Activity activity) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setChooserTitle(activity.getString(R.string.title_data_share));
        builder.setText(text);
        builder.setType("text/plain");
        builder.startChooser();

    }

    public static String getTachiData(ScoreDetailModel detailModel) {
        // Addition runs left to right, so scoreNo + 1 is summed as an int before the colon is
        // appended. For example, scoreNo 2 gives "3:" and not "21:".
        String score = detailModel.scoreNo + 1 + ":";
        score += getScore(detailModel.first);
        score += getScore(detailModel.second);
        score += getScore(detailModel.third);
        score += getScore(detailModel.fourth);
        return score;
    }

    /**
     * A 0 maps to one symbol, -1 maps to a dash, and every other value maps to a second symbol.
     * For example, first 1, second 0, third -1 and fourth 1 give the second symbol, the 0 symbol,
     * a dash and the second symbol, in that order.
     */
    public static String getScore(int score) {
        if (score == 0) {
            return "\u00D7";
        } else if (score == -1) {
            return "-";
        } else {
            return "\u25CB";
        }
    }

}
