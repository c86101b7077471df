/*
 * Maps each Hibernate connection setting to the property key that Hibernate reads, and getValue
 * hands that key to whoever builds or checks the connection properties.
 */
package com.selrato.vividsense.datasource.rdbms;

/**
 * Properties that HibernateDataSourceFactory requires to open a JDBC connection through
 * Hibernate.
 */
public enum HibernatePropertyEnum {
    HIBERNATE_DRIVER_CLASS("hibernate.connection.driver_class"), HIBERNATE_URL("hibernate.connection.url"),
    HIBERNATE_USERNAME("hibernate.connection.username"), HIBERNATE_PASSWORD("hibernate.connection.password"),
    HIBERNATE_DIALECT("hibernate.dialect");

    /**
     * The literal Hibernate property name, fixed per constant.
     */
    private String value;

    private HibernatePropertyEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
