/*
 * Builds a fresh list on each call: the recent languages first, then every other target in enum
 * order, each once.
 */
package language;

import java.util.List;

import stark.common.other.LanCode;

public class LanguageUtil {

    /**
     * The languages of a service; 1003, translation, is the only one: its targets, the recently
     * chosen first.
     */
    public static List<LanCode> getLanCodes(int type) {
        List<LanCode> list = LanCodeHelper.getRecentLanCodes();
        for (LanCode lanCode : LanCodeHelper.getAllLanCodes()) {
            // contains skips the recent languages already at the head.
            if (!list.contains(lanCode)) list.add(lanCode);
        }
        return list;
    }
}
