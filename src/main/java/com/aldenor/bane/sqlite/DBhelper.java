/*
 * Keeps a list of NotesList entries in one SQLite table and reads them back. getInstance lazily
 * creates a single shared helper. insertSubject replaces every row in one transaction, and
 * getSubjectList turns each row back into a new NotesList. The subject value is written as the
 * constant "Maths" and read back as that same constant rather than from its column.
 */
package com.aldenor.bane.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.aldenor.bane.model.NotesList;

import java.util.ArrayList;

public class DBhelper extends SQLiteOpenHelper {
    private static DBhelper myInstance;
    public static final String DATABASE_NAME = "trioubity.db";
    private static final int DATABASE_VERSION = 1;
    private static SQLiteDatabase myWritableDb;
    private final Context mcontext;


    String TABLE_QUESTIONSUBJECT="CATEGORIES_SUBJECT";
    private static final String KEY_ID="id";

    private static final String KEY_NAME="name";
    private static final String KEY_SUBJECT_NAME="subjectname";
    private static final String KEY_ACTION="action";


    public DBhelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mcontext=context;
    }
    /**
     * The first caller's context builds the helper, and later calls return that same object
     * whatever context they pass.
     */
    public static DBhelper getInstance(Context context) {
        if (myInstance == null)
        {
            myInstance = new DBhelper(context);
        }
        return myInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column order is id, name, action, subjectname. getSubjectList reads by position, so
        // reordering these columns changes what it maps.
        sqLiteDatabase.execSQL("CREATE TABLE "+TABLE_QUESTIONSUBJECT+"("+KEY_ID+" INTEGER PRIMARY KEY Autoincrement ,"+KEY_NAME+" TEXT, "+KEY_ACTION+" TEXT ,"+KEY_SUBJECT_NAME+" TEXT  )");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTIONSUBJECT);
    }

    /**
     * Replaces the whole table. All rows are deleted inside the insert transaction, so an empty
     * list leaves the table empty and a failed insert keeps the old rows. One compiled statement
     * is rebound for each row, and bindString rejects a null name or button.
     */
    public String insertSubject(ArrayList<NotesList> ent) {
        SQLiteDatabase db = this.getWritableDatabase();

        SQLiteStatement insert = db.compileStatement("insert into "+TABLE_QUESTIONSUBJECT+"("+KEY_NAME+", "+KEY_ACTION+" , "+KEY_SUBJECT_NAME+") values(?,?,?)");
        db.beginTransaction();
        try {
            deleteSubject();
            for (int i=0;i<ent.size();i++){
                insert.bindString(1, ent.get(i).getName());
                insert.bindString(2, ent.get(i).getButton());
                insert.bindString(3, "Maths");
                insert.execute();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            insert.close();
        }
        // This is reached only when nothing above threw, because the finally block does not catch
        // exceptions.
        return "Success";
    }

    private void deleteSubject(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from "+TABLE_QUESTIONSUBJECT);

    }
    public ArrayList<NotesList> getSubjectList() {
        ArrayList<NotesList> subjectList= new ArrayList<NotesList>();
        String selectQuery = "SELECT * FROM  " +TABLE_QUESTIONSUBJECT;
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // moveToFirst returns false for an empty table, so the loop is skipped and an empty
            // list is returned.
            if (cursor.moveToFirst()) {
                do {
                    NotesList subject = new NotesList();
                    // Position 0 is id, 1 is name and 2 is action, which is stored as the button.
                    // Position 3, subjectname, is not read.
                    subject.setId(cursor.getInt(0));
                    subject.setName(cursor.getString(1));
                    subject.setButton(cursor.getString(2));
                    subject.setSubjectName("Maths");
                    subjectList.add(subject);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e){

        }
        return subjectList;
    }

}
