/*
 * Declares the Room operations on the collects table: read all rows or those whose ids are in an
 * array, insert, update, delete one row, or empty the table.
 */
package com.dorraro;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CollectsDao {

    @Query("SELECT * FROM collects")
    List<Collects> getAll();

    @Query("SELECT * FROM collects WHERE id IN (:id)")
    List<Collects> loadAllByIds(int[] id);

    @Insert
    void insertAll(Collects... collects);

    @Update
    void updateAll(Collects... collects);

    @Delete
    void delete(Collects collect);

    @Query("DELETE FROM collects")
    void deleteAll();

}
