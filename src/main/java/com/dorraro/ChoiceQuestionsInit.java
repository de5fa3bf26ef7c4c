/*
 * Declares the Room database that holds the ChoiceQuestions table at schema version 1. init builds
 * it as the file "answerDB" and stores it in answerDB, replacing any earlier instance.
 */
package com.dorraro;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {ChoiceQuestions.class}, version = 1, exportSchema = false)
public abstract class ChoiceQuestionsInit extends RoomDatabase {

    static ChoiceQuestionsInit answerDB;

    public abstract ChoiceQuestionsDao choiceQuestionsDao();

    public static void init(Context context) {
        answerDB = Room.databaseBuilder(context, ChoiceQuestionsInit.class, "answerDB").build();
    }
}
