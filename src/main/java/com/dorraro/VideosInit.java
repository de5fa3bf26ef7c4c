/*
 * Room database holding only the Videos table, kept as one static instance that init builds in a
 * file named videosDB.
 */
package com.dorraro;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Videos.class}, version = 1, exportSchema = false)
public abstract class VideosInit extends RoomDatabase {
    // Null until init runs.
    static VideosInit VideosDB;

    public abstract VideosDao videosDao();

    public static void init(Context cxt) {
        VideosDB = Room
                .databaseBuilder(cxt, VideosInit.class, "videosDB")
                .build();
    }

}
