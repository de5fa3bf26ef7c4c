package json;

import com.alibaba.fastjson.JSON;

/**
 * JSON for the bridge: an entity's public fields are its keys.
 */
public final class JsonUtil {

  private JsonUtil() {
  }

  public static String toJson(Object value) {
    return JSON.toJSONString(value);
  }

  public static <T> T parseObject(String text, Class<T> type) {
    return JSON.parseObject(text, type);
  }

  /**
   * Copies fastjson's parsed array into an IntList, so callers get that type rather than a
   * JSONArray.
   */
  public static IntList parseList(String text) {
    return new IntList(JSON.parseArray(text));
  }
}
