/*
 * Stand-in for the stark common library, which no registry serves: the languages of its translator,
 * each with its Chinese name.
 */
package stark.common.other;

public enum LanCode {
    AUTO("自动检测"),
    EN("英语"),
    ZH("中文"),
    JP("日语"),
    KOR("韩语"),
    FRA("法语"),
    DE("德语"),
    SPA("西班牙语"),
    RU("俄语");

    private final String name;

    LanCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
