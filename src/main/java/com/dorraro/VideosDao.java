package com.dorraro;

import java.util.List;

/**
 * Data access for the videos table; single-row insert returns the new row id.
 */
public interface VideosDao {
    List<Videos> getAll();

    List<Videos> loadAllByIds(int[] ids);

    void insertAll(Videos... users);
    long insert(Videos user);

    void delete(Videos user);

    void updateAll(Videos... user);
    void updateOne(Videos user);

    void deleteAll();
}
