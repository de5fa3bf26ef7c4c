/*
 * This Room DAO contract covers the cagetorys table: reading every row or only the rows whose id
 * is in an array, batch insert and update, deleting one row, and clearing the table.
 * CagetorysDao_Impl supplies the bodies.
 */
package com.dorraro;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CagetorysDao {

    @Query("SELECT * FROM cagetorys")
    List<Cagetorys> getAll();

    @Query("SELECT * FROM cagetorys WHERE id IN (:cagetorysIds)")
    List<Cagetorys> loadAllByIds(int[] cagetorysIds);

    /**
     * An id that already exists aborts the insert, as the INSERT OR ABORT in the implementation
     * shows.
     */
    @Insert
    void insertAll(Cagetorys... cagetoryss);

    @Update
    void updateAll(Cagetorys... cagetoryss);

    @Delete
    void delete(Cagetorys cagetorys);

    @Query("DELETE FROM cagetorys")
    void deleteAll();

}
