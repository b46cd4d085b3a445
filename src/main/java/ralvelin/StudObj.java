/*
 * Groups four public untyped lists, each starting empty, for callers to fill.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

public class StudObj {
    public List cls_Lst = new ArrayList();
    public List sub_Lst = new ArrayList();
    public List Topic_Lst = new ArrayList();
    public List Count_Lst = new ArrayList();
}
