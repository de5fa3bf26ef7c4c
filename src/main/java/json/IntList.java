package json;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A parsed JSON array of ids; each element keeps its JSON type, so whole numbers are Integers.
 */
public class IntList extends ArrayList<Object> {

  /**
   * Copies the elements in their order without converting any; a null collection throws
   * NullPointerException.
   */
  public IntList(Collection<?> elements) {
    super(elements);
  }
}
