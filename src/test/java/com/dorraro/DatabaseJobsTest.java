/*
 * Tests the database methods that DBManagerModule offers over the bridge for four tables: question
 * bank, categories, favourites and video history. It also checks one DAO call directly. Each test
 * gets its module from Bridge.start(), which clears the static database holders, so no rows carry
 * over between tests. Every method answers through a callback whose first argument is an error,
 * null on success, and whose second is either an empty string or a JSON array of rows. Each test
 * inserts rows, reads them back, then deletes them.
 */
package com.dorraro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Lazy loading means the application is only created on its first request, which here happens
 * inside Bridge.start().
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DatabaseJobsTest {
  private DBManagerModule module;

  @Before
  public void startApp() {
    module = Bridge.start();
  }

  /**
   * The callback arguments of a write that succeeds: no error and an empty string.
   */
  private static final Object[] DONE = {null, ""};

  /**
   * Fails the test if the callback reported an error, then parses the second argument as the rows.
   */
  private static JSONArray rows(Object[] answer) {
    assertNull(answer[0]);
    return JSON.parseArray((String) answer[1]);
  }

  @Test
  public void questionBank() throws Exception {
    // The option value is itself JSON text inside the JSON, hence the double escaping; it reads
    // back unchanged as the text ["A","B"].
    assertArrayEquals(DONE, Bridge.call(cb -> module.curAnswerDBInsert(
        "{\"id\":3,\"title\":\"q3\",\"option\":\"[\\\"A\\\",\\\"B\\\"]\",\"correct\":\"A\",\"userid\":7,\"create_time\":\"2024-01-01\"}", cb)));
    // Only id, title and userid are given, so the other columns of row 5 start out empty.
    Bridge.call(cb -> module.curAnswerDBInsert("{\"id\":5,\"title\":\"q5\",\"userid\":7}", cb));
    // The update is matched by id 5 and overwrites the title, the analysis, and userid (7 becomes
    // 8).
    assertArrayEquals(DONE, Bridge.call(cb -> module.curAnswerDBUpdate(
        "{\"id\":5,\"title\":\"q5 fixed\",\"analysis\":\"why\",\"userid\":8}", cb)));

    // The assertions below rely on getAll returning rows in id order, with row 3 before row 5.
    JSONArray all = rows(Bridge.call(cb -> module.curAnswerDBGetAll(cb)));
    assertEquals(2, all.size());
    JSONObject q3 = all.getJSONObject(0);
    assertEquals("[\"A\",\"B\"]", q3.getString("option"));
    assertEquals("2024-01-01", q3.getString("create_time"));
    // Fields that are absent from the insert JSON read back as null.
    assertNull(q3.getString("analysis"));
    JSONObject q5 = all.getJSONObject(1);
    assertEquals("q5 fixed", q5.getString("title"));
    assertEquals(8, q5.getIntValue("userid"));

    // Id 9 matches no row and is simply left out, so one row comes back and no error is reported.
    JSONArray some = rows(Bridge.call(cb -> module.curAnswerDBGetIds("[5,9]", cb)));
    assertEquals(1, some.size());
    assertEquals("why", some.getJSONObject(0).getString("analysis"));
    // An empty id list gives an empty array rather than an error.
    assertEquals(0, rows(Bridge.call(cb -> module.curAnswerDBGetIds("[]", cb))).size());

    assertArrayEquals(DONE, Bridge.call(cb -> module.curAnswerDBDeleteAll(cb)));
    assertEquals(0, rows(Bridge.call(cb -> module.curAnswerDBGetAll(cb))).size());
  }

  @Test
  public void categories() throws Exception {
    Bridge.call(cb -> module.curCagetoryDBInsert("{\"id\":1,\"title\":\"math\",\"total\":40,\"lock\":true}", cb));
    assertArrayEquals(DONE, Bridge.call(cb -> module.curCagetoryDBInsert(
        "{\"id\":2,\"title\":\"art\",\"introduce\":\"intro\",\"total\":12,\"tab\":\"t\",\"tag\":\"g\",\"lock\":false}", cb)));

    JSONArray all = rows(Bridge.call(cb -> module.curCagetoryGetAll(cb)));
    assertEquals(2, all.size());
    // The lock flag is stored and read back as a boolean.
    assertTrue(all.getJSONObject(0).getBooleanValue("lock"));
    assertNull(all.getJSONObject(0).getString("introduce"));
    assertEquals(false, all.getJSONObject(1).getBooleanValue("lock"));
    assertEquals(12, all.getJSONObject(1).getIntValue("total"));

    // The delete needs only the id in its JSON; row 1 goes and row "art" remains.
    assertArrayEquals(DONE, Bridge.call(cb -> module.curCagetoryDBDelete("{\"id\":1}", cb)));
    all = rows(Bridge.call(cb -> module.curCagetoryGetAll(cb)));
    assertEquals(1, all.size());
    assertEquals("art", all.getJSONObject(0).getString("title"));

    assertArrayEquals(DONE, Bridge.call(cb -> module.curCagetoryDeleteAll(cb)));
    assertEquals(0, rows(Bridge.call(cb -> module.curCagetoryGetAll(cb))).size());
  }

  @Test
  public void favourites() throws Exception {
    assertArrayEquals(DONE, Bridge.call(cb -> module.curCollectDBInsert(
        "{\"id\":11,\"title\":\"kept\",\"correct\":\"B\",\"userid\":3,\"source\":\"bank\",\"timestamp\":\"1700000000\"}", cb)));
    Bridge.call(cb -> module.curCollectDBInsert("{\"id\":12,\"title\":\"dropped\",\"userid\":3}", cb));

    JSONArray all = rows(Bridge.call(cb -> module.curCollectDBGetAll(cb)));
    assertEquals(2, all.size());
    // The timestamp is sent as a string and comes back as the same string.
    assertEquals("1700000000", all.getJSONObject(0).getString("timestamp"));
    assertNull(all.getJSONObject(1).getString("correct"));

    assertArrayEquals(DONE, Bridge.call(cb -> module.curCollectDBDelete("{\"id\":12}", cb)));
    all = rows(Bridge.call(cb -> module.curCollectDBGetAll(cb)));
    assertEquals(1, all.size());
    assertEquals("kept", all.getJSONObject(0).getString("title"));

    assertArrayEquals(DONE, Bridge.call(cb -> module.curCollectDBDeleteAll(cb)));
    assertEquals(0, rows(Bridge.call(cb -> module.curCollectDBGetAll(cb))).size());
  }

  @Test
  public void videoHistory() throws Exception {
    // With id 0, the module answers with the id it assigned instead of an empty string: 1 here,
    // and 2 for the next insert, which gives no id at all.
    assertArrayEquals(new Object[] {null, 1}, Bridge.call(cb -> module.curVideoDBInsert(
        "{\"id\":0,\"video_name\":\"first\",\"video_uri\":\"file:///a.mp4\",\"current_time\":1.5,\"duration\":90.25}", cb)));
    assertArrayEquals(new Object[] {null, 2}, Bridge.call(cb -> module.curVideoDBInsert(
        "{\"video_name\":\"second\",\"subtitle_uri\":\"file:///b.srt\",\"duration\":30}", cb)));
    // The update is matched by id 1; every field is sent again and only current_time changes, from
    // 1.5 to 42.5.
    assertArrayEquals(DONE, Bridge.call(cb -> module.curVideoDBUpdateOne(
        "{\"id\":1,\"video_name\":\"first\",\"video_uri\":\"file:///a.mp4\",\"current_time\":42.5,\"duration\":90.25}", cb)));

    JSONArray all = rows(Bridge.call(cb -> module.curVideoDBGetAll(cb)));
    assertEquals(2, all.size());
    JSONObject first = all.getJSONObject(0);
    // A delta of 0 works because 42.5 and 90.25 are exact binary fractions (85/2 and 361/4).
    assertEquals(42.5f, first.getFloatValue("current_time"), 0f);
    assertEquals(90.25f, first.getFloatValue("duration"), 0f);
    assertNull(first.getString("cover_uri"));
    assertEquals("file:///b.srt", all.getJSONObject(1).getString("subtitle_uri"));

    // After row 1 is deleted, only the row with assigned id 2 is left.
    assertArrayEquals(DONE, Bridge.call(cb -> module.curVideoDBDelete("{\"id\":1}", cb)));
    all = rows(Bridge.call(cb -> module.curVideoDBGetAll(cb)));
    assertEquals(1, all.size());
    assertEquals(2, all.getJSONObject(0).getIntValue("id"));
  }

  @Test
  public void duplicateIdAbortsTheWholeInsertAndKeepsNoneOfItsRows() throws Exception {
    // Calls the DAO directly rather than through the module; this relies on Bridge.start() having
    // set answerDB again.
    ChoiceQuestionsDao dao = ChoiceQuestionsInit.answerDB.choiceQuestionsDao();
    ChoiceQuestions first = new ChoiceQuestions();
    first.id = 1;
    ChoiceQuestions other = new ChoiceQuestions();
    other.id = 2;
    ChoiceQuestions again = new ChoiceQuestions();
    again.id = 1;
    try {
      // The third row repeats id 1, so insertAll throws SQLiteConstraintException on the
      // background thread. answer.get then rethrows it wrapped in ExecutionException.
      Bridge.call(cb -> dao.insertAll(first, other, again));
      fail("a duplicate id was stored");
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof SQLiteConstraintException);
    }
    // Rows 1 and 2, inserted before the duplicate, are gone as well, so the insert is all or
    // nothing.
    assertEquals(0, rows(Bridge.call(cb -> module.curAnswerDBGetAll(cb))).size());
  }
}
