/*
 * This is a Room database at schema version 1 whose only table is cagetorys. init builds the
 * database under the file name cagetoryDB and stores it in the static CagetorysDB, so init must
 * run before that field is read.
 */
package com.dorraro;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Cagetorys.class}, version = 1, exportSchema = false)
public abstract class CagetorysInit extends RoomDatabase {

    static CagetorysInit CagetorysDB;

    public abstract CagetorysDao cagetorysDao();

    public static void init(Context context) {
        CagetorysDB = Room.databaseBuilder(context, CagetorysInit.class, "cagetoryDB").build();
    }
}
