/*
 * A Room database that hands out collectsDao; init builds a database named collectDB and stores it
 * in the static collectDB field.
 */
package com.dorraro;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class CollectsInit extends RoomDatabase {
    public abstract CollectsDao collectsDao();
    static CollectsInit collectDB;

    public static void init(Context context) {
        collectDB = Room.databaseBuilder(context, CollectsInit.class, "collectDB").build();
    }
}
