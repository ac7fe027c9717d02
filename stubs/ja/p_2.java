// Stand-in for Firestore's filter: the field filters it holds.
package ja;

import java.util.List;

public interface p_2 {
    List<o> d();
}
