/*
 * Read, insert, update and delete operations on the videos table; VideosDao_Impl runs each write
 * in a transaction.
 */
package com.dorraro;

import java.util.List;

public interface VideosDao {
    List<Videos> getAll();

    List<Videos> loadAllByIds(int[] ids);

    void insertAll(Videos... videos);
    long insert(Videos video);

    void delete(Videos video);

    void updateAll(Videos... videos);
    void updateOne(Videos video);

    void deleteAll();
}
