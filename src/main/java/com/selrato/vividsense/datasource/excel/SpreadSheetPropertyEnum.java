/*
 * Holds the property key strings for enabling a cache and setting its size.
 */
package com.selrato.vividsense.datasource.excel;

public enum SpreadSheetPropertyEnum {

    ENABLE_CACHE("enableCache"), CACHE_SIZE("cacheSize");

    private String value;

    SpreadSheetPropertyEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
