/*
 * Recent languages are kept as enum names joined by commas under one preference key, at most four
 * of them. selectLanCode builds the new order in a static field and saveSelection writes it, so
 * saveSelection must follow a selectLanCode call.
 */
package language;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

import stark.common.basic.utils.SPUtil;
import stark.common.other.LanCode;

/**
 * The translation target languages: the recently chosen ones (newest first, kept in the
 * preferences) and all of them.
 */
public class LanCodeHelper {
    private static final String KEY = "recent_lan_codes";
    private static final int MAX_RECENT = 4;
    private static List<LanCode> selection;

    public static List<LanCode> getRecentLanCodes() {
        List<LanCode> list = new ArrayList<>();
        // An empty record splits into one empty name, which is skipped, giving an empty list.
        for (String name : SPUtil.getString(Utils.getApp(), KEY, "").split(",")) {
            if (!name.isEmpty()) list.add(LanCode.valueOf(name));
        }
        return list;
    }

    public static List<LanCode> getAllLanCodes() {
        List<LanCode> list = new ArrayList<>(Arrays.asList(LanCode.values()));
        list.remove(LanCode.AUTO);
        return list;
    }

    /**
     * Puts the language at the head of the recent ones; saveSelection stores it.
     */
    public static void selectLanCode(LanCode lanCode) {
        selection = getRecentLanCodes();
        // Recent A, B, C, D plus a new choice E gives E, A, B, C, D, trimmed to E, A, B, C;
        // choosing C instead gives C, A, B, D.
        selection.remove(lanCode);
        selection.add(0, lanCode);
        if (selection.size() > MAX_RECENT) selection.remove(MAX_RECENT);
    }

    public static void saveSelection() {
        StringJoiner names = new StringJoiner(",");
        for (LanCode lanCode : selection) names.add(lanCode.name());
        SPUtil.putString(Utils.getApp(), KEY, names.toString());
    }
}
