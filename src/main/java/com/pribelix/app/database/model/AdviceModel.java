/*
 * Parcelable model of one advice entry: of() copies an Advice DTO into a new instance, and
 * writeToParcel with the Parcel constructor lets it travel through a Parcel. KEY holds the simple
 * class name "AdviceModel" for use as a key string.
 */
package com.pribelix.app.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribelix.app.database.dto.Advice;

/**
 * アドバイスモデル
 */
public class AdviceModel implements Parcelable {

  public static final String KEY = AdviceModel.class.getSimpleName();

  /**
   * 親PrivateKey
   */
  public long id = -1;

  /**
   * 登録日時
   */
  public String created;

  /**
   * 更新日時
   */
  public String updated;

  /**
   * アドバイス
   */
  public String adviceText;

  /**
   * 案内済みか
   */
  public int done = 0;

  /**
   * 連番
   */
  public int position = 0;

  public AdviceModel() {
  }

  /**
   * Reads in exactly the order writeToParcel writes: a long, three strings, then done and
   * position; a change on one side without the other shifts every later field.
   */
  protected AdviceModel(Parcel in) {
    id = in.readLong();
    created = in.readString();
    updated = in.readString();
    adviceText = in.readString();
    done = in.readInt();
    position = in.readInt();
  }

  /**
   * Copies id, both timestamps, the text and done; position is not read from the DTO and keeps its
   * default of 0.
   */
  public static AdviceModel of(Advice src) {
    AdviceModel dest = new AdviceModel();
    dest.id = src.getId();
    dest.created = src.getCreated();
    dest.updated = src.getUpdated();
    dest.adviceText = src.getAdviceText();
    dest.done = src.getDone();
    return dest;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(created);
    dest.writeString(updated);
    dest.writeString(adviceText);
    dest.writeInt(done);
    dest.writeInt(position);
  }

  /**
   * The framework uses this to rebuild instances from a Parcel through the protected constructor
   * and to allocate typed arrays.
   */
  public static final Creator<AdviceModel> CREATOR = new Creator<AdviceModel>() {
    @Override
    public AdviceModel createFromParcel(Parcel in) {
      return new AdviceModel(in);
    }

    @Override
    public AdviceModel[] newArray(int size) {
      return new AdviceModel[size];
    }
  };
}
