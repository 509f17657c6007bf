/*
 * Stand-in for the stark common library, which no registry serves: reads the elements of one tag
 * from an XML resource into beans, attribute i into the String field named fieldNames[i].
 */
package stark.common.basic.utils;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class XmlUtil {

    public static <T> List<T> parse(XmlPullParser parser, Class<T> cls, List<String> attrNames,
                                    List<String> fieldNames, String tagName) {
        List<T> list = new ArrayList<>();
        try {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG || !tagName.equals(parser.getName())) continue;
                T bean = cls.getDeclaredConstructor().newInstance();
                for (int i = 0; i < attrNames.size(); i++) {
                    Field field = cls.getDeclaredField(fieldNames.get(i));
                    field.setAccessible(true);
                    field.set(bean, parser.getAttributeValue(null, attrNames.get(i)));
                }
                list.add(bean);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
