/*
 * Implements userDao by holding the database it was built with; it adds no queries.
 */
package com.aldenor.bane.RoomDb;

import android.arch.persistence.room.RoomDatabase;

public class userDao_Impl implements userDao {
  private final RoomDatabase __db;

  public userDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
