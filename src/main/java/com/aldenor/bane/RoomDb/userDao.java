/*
 * Data-access interface for RoomDbConnection; it declares no query methods.
 */
package com.aldenor.bane.RoomDb;

import android.arch.persistence.room.Dao;

@Dao
public interface userDao {

}
