/*
 * Converts each character on its own with pinyin4j, and a small table overrides the library for
 * characters that have several readings.
 */
package pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

public class PinyinUtil {
    /** Readings that place names give to characters of several readings. */
    private static final Map<Character, String> PLACE_READINGS = new HashMap<>();

    static {
        PLACE_READINGS.put('长', "chang");
        PLACE_READINGS.put('重', "chong");
    }

    /**
     * Lower-case pinyin without tones, each Chinese character read as in place names, else its first
     * way; other characters are kept. "" for null.
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            // A format error or a non-Chinese character leaves readings null, so the character
            // itself is appended.
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // getOrDefault computes the library reading even for characters in the table. For
            // example, "长a" gives "changa".
            sb.append(PLACE_READINGS.getOrDefault(c, readings != null && readings.length > 0 ? readings[0] : String.valueOf(c)));
        }
        return sb.toString();
    }
}
