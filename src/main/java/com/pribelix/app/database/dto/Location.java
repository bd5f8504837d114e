package com.pribelix.app.database.dto;

/**
 * One arrow mark's place on the target view, in pixels. The setters return this, so calls chain:
 * Location.to().setX(x).setY(y).
 */
public class Location {

  private float x;

  private float y;

  /**
   * Returns a fresh instance at 0, 0.
   */
  public static Location to() {
    return new Location();
  }

  public float getX() {
    return x;
  }

  public Location setX(float x) {
    this.x = x;
    return this;
  }

  public float getY() {
    return y;
  }

  public Location setY(float y) {
    this.y = y;
    return this;
  }
}
