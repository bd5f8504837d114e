/*
 * Parcelable model of one score detail row: of() maps a ScoreDetail DTO onto it, empty() returns a
 * blank one, and writeToParcel paired with the Parcel constructor carries it through a Parcel. A
 * blank model has id, sumId and the four slot scores at -1, and scoreNo, width and height at 0.
 */
package com.pribelix.app.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribelix.app.database.dto.ScoreDetail;

/**
 * スコア詳細プロパティ
 */
public class ScoreDetailModel implements Parcelable {

  public static final String KEY = ScoreDetailModel.class.getSimpleName();

  /**
   * 親PrivateKey
   */
  public long id = -1;

  /**
   * 集計Key
   */
  public long sumId = -1;

  /**
   * スコア No
   */
  public int scoreNo = 0;

  /**
   * 得点1枠目
   */
  public int first = -1;

  /**
   * 得点2枠目
   */
  public int second = -1;

  /**
   * 得点3枠目
   */
  public int third = -1;

  /**
   * 得点4枠目
   */
  public int fourth = -1;

  /**
   * 作成日時
   */
  public String created;

  /**
   * メモ
   */
  public String memo;

  /**
   * YahoJSON
   */
  public String yaho;

  /**
   * 横幅
   */
  public int width = 0;

  /**
   * 高さ
   */
  public int height = 0;

  /**
   * 連番
   */
  public int position;

  public ScoreDetailModel() {
  }

  /**
   * The read order must mirror writeToParcel: id and sumId as longs, scoreNo and the four slots as
   * ints, created, memo and yaho as strings, then position.
   */
  protected ScoreDetailModel(Parcel in) {
    id = in.readLong();
    sumId = in.readLong();
    scoreNo = in.readInt();
    first = in.readInt();
    second = in.readInt();
    third = in.readInt();
    fourth = in.readInt();
    created = in.readString();
    memo = in.readString();
    yaho = in.readString();
    position = in.readInt();
  }

  /**
   * Equivalent to the no-argument constructor, so every field keeps its declared default.
   */
  public static ScoreDetailModel empty() {
    return new ScoreDetailModel();
  }

  /**
   * DTO to モデルへの変換
   *
   * @param src DTO
   * @return モデル
   */
  public static ScoreDetailModel of(ScoreDetail src) {
    // Copies both ids, scoreNo, the four slot scores, created, memo and the getYasho() string;
    // width, height and position are not set here and keep their defaults.
    ScoreDetailModel dest = new ScoreDetailModel();
    dest.id = src.getId();
    dest.sumId = src.getSumId();
    dest.scoreNo = src.getScoreNo();
    dest.first = src.getFirst();
    dest.second = src.getSecond();
    dest.third = src.getThird();
    dest.fourth = src.getFourth();
    dest.created = src.getCreated();
    dest.memo = src.getMemo();
    // The DTO getter is getYasho while the field is yaho; the string reference is stored as
    // returned.
    dest.yaho = src.getYasho();
    return dest;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * This order is the contract with the Parcel constructor, so a new field must go at the same
   * position in both.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeLong(sumId);
    dest.writeInt(scoreNo);
    dest.writeInt(first);
    dest.writeInt(second);
    dest.writeInt(third);
    dest.writeInt(fourth);
    dest.writeString(created);
    dest.writeString(memo);
    dest.writeString(yaho);
    dest.writeInt(position);
  }

  /**
   * The framework uses this to rebuild instances from a Parcel through the protected constructor.
   */
  public static final Creator<ScoreDetailModel> CREATOR = new Creator<ScoreDetailModel>() {
    @Override
    public ScoreDetailModel createFromParcel(Parcel in) {
      return new ScoreDetailModel(in);
    }

    @Override
    public ScoreDetailModel[] newArray(int size) {
      return new ScoreDetailModel[size];
    }
  };
}
