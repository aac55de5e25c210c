/*
 * Opens the app's Room database file "AwesomeQuiz.db" using the Context given at construction.
 */
package com.aldenor.bane.RoomDb;

import android.arch.persistence.room.Room;
import android.content.Context;

public class DbConnect {

    Context mcontex;

    public DbConnect(Context mcontex) {
        this.mcontex = mcontex;
    }

    public  RoomDbConnection connect() {
        // Every call builds a fresh instance, so keep the result to reuse one.
        RoomDbConnection myDatabase = Room.databaseBuilder(mcontex, RoomDbConnection.class, "AwesomeQuiz.db").build();
        return myDatabase;
    }
}
