/*
 * Score arithmetic over ScoreDetailModel. getShaTyu adds those of the four fields that exceed the
 * PARTPLUS threshold, and scoreSumShaTyu adds that result over a list. The percentage helpers
 * return zero when the divisor is zero instead of dividing.
 */
package com.pribelix.util;

import com.pribelix.app.database.model.ScoreDetailModel;

import java.util.List;

public class MathUtil {

    /**
     * With fields 3, 0, -1, 2 and PARTPLUS -1: 3, plus 1 for the zero, skip -1 (not greater), plus
     * 2, giving 6. With PARTPLUS 0 only 3 and 2 count, giving 5.
     */
    public static int getShaTyu(ScoreDetailModel score, int PARTPLUS) {
        int result = 0;
        if (score.first > PARTPLUS) {
            if (PARTPLUS == -1 && score.first == 0) {
                result += 1;
            } else {
                result += score.first;
            }
        }
        if (score.second > PARTPLUS) {
            if (PARTPLUS == -1 && score.second == 0) {
                result += 1;
            } else {
                result += score.second;
            }
        }
        if (score.third > PARTPLUS) {
            if (PARTPLUS == -1 && score.third == 0) {
                result += 1;
            } else {
                result += score.third;
            }
        }
        if (score.fourth > PARTPLUS) {
            if (PARTPLUS == -1 && score.fourth == 0) {
                result += 1;
            } else {
                result += score.fourth;
            }
        }
        return result;
    }

    public static int scoreSumShaTyu(List<ScoreDetailModel> scores, int PARTPLUS) {
        int sum = 0;
        // An empty list gives 0, and a null element throws when getShaTyu reads its fields.
        for (int i = 0; i < scores.size(); i++) {
            sum += getShaTyu(scores.get(i), PARTPLUS);
        }
        return sum;
    }

    public static Double getDoublePer(int vs, int num) {
        // vs is the divisor: num 1 and vs 4 give 25.0, and vs 0 gives 0.0 rather than infinity or
        // NaN.
        return (vs != 0) ? (((double) num / vs) * 100) : 0.0;
    }

    public static float getFloatPer(int vs, int num) {
        return (float) ((vs != 0) ? (((double) num / vs) * 100) : 0.0);
    }

    public static int getPer(int all, int score) {
        // Truncates toward zero: score 2 and all 3 give 66. Integer math keeps 29 of 50 at 58.
        return all != 0 ? score * 100 / all : 0;
    }

}
