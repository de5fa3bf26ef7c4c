/*
 * This Room DAO contract covers the ChoiceQuestions table, mirroring CagetorysDao: reading every
 * row or only the listed ids, batch insert and update, deleting one row, and clearing all rows.
 */
package com.dorraro;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ChoiceQuestionsDao {

    @Query("SELECT * FROM ChoiceQuestions")
    List<ChoiceQuestions> getAll();

    /**
     * Room expands the ids in :choiceQuestIds into one placeholder per array element. Matching
     * rows return once each, in database order.
     */
    @Query("SELECT * FROM ChoiceQuestions WHERE id IN (:choiceQuestIds)")
    List<ChoiceQuestions> loadAllByIds(int[] choiceQuestIds);

    @Insert
    void insertAll(ChoiceQuestions... choiceQuestionss);

    @Update
    void updateAll(ChoiceQuestions... choiceQuestionss);

    @Delete
    void delete(ChoiceQuestions choiceQuestions);

    @Query("DELETE FROM ChoiceQuestions")
    void deleteAll();

}
