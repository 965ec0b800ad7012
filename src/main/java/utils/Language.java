/*
 * Supported language choices, each holding the code string that LocaleUtils.parseLocale compares
 * against.
 */
package utils;

public enum Language {
    CHINESE("zh-CN"), ENGLISH("en"), THAILAND("th"), DEFAULT("de"), TC("tc");
    private String value;

    Language(String value) {
        this.value = value;
    }

    public String getValue() {
        return value != null ? value : "";
    }

}
