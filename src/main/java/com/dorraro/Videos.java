/*
 * A row of the videos table: a long id, seven nullable strings and two floats; id 0 is inserted as
 * NULL.
 */
package com.dorraro;

public class Videos {
    public long id;
    public String cover_uri;
    public String video_name;
    public String video_uri;
    public String subtitle_name;
    public String subtitle_uri;
    public String subtitle_second_name;
    public String subtitle_second_uri;
    public float current_time;
    public float duration;
}
