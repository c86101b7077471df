/*
 * Holds the query option key and values that RDBMSDatasourceSession.doFind checks to choose a
 * stored-procedure call.
 */
package com.selrato.vividsense.datasource.rdbms;

public final class RdbmsConstants {
    
    public enum QueryHint {
        TYPE;
    }
    
    public enum QueryHintType {
        PROCEDURE, QUERY
        
    }
    
}
