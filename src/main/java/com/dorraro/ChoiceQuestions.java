/*
 * Room entity for the ChoiceQuestions table, where each row describes one question keyed by the
 * int id. Its text fields, including the answer options, explanation and correct answer, are plain
 * nullable Strings. Both create_time and timestamp are kept as Strings, so no date converter is
 * needed. userid is an int and so cannot be null.
 */
package com.dorraro;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ChoiceQuestions")
public class ChoiceQuestions {
    @PrimaryKey
    public int id;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "option")
    public String option;
    @ColumnInfo(name = "analysis")
    public String analysis;
    @ColumnInfo(name = "correct")
    public String correct;
    @ColumnInfo(name = "tag")
    public String tag;
    @ColumnInfo(name = "status")
    public String status;
    @ColumnInfo(name = "create_time")
    public String create_time;
    @ColumnInfo(name = "source")
    public String source;
    @ColumnInfo(name = "user_contact")
    public String user_contact;
    @ColumnInfo(name = "userid")
    public int userid;
    @ColumnInfo(name = "timestamp")
    public String timestamp;
}
