/*
 * Plain stand-in for the cloud translator, which can't be had here: it translates word by word with
 * a small glossary (each row one word in every language) and leaves other words as they are. The
 * answer comes at once, on the caller's thread.
 */
package translate;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callback.ResultCallback;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class TranslateManager {
    private static final TranslateManager INSTANCE = new TranslateManager();
    /** Columns in LanCode order from EN on. */
    private static final String[][] GLOSSARY = {
            {"hello", "你好", "こんにちは", "안녕하세요", "bonjour", "hallo", "hola", "привет"},
            {"world", "世界", "世界", "세계", "monde", "Welt", "mundo", "мир"},
            {"thank you", "谢谢", "ありがとう", "감사합니다", "merci", "danke", "gracias", "спасибо"},
            {"goodbye", "再见", "さようなら", "안녕히 가세요", "au revoir", "auf Wiedersehen", "adiós", "до свидания"}};

    public static TranslateManager getInstance() {
        return INSTANCE;
    }

    /**
     * from AUTO takes a word of any language.
     */
    public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to, ResultCallback callback) {
        Map<String, String[]> rows = new HashMap<>();
        StringJoiner words = new StringJoiner("|");
        for (String[] row : GLOSSARY) {
            for (int i = 0; i < row.length; i++) {
                if (from != LanCode.AUTO && from.ordinal() - 1 != i) continue;
                rows.put(row[i].toLowerCase(Locale.ROOT), row);
                // Words written in letters match whole words only; Chinese and Japanese words stand unspaced.
                String word = Pattern.quote(row[i]);
                words.add(row[i].matches("[^\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}]+") ? "(?<!\\p{L})" + word + "(?!\\p{L})" : word);
            }
        }
        Matcher m = Pattern.compile(words.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String[] row = rows.get(m.group().toLowerCase(Locale.ROOT));
            m.appendReplacement(out, Matcher.quoteReplacement(row[to.ordinal() - 1]));
        }
        m.appendTail(out);
        callback.onResult(true, "", new TranslateRet(out.toString()));
    }
}
