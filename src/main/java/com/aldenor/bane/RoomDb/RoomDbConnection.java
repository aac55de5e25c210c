/*
 * Declares the Room database with one entity, chapters, at schema version 1, and userDao as its
 * accessor.
 */
package com.aldenor.bane.RoomDb;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = {chapters.class},version = 1,exportSchema = false)
public abstract class RoomDbConnection extends RoomDatabase {

    public abstract userDao userDao();
}
