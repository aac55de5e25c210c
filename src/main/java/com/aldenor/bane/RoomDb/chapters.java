/*
 * Room table row. An srno left at zero is assigned by Room on insert, giving each page its own
 * key.
 */
package com.aldenor.bane.RoomDb;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One stored note page of a subject, the row of the chapters table that RoomDbConnection_Impl
 * creates.
 */
@Entity
public class chapters {
    @PrimaryKey(autoGenerate = true)
    public int srno;
    public int subject_id;
    public String chapter_notes;
    public int page_number;
}
