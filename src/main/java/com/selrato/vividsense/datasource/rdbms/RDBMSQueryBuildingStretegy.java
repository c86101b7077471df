package com.selrato.vividsense.datasource.rdbms;

import com.selrato.vividsense.datasource.QueryBuildingStrategy;

/**
 * Sanitise input for RDBMS capable of standard SQL escaping. Do not extend this
 * if you think you can download an RDBMS having some other escaping mechanism.
 */
public class RDBMSQueryBuildingStretegy extends QueryBuildingStrategy {

    private static final String REPL = "''";
    private static final String QUOTE = "'";

    @Override
    protected Object sanitise(Object val) {
        return val.toString().replaceAll(QUOTE, REPL);
    }

    @Override
    public String getString(Object o) {
        return QUOTE + sanitise(o) + QUOTE;
    }
}
