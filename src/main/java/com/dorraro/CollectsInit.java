package com.dorraro;

import android.content.Context;

import androidx.room.r_2;
import androidx.room.s_2;

public abstract class CollectsInit extends s_2 {
    public abstract CollectsDao collectsDao();
    /**
     * This field stays null until init is called, and each call to init replaces the previous
     * instance.
     */
    static CollectsInit collectDB;

    public static void init(Context context) {
        collectDB = r_2.a(context, CollectsInit.class, "collectDB").a();
    }
}
