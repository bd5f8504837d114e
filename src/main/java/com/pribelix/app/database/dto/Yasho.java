/*
 * Mutable holder for four Location values, first through fourth, and a version string. Every
 * setter stores its argument and returns this, so an instance can be built in one chained
 * expression that starts from to().
 */
package com.pribelix.app.database.dto;

public class Yasho {

  /**
   * 1人目
   */
  private Location first;

  /**
   * 2人目
   */
  private Location second;

  /**
   * 3人目
   */
  private Location third;

  /**
   * 4人目
   */
  private Location fourth;

  /**
   * バージョン
   */
  private String version;

  /**
   * Returns a fresh instance with all five fields null, ready for a chain such as
   * to().setFirst(a).setVersion(v).
   */
  public static Yasho to() {
    return new Yasho();
  }

  public Location getFirst() {
    return first;
  }

  /**
   * Stores the argument as given, with no null check, and returns this so the next setter can
   * follow in the same chain.
   */
  public Yasho setFirst(Location first) {
    this.first = first;
    return this;
  }

  public Location getSecond() {
    return second;
  }

  public Yasho setSecond(Location second) {
    this.second = second;
    return this;
  }

  public Location getThird() {
    return third;
  }

  public Yasho setThird(Location third) {
    this.third = third;
    return this;
  }

  public Location getFourth() {
    return fourth;
  }

  public Yasho setFourth(Location fourth) {
    this.fourth = fourth;
    return this;
  }

  public String getVersion() {
    return version;
  }

  public Yasho setVersion(String version) {
    this.version = version;
    return this;
  }
}
